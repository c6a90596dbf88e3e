/*
 * Gives typed access to the fragment_market_news layout: a ConstraintLayout root holding a
 * RecyclerView, a LinearLayout, a MySwipeRefreshLayout, a SlidingTabLayout, two TextViews and a
 * ViewPager. The inflate overloads build the tree and call bind, which looks up all seven children
 * by ID before the private constructor runs. Each field of a returned holder therefore refers to a
 * view that was present, and a missing one ends binding with a NullPointerException naming its ID.
 */
package com.quatatra.etamine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.quatatra.etamine.R;
import com.quatatra.etamine.ui.widget.MySwipeRefreshLayout;

public final class FragmentMarketNewsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView fragmentMarket1Recyclerview;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final MySwipeRefreshLayout swipeLayout;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final ViewPager viewpager;

  private FragmentMarketNewsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView fragmentMarket1Recyclerview, @NonNull LinearLayout llDate,
      @NonNull MySwipeRefreshLayout swipeLayout, @NonNull SlidingTabLayout tabLayout,
      @NonNull TextView tvDay, @NonNull TextView tvMonth, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.fragmentMarket1Recyclerview = fragmentMarket1Recyclerview;
    this.llDate = llDate;
    this.swipeLayout = swipeLayout;
    this.tabLayout = tabLayout;
    this.tvDay = tvDay;
    this.tvMonth = tvMonth;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMarketNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMarketNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the new root rather than parent; passing parent
    // still lets the root pick up layout params from it.
    View root = inflater.inflate(R.layout.fragment_market_news, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMarketNewsBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first one missing is reported by its resource name.
    int id;
    // Views are checked in the order they are declared. With tab_layout missing, the message names
    // tab_layout, and tv_day, tv_month and viewpager are not looked up at all.
    missingId: {
      RecyclerView fragmentMarket1Recyclerview = rootView.findViewById(R.id.fragment_market1_recyclerview);
      if (fragmentMarket1Recyclerview == null) {
        id = R.id.fragment_market1_recyclerview;
        break missingId;
      }

      LinearLayout llDate = rootView.findViewById(R.id.ll_date);
      if (llDate == null) {
        id = R.id.ll_date;
        break missingId;
      }

      MySwipeRefreshLayout swipeLayout = rootView.findViewById(R.id.swipe_layout);
      if (swipeLayout == null) {
        id = R.id.swipe_layout;
        break missingId;
      }

      SlidingTabLayout tabLayout = rootView.findViewById(R.id.tab_layout);
      if (tabLayout == null) {
        id = R.id.tab_layout;
        break missingId;
      }

      TextView tvDay = rootView.findViewById(R.id.tv_day);
      if (tvDay == null) {
        id = R.id.tv_day;
        break missingId;
      }

      TextView tvMonth = rootView.findViewById(R.id.tv_month);
      if (tvMonth == null) {
        id = R.id.tv_month;
        break missingId;
      }

      // The ViewPager is the last lookup; reaching the return means all seven IDs resolved.
      ViewPager viewpager = rootView.findViewById(R.id.viewpager);
      if (viewpager == null) {
        id = R.id.viewpager;
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentMarketNewsBinding((ConstraintLayout) rootView,
          fragmentMarket1Recyclerview, llDate, swipeLayout, tabLayout, tvDay, tvMonth, viewpager);
    }
    // getResourceName turns the numeric ID into a package:id/name string, so the message names the
    // view, for example one ending in id/viewpager when the pager is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
