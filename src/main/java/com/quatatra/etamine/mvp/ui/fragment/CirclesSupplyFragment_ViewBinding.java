/*
 * Binds the fragment's views: the constructor looks up the RecyclerView and SwipeRefreshLayout by
 * id in the inflated view and assigns them to the fragment's fields. The lookup fails when a view
 * is missing or has another type. unbind clears both fields.
 */
package com.quatatra.etamine.mvp.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatatra.etamine.R;

public class CirclesSupplyFragment_ViewBinding implements Unbinder {
  private CirclesSupplyFragment target;

  public CirclesSupplyFragment_ViewBinding(CirclesSupplyFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CirclesSupplyFragment target = this.target;
    // The target is dropped on the first unbind, so a second call throws instead of touching the
    // fragment again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.mRefreshLayout = null;
  }
}
