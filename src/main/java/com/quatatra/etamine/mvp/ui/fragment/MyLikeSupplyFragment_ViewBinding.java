/*
 * Connects the fragment's list and refresh fields to views in the inflated layout, and clears both
 * again on unbind.
 */
package com.quatatra.etamine.mvp.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatatra.etamine.R;

public class MyLikeSupplyFragment_ViewBinding implements Unbinder {
  private MyLikeSupplyFragment target;

  @UiThread
  public MyLikeSupplyFragment_ViewBinding(MyLikeSupplyFragment target, View source) {
    this.target = target;

    // Each lookup requires a view with this id and type under source; the quoted field name only
    // labels the error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyLikeSupplyFragment target = this.target;
    // A second unbind throws, since the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.mRefreshLayout = null;
  }
}
