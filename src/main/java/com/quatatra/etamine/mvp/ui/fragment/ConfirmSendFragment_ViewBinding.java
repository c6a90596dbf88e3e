/*
 * Binds the fragment's recyclerview field to R.id.recyclerview and fails if the view is missing.
 * unbind clears the field once.
 */
package com.quatatra.etamine.mvp.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatatra.etamine.R;

public class ConfirmSendFragment_ViewBinding implements Unbinder {
  private ConfirmSendFragment target;

  public ConfirmSendFragment_ViewBinding(ConfirmSendFragment target, View source) {
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ConfirmSendFragment target = this.target;
    // A second unbind throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
  }
}
