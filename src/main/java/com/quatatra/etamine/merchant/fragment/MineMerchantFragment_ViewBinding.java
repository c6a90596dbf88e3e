/*
 * Binds five views of MineMerchantFragment from a root view: the title bar and its title text, the
 * settings text, the refresh layout and the list. The refresh layout is looked up by the
 * findGoods_refresh id. findRequiredViewAsType fails when an id is absent or the view has another
 * type. unbind clears all five fields and then the target reference.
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

public class MineMerchantFragment_ViewBinding implements Unbinder {
  private MineMerchantFragment target;

  public MineMerchantFragment_ViewBinding(MineMerchantFragment target, View source) {
    this.target = target;

    target.mClTitle = Utils.findRequiredViewAsType(source, R.id.cl_title, "field 'mClTitle'", ConstraintLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvSetting = Utils.findRequiredViewAsType(source, R.id.tv_setting, "field 'mTvSetting'", TextView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.findGoods_refresh, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MineMerchantFragment target = this.target;
    // Bindings can be cleared only once; a second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mClTitle = null;
    target.mTvTitle = null;
    target.mTvSetting = null;
    target.mRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
