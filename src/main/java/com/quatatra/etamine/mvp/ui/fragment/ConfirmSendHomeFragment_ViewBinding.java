/*
 * Copies the view with id recyclerview from the inflated layout into the fragment's recyclerview
 * field, and clears it again on unbind.
 */
package com.quatatra.etamine.mvp.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatatra.etamine.R;

public class ConfirmSendHomeFragment_ViewBinding implements Unbinder {
    private ConfirmSendHomeFragment target;

    public ConfirmSendHomeFragment_ViewBinding(ConfirmSendHomeFragment target, View source) {
        this.target = target;

        // Throws if the view is missing or is not a RecyclerView.
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ConfirmSendHomeFragment target = this.target;
        // unbind may run only once. A second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerview = null;
    }
}
