/*
 * Holds typed references to the twenty-three views of the fragment_home_top_fr layout under its
 * LinearLayout root, so callers reach its pagers, lists, images and texts without their own
 * lookups. Callers either use inflate, which builds the layout from resources and passes its root
 * to bind, or call bind directly on a view tree that already exists. bind looks every id up in a
 * fixed order and builds the holder only when each lookup succeeds, so an instance never carries a
 * null field. All fields are final and set once, so later changes to the tree do not reach them.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.quatatra.etamine.R;
import com.quatatra.etamine.ui.view.CountDownView;
import com.quatatra.etamine.ui.view.PagingTipsView;
import com.quatatra.etamine.ui.view.loopViewPager.LoopViewPager;
import com.stx.xmarqueeview.XMarqueeView;

/**
 * Implements ViewBinding, whose getRoot is narrowed here to return LinearLayout, the type bind
 * casts the root to.
 */
public final class FragmentHomeTopFrBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PagingTipsView adPagerDots;

  @NonNull
  public final ConstraintLayout clActivityGoods;

  @NonNull
  public final ConstraintLayout clAdBanner;

  @NonNull
  public final ConstraintLayout clBanner;

  @NonNull
  public final CountDownView countDownView;

  @NonNull
  public final LoopViewPager homeAdViewpager;

  @NonNull
  public final LoopViewPager homeViewpager;

  @NonNull
  public final ImageView ivBannerMask;

  @NonNull
  public final ImageView ivDdConfirm;

  @NonNull
  public final ImageView ivDdReceive;

  @NonNull
  public final ImageView ivLiveIcon;

  @NonNull
  public final ImageView ivMarketIcon;

  @NonNull
  public final LinearLayout llHomeAverage;

  @NonNull
  public final LinearLayout llLive;

  @NonNull
  public final LoopViewPager marketViewpager;

  @NonNull
  public final XMarqueeView marqueeViewLive;

  /**
   * Distinct from adPagerDots: bind finds the two under the separate ids pager_dots and
   * ad_pager_dots.
   */
  @NonNull
  public final PagingTipsView pagerDots;

  @NonNull
  public final RecyclerView rlAverage;

  @NonNull
  public final RecyclerView rvActivityGoods;

  @NonNull
  public final TextView tvCountDownHeader;

  @NonNull
  public final TextView tvCountDownTitle;

  @NonNull
  public final TextView tvHomeAverageData;

  /**
   * Typed as the plain ViewPager, unlike the three LoopViewPager fields, so bind accepts any
   * ViewPager found under type_pager.
   */
  @NonNull
  public final ViewPager typePager;

  /**
   * Private, so bind is the only caller and every argument reaching it has already been checked
   * for null.
   */
  private FragmentHomeTopFrBinding(@NonNull LinearLayout rootView, @NonNull PagingTipsView adPagerDots,
      @NonNull ConstraintLayout clActivityGoods, @NonNull ConstraintLayout clAdBanner,
      @NonNull ConstraintLayout clBanner, @NonNull CountDownView countDownView,
      @NonNull LoopViewPager homeAdViewpager, @NonNull LoopViewPager homeViewpager,
      @NonNull ImageView ivBannerMask, @NonNull ImageView ivDdConfirm, @NonNull ImageView ivDdReceive,
      @NonNull ImageView ivLiveIcon, @NonNull ImageView ivMarketIcon,
      @NonNull LinearLayout llHomeAverage, @NonNull LinearLayout llLive,
      @NonNull LoopViewPager marketViewpager, @NonNull XMarqueeView marqueeViewLive,
      @NonNull PagingTipsView pagerDots, @NonNull RecyclerView rlAverage,
      @NonNull RecyclerView rvActivityGoods, @NonNull TextView tvCountDownHeader,
      @NonNull TextView tvCountDownTitle, @NonNull TextView tvHomeAverageData,
      @NonNull ViewPager typePager) {
    this.rootView = rootView;
    this.adPagerDots = adPagerDots;
    this.clActivityGoods = clActivityGoods;
    this.clAdBanner = clAdBanner;
    this.clBanner = clBanner;
    this.countDownView = countDownView;
    this.homeAdViewpager = homeAdViewpager;
    this.homeViewpager = homeViewpager;
    this.ivBannerMask = ivBannerMask;
    this.ivDdConfirm = ivDdConfirm;
    this.ivDdReceive = ivDdReceive;
    this.ivLiveIcon = ivLiveIcon;
    this.ivMarketIcon = ivMarketIcon;
    this.llHomeAverage = llHomeAverage;
    this.llLive = llLive;
    this.marketViewpager = marketViewpager;
    this.marqueeViewLive = marqueeViewLive;
    this.pagerDots = pagerDots;
    this.rlAverage = rlAverage;
    this.rvActivityGoods = rvActivityGoods;
    this.tvCountDownHeader = tvCountDownHeader;
    this.tvCountDownTitle = tvCountDownTitle;
    this.tvHomeAverageData = tvHomeAverageData;
    this.typePager = typePager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the stored reference itself, the same view bind received, not a new view.
    return rootView;
  }

  @NonNull
  public static FragmentHomeTopFrBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater builds no layout params from the root's layout attributes
    // and attaches nothing, so the caller must add the view to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeTopFrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attaching so the returned view is the layout root that bind
    // casts; a non-null parent still supplies layout params for it.
    View root = inflater.inflate(R.layout.fragment_home_top_fr, parent, false);
    // attachToParent true with a null parent throws NullPointerException on addView, so passing
    // true needs a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching comes before bind, so when a view is missing the exception is thrown after the
    // root has already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentHomeTopFrBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Ids are checked in this order, so when several views are missing only the earliest is
      // reported; with both cl_ad_banner and pager_dots absent, the message names cl_ad_banner.
      id = R.id.ad_pager_dots;
      // findViewById searches the root and all its descendants, so the view may sit at any depth;
      // if an id repeats, only one of the matching views is bound.
      PagingTipsView adPagerDots = rootView.findViewById(id);
      if (adPagerDots == null) {
        break missingId;
      }

      id = R.id.cl_activity_goods;
      ConstraintLayout clActivityGoods = rootView.findViewById(id);
      if (clActivityGoods == null) {
        break missingId;
      }

      id = R.id.cl_ad_banner;
      ConstraintLayout clAdBanner = rootView.findViewById(id);
      if (clAdBanner == null) {
        break missingId;
      }

      id = R.id.cl_banner;
      ConstraintLayout clBanner = rootView.findViewById(id);
      if (clBanner == null) {
        break missingId;
      }

      id = R.id.count_down_view;
      CountDownView countDownView = rootView.findViewById(id);
      if (countDownView == null) {
        break missingId;
      }

      id = R.id.home_ad_viewpager;
      LoopViewPager homeAdViewpager = rootView.findViewById(id);
      if (homeAdViewpager == null) {
        break missingId;
      }

      id = R.id.home_viewpager;
      LoopViewPager homeViewpager = rootView.findViewById(id);
      if (homeViewpager == null) {
        break missingId;
      }

      id = R.id.iv_banner_mask;
      ImageView ivBannerMask = rootView.findViewById(id);
      if (ivBannerMask == null) {
        break missingId;
      }

      id = R.id.iv_dd_confirm;
      ImageView ivDdConfirm = rootView.findViewById(id);
      if (ivDdConfirm == null) {
        break missingId;
      }

      id = R.id.iv_dd_receive;
      ImageView ivDdReceive = rootView.findViewById(id);
      if (ivDdReceive == null) {
        break missingId;
      }

      id = R.id.iv_live_icon;
      ImageView ivLiveIcon = rootView.findViewById(id);
      if (ivLiveIcon == null) {
        break missingId;
      }

      id = R.id.iv_market_icon;
      ImageView ivMarketIcon = rootView.findViewById(id);
      if (ivMarketIcon == null) {
        break missingId;
      }

      id = R.id.ll_home_average;
      LinearLayout llHomeAverage = rootView.findViewById(id);
      if (llHomeAverage == null) {
        break missingId;
      }

      id = R.id.ll_live;
      LinearLayout llLive = rootView.findViewById(id);
      if (llLive == null) {
        break missingId;
      }

      id = R.id.market_viewpager;
      LoopViewPager marketViewpager = rootView.findViewById(id);
      if (marketViewpager == null) {
        break missingId;
      }

      id = R.id.marquee_view_live;
      XMarqueeView marqueeViewLive = rootView.findViewById(id);
      if (marqueeViewLive == null) {
        break missingId;
      }

      id = R.id.pager_dots;
      PagingTipsView pagerDots = rootView.findViewById(id);
      if (pagerDots == null) {
        break missingId;
      }

      id = R.id.rl_average;
      RecyclerView rlAverage = rootView.findViewById(id);
      if (rlAverage == null) {
        break missingId;
      }

      id = R.id.rv_activity_goods;
      RecyclerView rvActivityGoods = rootView.findViewById(id);
      if (rvActivityGoods == null) {
        break missingId;
      }

      id = R.id.tv_count_down_header;
      TextView tvCountDownHeader = rootView.findViewById(id);
      if (tvCountDownHeader == null) {
        break missingId;
      }

      id = R.id.tv_count_down_title;
      TextView tvCountDownTitle = rootView.findViewById(id);
      if (tvCountDownTitle == null) {
        break missingId;
      }

      id = R.id.tv_home_average_data;
      TextView tvHomeAverageData = rootView.findViewById(id);
      if (tvHomeAverageData == null) {
        break missingId;
      }

      id = R.id.type_pager;
      // A view found under type_pager that is not a ViewPager throws ClassCastException at this
      // assignment instead of being reported missing; the same holds for every lookup above.
      ViewPager typePager = rootView.findViewById(id);
      if (typePager == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups passed; the cast throws ClassCastException if
      // the layout root is not a LinearLayout.
      return new FragmentHomeTopFrBinding((LinearLayout) rootView, adPagerDots, clActivityGoods,
          clAdBanner, clBanner, countDownView, homeAdViewpager, homeViewpager, ivBannerMask,
          ivDdConfirm, ivDdReceive, ivLiveIcon, ivMarketIcon, llHomeAverage, llLive, marketViewpager,
          marqueeViewLive, pagerDots, rlAverage, rvActivityGoods, tvCountDownHeader,
          tvCountDownTitle, tvHomeAverageData, typePager);
    }
    // getResourceName turns the numeric id back into its package:type/entry name, so the message
    // names the view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers of bind and inflate need no try block to compile, yet
    // nothing is returned for an incomplete tree.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
