/*
 * Connects a StoreFragment's view fields to views in an inflated layout, then disconnects them.
 * The constructor looks up nine views by resource id inside source and assigns each one to the
 * fragment. unbind clears the same nine fields, so the fragment no longer holds the views. There
 * is only a constructor that takes an explicit source view, so the caller must pass the fragment's
 * root view.
 */
package com.quatatra.etamine.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatatra.etamine.R;

public class StoreFragment_ViewBinding implements Unbinder {
  private StoreFragment target;

  /**
   * Each lookup throws if the id is missing from source or the view is not of the expected class,
   * and the quoted text names the field in that error. The layout must therefore contain all nine
   * ids with matching view types.
   */
  @UiThread
  public StoreFragment_ViewBinding(StoreFragment target, View source) {
    this.target = target;

    target.mFindGoods = Utils.findRequiredViewAsType(source, R.id.fl_findGoods, "field 'mFindGoods'", LinearLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.findGoods_refresh, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    target.mSearchBar = Utils.findRequiredViewAsType(source, R.id.home_search_bar, "field 'mSearchBar'", LinearLayout.class);
    target.mMoreIv = Utils.findRequiredViewAsType(source, R.id.iv_more_store, "field 'mMoreIv'", ImageView.class);
    target.mCompareIv = Utils.findRequiredViewAsType(source, R.id.iv_compare, "field 'mCompareIv'", ImageView.class);
    target.mPublishIv = Utils.findRequiredViewAsType(source, R.id.iv_publish, "field 'mPublishIv'", ImageView.class);
    target.mShoppingCartIv = Utils.findRequiredViewAsType(source, R.id.iv_shopping_car_top, "field 'mShoppingCartIv'", ImageView.class);
    target.ivStoreTopBg = Utils.findRequiredViewAsType(source, R.id.iv_store_top_bg, "field 'ivStoreTopBg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The first call nulls target, so any later call fails this check and throws; unbind may run
    // only once.
    StoreFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFindGoods = null;
    target.mRecyclerView = null;
    target.mRefreshLayout = null;
    target.mSearchBar = null;
    target.mMoreIv = null;
    target.mCompareIv = null;
    target.mPublishIv = null;
    target.mShoppingCartIv = null;
    target.ivStoreTopBg = null;
  }
}
