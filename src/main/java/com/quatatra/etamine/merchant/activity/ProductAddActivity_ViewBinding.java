/*
 * Binds ProductAddActivity's six @BindView fields to their views by resource id, and clears them
 * again in unbind. findRequiredViewAsType throws if an id is not found or the view has another
 * type, so a layout change that drops or retypes one of these views fails at bind time.
 */
package com.quatatra.etamine.merchant.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatatra.etamine.R;
import com.quatatra.etamine.mvp.ui.widget.QBToolBarView;

public class ProductAddActivity_ViewBinding implements Unbinder {
  private ProductAddActivity target;

  public ProductAddActivity_ViewBinding(ProductAddActivity target) {
    // Uses the window's decor view as the root, so the activity's content must already be set or
    // the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public ProductAddActivity_ViewBinding(ProductAddActivity target, View source) {
    this.target = target;

    // The description string names the field in the exception thrown when a view is missing.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", QBToolBarView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    target.mCommitTv = Utils.findRequiredViewAsType(source, R.id.tv_commit, "field 'mCommitTv'", TextView.class);
    target.mSelectCountTv = Utils.findRequiredViewAsType(source, R.id.tv_select_count, "field 'mSelectCountTv'", TextView.class);
    target.mSelectAllTv = Utils.findRequiredViewAsType(source, R.id.tv_select_all, "field 'mSelectAllTv'", TextView.class);
  }

  @Override
  public void unbind() {
    ProductAddActivity target = this.target;
    // unbind may run only once; a second call throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.recyclerview = null;
    target.mRefreshLayout = null;
    target.mCommitTv = null;
    target.mSelectCountTv = null;
    target.mSelectAllTv = null;
  }
}
