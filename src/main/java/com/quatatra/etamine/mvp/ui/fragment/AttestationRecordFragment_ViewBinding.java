/*
 * Finds the fragment's RecyclerView and SwipeRefreshLayout in the given source view and assigns
 * them, and unbind nulls both fields. A lookup throws when either view is missing or has the wrong
 * type.
 */
package com.quatatra.etamine.mvp.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatatra.etamine.R;

public class AttestationRecordFragment_ViewBinding implements Unbinder {
  private AttestationRecordFragment target;

  public AttestationRecordFragment_ViewBinding(AttestationRecordFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    AttestationRecordFragment target = this.target;
    // A second unbind throws IllegalStateException, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.mRefreshLayout = null;
  }
}
