/*
 * Looks up the toolbar, refresh layout and recycler view of ChooseBuyerActivity by id and assigns
 * them to its fields, then sets those fields back to null on unbind.
 */
package com.quatatra.etamine.mvp.ui.activity;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatatra.etamine.R;
import com.quatatra.etamine.mvp.ui.widget.QBToolBarView;

/**
 * Binds the fields of ChooseBuyerActivity.
 */
public class ChooseBuyerActivity_ViewBinding implements Unbinder {
  private ChooseBuyerActivity target;

  public ChooseBuyerActivity_ViewBinding(ChooseBuyerActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ChooseBuyerActivity_ViewBinding(final ChooseBuyerActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has a different type, and
    // names the field in the message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", QBToolBarView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ChooseBuyerActivity target = this.target;
    // A second unbind throws, because the first unbind already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.mRefreshLayout = null;
    target.recyclerView = null;
  }
}
