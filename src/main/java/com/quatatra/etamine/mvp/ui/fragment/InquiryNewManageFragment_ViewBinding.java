/*
 * Binds the fragment's recyclerview field to the view with id R.id.recyclerview in the given root,
 * and unbind sets it back to null.
 */
package com.quatatra.etamine.mvp.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatatra.etamine.R;

public class InquiryNewManageFragment_ViewBinding implements Unbinder {
    private InquiryNewManageFragment target;

    public InquiryNewManageFragment_ViewBinding(InquiryNewManageFragment target, View source) {
        this.target = target;

        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        InquiryNewManageFragment target = this.target;
        // A second unbind throws, because the first one already dropped the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerview = null;
    }
}
