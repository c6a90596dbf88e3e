/*
 * Wraps the view tree of the fragment_home_2 layout in an object whose final fields hold each
 * required child view, so callers can reach them without repeated lookups. Either inflate overload
 * inflates the layout and passes the root to bind. bind can also be called directly on a root that
 * is already inflated. It finds every child by id in a fixed order and builds the instance only
 * when all of them are present. A missing view stops the sequence with a NullPointerException that
 * names the resource, and a root that is not a ConstraintLayout fails its cast.
 */
package com.quatatra.etamine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.quatatra.etamine.R;
import com.quatatra.etamine.ui.view.HomeTabItemView;
import com.quatatra.etamine.ui.widget.MySwipeRefreshLayout;
import com.quatatra.etamine.ui.widget.autohintlayout.AutoHintLayout;

public final class FragmentHome2Binding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. bind passes the same cast root for this field and
   * for the public rootView field, so both refer to one object.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final AutoHintLayout autoHintLayout;

  @NonNull
  public final RecyclerView homeRecyclerview;

  @NonNull
  public final MySwipeRefreshLayout homeRefresh;

  @NonNull
  public final LinearLayout homeSearchBar;

  @NonNull
  public final ImageView ivAssistant;

  @NonNull
  public final ImageView ivFloatAd;

  @NonNull
  public final ImageView ivPk;

  @NonNull
  public final ImageView ivScrollTop;

  @NonNull
  public final ImageView ivSearchIcon;

  @NonNull
  public final LinearLayout llFloatTabBar;

  @NonNull
  public final LinearLayout llHomeHeader;

  @NonNull
  public final LinearLayout llHomeTopBar;

  /**
   * Unlike the other public fields, this one is not found by id: bind fills it with the root view
   * itself, so it is identical to what getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView searchDelete;

  @NonNull
  public final EditText searchText;

  @NonNull
  public final HomeTabItemView tabItemNew;

  @NonNull
  public final HomeTabItemView tabItemRecommend;

  @NonNull
  public final HomeTabItemView tabItemSale;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final TextView tvPkNum;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no field of a constructed
   * instance is ever null.
   */
  private FragmentHome2Binding(@NonNull ConstraintLayout rootView_, @NonNull AppBarLayout appBar,
      @NonNull AutoHintLayout autoHintLayout, @NonNull RecyclerView homeRecyclerview,
      @NonNull MySwipeRefreshLayout homeRefresh, @NonNull LinearLayout homeSearchBar,
      @NonNull ImageView ivAssistant, @NonNull ImageView ivFloatAd, @NonNull ImageView ivPk,
      @NonNull ImageView ivScrollTop, @NonNull ImageView ivSearchIcon,
      @NonNull LinearLayout llFloatTabBar, @NonNull LinearLayout llHomeHeader,
      @NonNull LinearLayout llHomeTopBar, @NonNull ConstraintLayout rootView,
      @NonNull ImageView searchDelete, @NonNull EditText searchText,
      @NonNull HomeTabItemView tabItemNew, @NonNull HomeTabItemView tabItemRecommend,
      @NonNull HomeTabItemView tabItemSale, @NonNull SlidingTabLayout tabLayout,
      @NonNull TextView tvPkNum, @NonNull ViewPager viewPager) {
    this.rootView_ = rootView_;
    this.appBar = appBar;
    this.autoHintLayout = autoHintLayout;
    this.homeRecyclerview = homeRecyclerview;
    this.homeRefresh = homeRefresh;
    this.homeSearchBar = homeSearchBar;
    this.ivAssistant = ivAssistant;
    this.ivFloatAd = ivFloatAd;
    this.ivPk = ivPk;
    this.ivScrollTop = ivScrollTop;
    this.ivSearchIcon = ivSearchIcon;
    this.llFloatTabBar = llFloatTabBar;
    this.llHomeHeader = llHomeHeader;
    this.llHomeTopBar = llHomeTopBar;
    this.rootView = rootView;
    this.searchDelete = searchDelete;
    this.searchText = searchText;
    this.tabItemNew = tabItemNew;
    this.tabItemRecommend = tabItemRecommend;
    this.tabItemSale = tabItemSale;
    this.tabLayout = tabLayout;
    this.tvPkNum = tvPkNum;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static FragmentHome2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHome2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout params from the
    // parent without adding the view. The view is added separately only when attachToParent is
    // true, so in that case parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_home_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so the returned binding wraps the same root whether or not it
    // was attached.
    return bind(root);
  }

  @NonNull
  public static FragmentHome2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labelled block gives one failure exit. Any failed lookup breaks out with id still
    // holding the id that failed, and only the path where every lookup succeeds returns from
    // inside the block.
    missingId: {
      id = R.id.app_bar;
      // findViewById searches the root and all its descendants, so each bound child may sit at any
      // depth in the layout.
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.autoHintLayout;
      AutoHintLayout autoHintLayout = rootView.findViewById(id);
      if (autoHintLayout == null) {
        break missingId;
      }

      id = R.id.home_recyclerview;
      RecyclerView homeRecyclerview = rootView.findViewById(id);
      if (homeRecyclerview == null) {
        break missingId;
      }

      id = R.id.home_refresh;
      MySwipeRefreshLayout homeRefresh = rootView.findViewById(id);
      if (homeRefresh == null) {
        break missingId;
      }

      id = R.id.home_search_bar;
      LinearLayout homeSearchBar = rootView.findViewById(id);
      if (homeSearchBar == null) {
        break missingId;
      }

      id = R.id.iv_assistant;
      ImageView ivAssistant = rootView.findViewById(id);
      if (ivAssistant == null) {
        break missingId;
      }

      id = R.id.iv_float_ad;
      ImageView ivFloatAd = rootView.findViewById(id);
      if (ivFloatAd == null) {
        break missingId;
      }

      id = R.id.iv_pk;
      ImageView ivPk = rootView.findViewById(id);
      if (ivPk == null) {
        break missingId;
      }

      id = R.id.iv_scroll_top;
      ImageView ivScrollTop = rootView.findViewById(id);
      if (ivScrollTop == null) {
        break missingId;
      }

      id = R.id.iv_search_icon;
      ImageView ivSearchIcon = rootView.findViewById(id);
      if (ivSearchIcon == null) {
        break missingId;
      }

      id = R.id.ll_float_tab_bar;
      LinearLayout llFloatTabBar = rootView.findViewById(id);
      if (llFloatTabBar == null) {
        break missingId;
      }

      id = R.id.ll_home_header;
      LinearLayout llHomeHeader = rootView.findViewById(id);
      if (llHomeHeader == null) {
        break missingId;
      }

      id = R.id.ll_home_top_bar;
      LinearLayout llHomeTopBar = rootView.findViewById(id);
      if (llHomeTopBar == null) {
        break missingId;
      }

      // This is a cast of the root itself, not a lookup. A root of another type throws
      // ClassCastException here rather than the NullPointerException used for missing views, and
      // it does so only after the thirteen lookups above have succeeded.
      ConstraintLayout rootView2 = (ConstraintLayout) rootView;

      id = R.id.search_delete;
      ImageView searchDelete = rootView.findViewById(id);
      if (searchDelete == null) {
        break missingId;
      }

      id = R.id.search_text;
      EditText searchText = rootView.findViewById(id);
      if (searchText == null) {
        break missingId;
      }

      id = R.id.tab_item_new;
      HomeTabItemView tabItemNew = rootView.findViewById(id);
      if (tabItemNew == null) {
        break missingId;
      }

      id = R.id.tab_item_recommend;
      HomeTabItemView tabItemRecommend = rootView.findViewById(id);
      if (tabItemRecommend == null) {
        break missingId;
      }

      id = R.id.tab_item_sale;
      HomeTabItemView tabItemSale = rootView.findViewById(id);
      if (tabItemSale == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      SlidingTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_pk_num;
      TextView tvPkNum = rootView.findViewById(id);
      if (tvPkNum == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The first argument casts the same root again, so rootView_ and rootView end up referring
      // to the same view.
      return new FragmentHome2Binding((ConstraintLayout) rootView, appBar, autoHintLayout,
          homeRecyclerview, homeRefresh, homeSearchBar, ivAssistant, ivFloatAd, ivPk, ivScrollTop,
          ivSearchIcon, llFloatTabBar, llHomeHeader, llHomeTopBar, rootView2, searchDelete,
          searchText, tabItemNew, tabItemRecommend, tabItemSale, tabLayout, tvPkNum, viewPager);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name, so a missing view_pager is reported with a name ending in
    // ":id/view_pager". Because lookups run in order, only the first missing view is named: with
    // both iv_pk and tv_pk_num absent, the message names iv_pk.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
