/*
 * Binds six views of MerchantHomeFragment from a root view: the home list, the custom refresh
 * layout, the header row, the scroll-to-top and notification icons, and the app bar. Each lookup
 * uses findRequiredViewAsType, so a missing id or a view of another type fails at bind time with
 * the field name in the message. unbind sets all six fields and the stored target to null.
 */
package com.quatatra.etamine.merchant.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.quatatra.etamine.R;
import com.quatatra.etamine.ui.widget.MySwipeRefreshLayout;

public class MerchantHomeFragment_ViewBinding implements Unbinder {
  private MerchantHomeFragment target;

  /**
   * The target is kept only so that unbind can clear its fields later.
   */
  public MerchantHomeFragment_ViewBinding(MerchantHomeFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.home_recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.home_refresh, "field 'mRefreshLayout'", MySwipeRefreshLayout.class);
    target.mHomeHeaderLl = Utils.findRequiredViewAsType(source, R.id.ll_home_header, "field 'mHomeHeaderLl'", LinearLayout.class);
    target.mToTopIv = Utils.findRequiredViewAsType(source, R.id.iv_scroll_top, "field 'mToTopIv'", ImageView.class);
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'mAppBarLayout'", AppBarLayout.class);
    target.mNotificationIv = Utils.findRequiredViewAsType(source, R.id.iv_notification, "field 'mNotificationIv'", ImageView.class);
  }

  @Override
  public void unbind() {
    MerchantHomeFragment target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mRefreshLayout = null;
    target.mHomeHeaderLl = null;
    target.mToTopIv = null;
    target.mAppBarLayout = null;
    target.mNotificationIv = null;
  }
}
