/*
 * Binds the five Butter Knife fields of SJMineFragment by view id from the given root. A view that
 * is missing or of the wrong type fails with a message naming the field. unbind clears the fields
 * and may run only once.
 */
package com.quatatra.etamine.merchant.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatatra.etamine.R;

public class SJMineFragment_ViewBinding implements Unbinder {
  private SJMineFragment target;

  /**
   * All lookups happen in the constructor, so the fields are set as soon as this object exists.
   */
  public SJMineFragment_ViewBinding(SJMineFragment target, View source) {
    this.target = target;

    target.mClTitle = Utils.findRequiredViewAsType(source, R.id.cl_title, "field 'mClTitle'", ConstraintLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvSetting = Utils.findRequiredViewAsType(source, R.id.tv_setting, "field 'mTvSetting'", TextView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.findGoods_refresh, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SJMineFragment target = this.target;
    // The target is nulled on the first call, so a second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mClTitle = null;
    target.mTvTitle = null;
    target.mTvSetting = null;
    target.mRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
