/*
 * Binds PGConfirmSendFragment's recyclerview field to the required view with that id, and clears
 * the field again on unbind.
 */
package com.quatatra.etamine.mvp.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatatra.etamine.R;

public class PGConfirmSendFragment_ViewBinding implements Unbinder {
  private PGConfirmSendFragment target;

  public PGConfirmSendFragment_ViewBinding(PGConfirmSendFragment target, View source) {
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PGConfirmSendFragment target = this.target;
    // Unbind works once, because the first call nulls target and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
  }
}
