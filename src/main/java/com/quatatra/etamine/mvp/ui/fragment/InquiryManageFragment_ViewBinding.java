/*
 * Binds the fragment's recyclerview field to the view with id recyclerview under the given root
 * when constructed; findRequiredViewAsType fails if that view is missing or of another type.
 * unbind clears the field and the target, and a second unbind throws IllegalStateException.
 */
package com.quatatra.etamine.mvp.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatatra.etamine.R;

public class InquiryManageFragment_ViewBinding implements Unbinder {
  private InquiryManageFragment target;

  public InquiryManageFragment_ViewBinding(InquiryManageFragment target, View source) {
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    InquiryManageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
  }
}
