/*
 * Holds typed references to the ViewPager, SlidingTabLayout and QBToolBarView inside the
 * activity_dd_order_manage layout, whose root is a LinearLayout. Both inflate overloads end in
 * bind. bind looks up each child by ID in a fixed order and builds the holder only when all three
 * are found; the first missing one aborts with a NullPointerException naming its ID.
 */
package com.quatatra.etamine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.quatatra.etamine.R;
import com.quatatra.etamine.mvp.ui.widget.QBToolBarView;

public final class ActivityDdOrderManageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager marketPager;

  @NonNull
  public final SlidingTabLayout marketTab;

  @NonNull
  public final QBToolBarView toolbar;

  private ActivityDdOrderManageBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager marketPager, @NonNull SlidingTabLayout marketTab,
      @NonNull QBToolBarView toolbar) {
    this.rootView = rootView;
    this.marketPager = marketPager;
    this.marketTab = marketTab;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDdOrderManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDdOrderManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only supplies layout params. The addView below does
    // any attaching, and it needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_dd_order_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDdOrderManageBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    missingId: {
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

      id = R.id.toolbar;
      QBToolBarView toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityDdOrderManageBinding((LinearLayout) rootView, marketPager, marketTab,
          toolbar);
    }
    // Reached only by a break, so id still holds the lookup that failed. If market_pager exists
    // but market_tab does not, the message names market_tab and toolbar is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
