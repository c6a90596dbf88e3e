/*
 * Looks up IntegralTaskFragment's recycler view and refresh layout by id in the inflated view and
 * assigns them to its fields when constructed. unbind clears both fields and the target; a second
 * unbind call throws.
 */
package com.quatatra.etamine.mvp.ui.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatatra.etamine.R;

@SuppressWarnings("all")
public class IntegralTaskFragment_ViewBinding implements Unbinder {
  private IntegralTaskFragment target;

  @UiThread
  public IntegralTaskFragment_ViewBinding(IntegralTaskFragment target, View source) {
    this.target = target;

    // Throws if the id is missing from the layout or the view has another type, naming the field
    // in the message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    IntegralTaskFragment target = this.target;
    // The target is set to null after the first unbind, so a repeat call fails here rather than
    // clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.mRefreshLayout = null;
  }
}
