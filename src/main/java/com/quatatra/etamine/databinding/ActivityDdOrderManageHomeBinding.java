/*
 * Gives typed access to six children of the activity_dd_order_manage_home layout: an ImageView, a
 * LinearLayout, a ViewPager, a SlidingTabLayout and two TextViews. Callers get an instance from
 * either inflate overload, or from bind on a view inflated elsewhere. Every path ends in bind,
 * which checks each child before the private constructor runs. The fields are final, so the
 * references never change after construction.
 */
package com.quatatra.etamine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.quatatra.etamine.R;

public final class ActivityDdOrderManageHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDdOrderClose;

  @NonNull
  public final LinearLayout llDdOrderTitle;

  @NonNull
  public final ViewPager marketPager;

  @NonNull
  public final SlidingTabLayout marketTab;

  @NonNull
  public final TextView tvDdOrderConfirm;

  @NonNull
  public final TextView tvDdOrderServer;

  private ActivityDdOrderManageHomeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDdOrderClose, @NonNull LinearLayout llDdOrderTitle,
      @NonNull ViewPager marketPager, @NonNull SlidingTabLayout marketTab,
      @NonNull TextView tvDdOrderConfirm, @NonNull TextView tvDdOrderServer) {
    this.rootView = rootView;
    this.ivDdOrderClose = ivDdOrderClose;
    this.llDdOrderTitle = llDdOrderTitle;
    this.marketPager = marketPager;
    this.marketTab = marketTab;
    this.tvDdOrderConfirm = tvDdOrderConfirm;
    this.tvDdOrderServer = tvDdOrderServer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDdOrderManageHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater creates no LayoutParams from the root's layout_ attributes, and
    // the view stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDdOrderManageHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root rather than the parent. The
    // addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_dd_order_manage_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDdOrderManageHomeBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    missingId: {
      id = R.id.iv_dd_order_close;
      ImageView ivDdOrderClose = rootView.findViewById(id);
      if (ivDdOrderClose == null) {
        break missingId;
      }

      id = R.id.ll_dd_order_title;
      LinearLayout llDdOrderTitle = rootView.findViewById(id);
      if (llDdOrderTitle == null) {
        break missingId;
      }

      id = R.id.market_pager;
      ViewPager marketPager = rootView.findViewById(id);
      if (marketPager == null) {
        break missingId;
      }

      id = R.id.market_tab;
      SlidingTabLayout marketTab = rootView.findViewById(id);
      if (marketTab == null) {
        break missingId;
      }

      id = R.id.tv_dd_order_confirm;
      TextView tvDdOrderConfirm = rootView.findViewById(id);
      if (tvDdOrderConfirm == null) {
        break missingId;
      }

      id = R.id.tv_dd_order_server;
      TextView tvDdOrderServer = rootView.findViewById(id);
      if (tvDdOrderServer == null) {
        break missingId;
      }

      // findViewById searches the root and all its descendants; if an ID repeats, the first match
      // found is the one bound. The cast then requires the root itself to be a LinearLayout,
      // otherwise ClassCastException is thrown.
      return new ActivityDdOrderManageHomeBinding((LinearLayout) rootView, ivDdOrderClose,
          llDdOrderTitle, marketPager, marketTab, tvDdOrderConfirm, tvDdOrderServer);
    }
    // id was set just before the lookup that failed. For example, a missing market_tab yields a
    // message with its full resource name, and the later IDs such as tv_dd_order_confirm are not
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
