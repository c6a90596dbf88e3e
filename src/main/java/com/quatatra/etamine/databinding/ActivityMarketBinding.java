/*
 * Holds the views of activity_market: a LinearLayout root plus a search icon, an inner
 * LinearLayout, a ViewPager and a SlidingTabLayout. inflate builds the tree and defers to bind,
 * which resolves the four ids in order. bind either constructs the binding or throws a
 * NullPointerException naming the first id it cannot find. Nothing here connects the tab strip to
 * the pager; that is left to whoever uses the binding.
 */
package com.quatatra.etamine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.quatatra.etamine.R;

public final class ActivityMarketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llMarket;

  @NonNull
  public final ViewPager marketPager;

  @NonNull
  public final SlidingTabLayout tabLayout;

  private ActivityMarketBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSearch,
      @NonNull LinearLayout llMarket, @NonNull ViewPager marketPager,
      @NonNull SlidingTabLayout tabLayout) {
    this.rootView = rootView;
    this.ivSearch = ivSearch;
    this.llMarket = llMarket;
    this.marketPager = marketPager;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMarketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the layout root, not the parent, reaches bind. Attaching
    // happens only through addView when requested.
    View root = inflater.inflate(R.layout.activity_market, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMarketBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break leaves id at the view that was not found. For example, a layout lacking market_pager
    // fails with R.id.market_pager after iv_search and ll_market succeeded.
    missingId: {
      id = R.id.iv_search;
      ImageView ivSearch = (ImageView) rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ll_market;
      LinearLayout llMarket = (LinearLayout) rootView.findViewById(id);
      if (llMarket == null) {
        break missingId;
      }

      id = R.id.market_pager;
      ViewPager marketPager = (ViewPager) rootView.findViewById(id);
      if (marketPager == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      // The view under tab_layout must be a SlidingTabLayout or a subclass, otherwise this cast
      // throws ClassCastException.
      SlidingTabLayout tabLayout = (SlidingTabLayout) rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout. It is distinct from llMarket, which is a child
      // found by id.
      return new ActivityMarketBinding((LinearLayout) rootView, ivSearch, llMarket, marketPager,
          tabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
