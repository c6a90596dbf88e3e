/*
 * Connects MyDemandFragment's two view fields to views in the layout passed as source, and
 * releases them again. The constructor looks up each required view by ID and casts it to the
 * field's type; unbind sets both fields to null and clears the target, so a second unbind call
 * throws.
 */
package com.quatatra.etamine.mvp.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatatra.etamine.R;

public class MyDemandFragment_ViewBinding implements Unbinder {
  private MyDemandFragment target;

  public MyDemandFragment_ViewBinding(MyDemandFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MyDemandFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.mRefreshLayout = null;
  }
}
