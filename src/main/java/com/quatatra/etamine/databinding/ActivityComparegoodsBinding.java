/*
 * Ties the activity_comparegoods layout to typed fields: its LinearLayout root, seven direct views
 * (a LinearLayout, an ImageView, a RecyclerView, a SlidingTabLayout, two TextViews and a
 * NoScrollViewPager) and a nested ViewFindgoodsSearchBinding for the view with ID home_search_bar.
 * inflate creates the layout and hands its root to bind. bind finds each view in order and wraps
 * the search bar in its own binding as soon as that view is found. Only when all eight lookups
 * succeed does it construct this binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.flyco.tablayout.SlidingTabLayout;
import com.quatatra.etamine.R;
import com.quatatra.etamine.ui.view.NoScrollViewPager;

public final class ActivityComparegoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout flFindGoods;

  /**
   * Holds a binding object for the home_search_bar view, not the view itself; the binding is
   * obtained from ViewFindgoodsSearchBinding.bind on that view.
   */
  @NonNull
  public final ViewFindgoodsSearchBinding homeSearchBar;

  @NonNull
  public final ImageView llGoBack;

  @NonNull
  public final RecyclerView rvCompare;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final TextView tvCompare;

  @NonNull
  public final TextView tvSelectCount;

  @NonNull
  public final NoScrollViewPager viewPager;

  /**
   * Private, so every instance comes from bind with all nine references set.
   */
  private ActivityComparegoodsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout flFindGoods, @NonNull ViewFindgoodsSearchBinding homeSearchBar,
      @NonNull ImageView llGoBack, @NonNull RecyclerView rvCompare,
      @NonNull SlidingTabLayout tabLayout, @NonNull TextView tvCompare,
      @NonNull TextView tvSelectCount, @NonNull NoScrollViewPager viewPager) {
    this.rootView = rootView;
    this.flFindGoods = flFindGoods;
    this.homeSearchBar = homeSearchBar;
    this.llGoBack = llGoBack;
    this.rvCompare = rvCompare;
    this.tabLayout = tabLayout;
    this.tvCompare = tvCompare;
    this.tvSelectCount = tvSelectCount;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityComparegoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityComparegoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added afterwards, which keeps the inflated root as the
    // returned view. A null parent with attachToParent true makes addView throw.
    View root = inflater.inflate(R.layout.activity_comparegoods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityComparegoodsBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with id holding that view's ID.
    int id;
    missingId: {
      // Lookups run in field order, and the first null one ends the block with id naming it. If
      // fl_findGoods is missing, for instance, nothing after it is examined.
      id = R.id.fl_findGoods;
      LinearLayout flFindGoods = rootView.findViewById(id);
      if (flFindGoods == null) {
        break missingId;
      }

      id = R.id.home_search_bar;
      // Found as a plain View, because only the nested binding below uses it directly.
      View homeSearchBar = rootView.findViewById(id);
      if (homeSearchBar == null) {
        break missingId;
      }
      // The nested bind runs before ll_goBack and the later IDs are checked. Any exception it
      // throws therefore leaves this method at once, without the missing-ID message built below.
      ViewFindgoodsSearchBinding binding_homeSearchBar = ViewFindgoodsSearchBinding.bind(homeSearchBar);

      id = R.id.ll_goBack;
      ImageView llGoBack = rootView.findViewById(id);
      if (llGoBack == null) {
        break missingId;
      }

      id = R.id.rv_compare;
      RecyclerView rvCompare = rootView.findViewById(id);
      if (rvCompare == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      SlidingTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_compare;
      TextView tvCompare = rootView.findViewById(id);
      if (tvCompare == null) {
        break missingId;
      }

      id = R.id.tv_select_count;
      TextView tvSelectCount = rootView.findViewById(id);
      if (tvSelectCount == null) {
        break missingId;
      }

      id = R.id.view_pager;
      NoScrollViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a LinearLayout.
      return new ActivityComparegoodsBinding((LinearLayout) rootView, flFindGoods,
          binding_homeSearchBar, llGoBack, rvCompare, tabLayout, tvCompare, tvSelectCount,
          viewPager);
    }
    // id still names the lookup that failed, so the message shows its full resource name, e.g.
    // "<package>:id/tab_layout".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
