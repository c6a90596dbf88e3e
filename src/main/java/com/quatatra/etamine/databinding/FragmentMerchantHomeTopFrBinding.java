/*
 * Wraps the fragment_merchant_home_top_fr layout, whose root is a LinearLayout, in an object
 * holding 34 final, typed references to required descendant views. The inflate overloads inflate
 * the layout without attaching it, optionally add it to a parent, then hand the root to bind. bind
 * resolves every id in declaration order and throws on the first miss, then passes all references
 * to the private constructor in that same order. Several views come from the app's own ui.view
 * package or from the com.stx.xmarqueeview library rather than from the framework, and each
 * lookup's declared type has to match the class in the layout.
 */
package com.quatatra.etamine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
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

public final class FragmentMerchantHomeTopFrBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot; bind's cast means the layout's top element must be a
   * LinearLayout or a subclass of it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * findViewById's generic result is cast to the declared type when it is assigned in bind, so if
   * the view under ad_pager_dots is of another class, bind fails with ClassCastException instead
   * of the missing-view error. The same holds for every custom-typed field below.
   */
  @NonNull
  public final PagingTipsView adPagerDots;

  @NonNull
  public final ConstraintLayout clActivityGoods;

  @NonNull
  public final ConstraintLayout clAdBanner;

  @NonNull
  public final ConstraintLayout clMarketBar;

  @NonNull
  public final CountDownView countDownView;

  @NonNull
  public final FrameLayout flGoToQuote;

  @NonNull
  public final FrameLayout flGoToReply;

  @NonNull
  public final FrameLayout flGoToUpdate;

  /**
   * homeAdViewpager and homeViewpager share the LoopViewPager type and differ only by id, so
   * swapping their ids or constructor arguments would still compile but bind the wrong pager.
   */
  @NonNull
  public final LoopViewPager homeAdViewpager;

  @NonNull
  public final LoopViewPager homeViewpager;

  @NonNull
  public final ImageView ivLiveIcon;

  @NonNull
  public final ImageView ivMarketIcon;

  @NonNull
  public final LinearLayout llGotoQuote;

  @NonNull
  public final LinearLayout llHomeAverage;

  @NonNull
  public final LinearLayout llLive;

  @NonNull
  public final ProgressBar marketProgressNegative;

  @NonNull
  public final ProgressBar marketProgressNeutral;

  @NonNull
  public final ProgressBar marketProgressPositive;

  /**
   * XMarqueeView comes from the com.stx.xmarqueeview library, so this field and marqueeViewMarket
   * tie the binding to that library's class.
   */
  @NonNull
  public final XMarqueeView marqueeViewLive;

  @NonNull
  public final XMarqueeView marqueeViewMarket;

  @NonNull
  public final PagingTipsView pagerDots;

  @NonNull
  public final RecyclerView rlAverage;

  @NonNull
  public final RecyclerView rvActivityGoods;

  @NonNull
  public final RecyclerView rvQuote;

  @NonNull
  public final TextView tvCountDownHeader;

  @NonNull
  public final TextView tvCountDownTitle;

  @NonNull
  public final TextView tvHomeAverageData;

  @NonNull
  public final TextView tvMarketProgressNegative;

  @NonNull
  public final TextView tvMarketProgressNeutral;

  @NonNull
  public final TextView tvMarketProgressPositive;

  @NonNull
  public final TextView tvTipMerchantHomeQuoteNum;

  @NonNull
  public final TextView tvTipMerchantHomeReplyNum;

  @NonNull
  public final TextView tvTipMerchantHomeUpdateNum;

  /**
   * Declared as the plain androidx ViewPager rather than LoopViewPager, so callers reach only the
   * ViewPager API through this reference.
   */
  @NonNull
  public final ViewPager typePager;

  /**
   * Parameters follow field order. Nine TextViews, three ProgressBars, three RecyclerViews and
   * several other same-typed views share a type with their neighbours, so only the argument order
   * in bind ties each reference to its id; a swap there compiles without error.
   */
  private FragmentMerchantHomeTopFrBinding(@NonNull LinearLayout rootView,
      @NonNull PagingTipsView adPagerDots, @NonNull ConstraintLayout clActivityGoods,
      @NonNull ConstraintLayout clAdBanner, @NonNull ConstraintLayout clMarketBar,
      @NonNull CountDownView countDownView, @NonNull FrameLayout flGoToQuote,
      @NonNull FrameLayout flGoToReply, @NonNull FrameLayout flGoToUpdate,
      @NonNull LoopViewPager homeAdViewpager, @NonNull LoopViewPager homeViewpager,
      @NonNull ImageView ivLiveIcon, @NonNull ImageView ivMarketIcon,
      @NonNull LinearLayout llGotoQuote, @NonNull LinearLayout llHomeAverage,
      @NonNull LinearLayout llLive, @NonNull ProgressBar marketProgressNegative,
      @NonNull ProgressBar marketProgressNeutral, @NonNull ProgressBar marketProgressPositive,
      @NonNull XMarqueeView marqueeViewLive, @NonNull XMarqueeView marqueeViewMarket,
      @NonNull PagingTipsView pagerDots, @NonNull RecyclerView rlAverage,
      @NonNull RecyclerView rvActivityGoods, @NonNull RecyclerView rvQuote,
      @NonNull TextView tvCountDownHeader, @NonNull TextView tvCountDownTitle,
      @NonNull TextView tvHomeAverageData, @NonNull TextView tvMarketProgressNegative,
      @NonNull TextView tvMarketProgressNeutral, @NonNull TextView tvMarketProgressPositive,
      @NonNull TextView tvTipMerchantHomeQuoteNum, @NonNull TextView tvTipMerchantHomeReplyNum,
      @NonNull TextView tvTipMerchantHomeUpdateNum, @NonNull ViewPager typePager) {
    this.rootView = rootView;
    this.adPagerDots = adPagerDots;
    this.clActivityGoods = clActivityGoods;
    this.clAdBanner = clAdBanner;
    this.clMarketBar = clMarketBar;
    this.countDownView = countDownView;
    this.flGoToQuote = flGoToQuote;
    this.flGoToReply = flGoToReply;
    this.flGoToUpdate = flGoToUpdate;
    this.homeAdViewpager = homeAdViewpager;
    this.homeViewpager = homeViewpager;
    this.ivLiveIcon = ivLiveIcon;
    this.ivMarketIcon = ivMarketIcon;
    this.llGotoQuote = llGotoQuote;
    this.llHomeAverage = llHomeAverage;
    this.llLive = llLive;
    this.marketProgressNegative = marketProgressNegative;
    this.marketProgressNeutral = marketProgressNeutral;
    this.marketProgressPositive = marketProgressPositive;
    this.marqueeViewLive = marqueeViewLive;
    this.marqueeViewMarket = marqueeViewMarket;
    this.pagerDots = pagerDots;
    this.rlAverage = rlAverage;
    this.rvActivityGoods = rvActivityGoods;
    this.rvQuote = rvQuote;
    this.tvCountDownHeader = tvCountDownHeader;
    this.tvCountDownTitle = tvCountDownTitle;
    this.tvHomeAverageData = tvHomeAverageData;
    this.tvMarketProgressNegative = tvMarketProgressNegative;
    this.tvMarketProgressNeutral = tvMarketProgressNeutral;
    this.tvMarketProgressPositive = tvMarketProgressPositive;
    this.tvTipMerchantHomeQuoteNum = tvTipMerchantHomeQuoteNum;
    this.tvTipMerchantHomeReplyNum = tvTipMerchantHomeReplyNum;
    this.tvTipMerchantHomeUpdateNum = tvTipMerchantHomeUpdateNum;
    this.typePager = typePager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMerchantHomeTopFrBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root without a container's layout params and unattached, for
    // the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMerchantHomeTopFrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the LinearLayout root itself, which bind and
    // the cast need, rather than parent. A true attachToParent with a null parent makes addView
    // throw NullPointerException.
    View root = inflater.inflate(R.layout.fragment_merchant_home_top_fr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMerchantHomeTopFrBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first miss. For example, if ad_pager_dots is
      // present but cl_ad_banner and type_pager are both absent, the third lookup fails and the
      // error names cl_ad_banner, never type_pager.
      id = R.id.ad_pager_dots;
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

      id = R.id.cl_market_bar;
      ConstraintLayout clMarketBar = rootView.findViewById(id);
      if (clMarketBar == null) {
        break missingId;
      }

      id = R.id.count_down_view;
      CountDownView countDownView = rootView.findViewById(id);
      if (countDownView == null) {
        break missingId;
      }

      id = R.id.fl_goToQuote;
      FrameLayout flGoToQuote = rootView.findViewById(id);
      if (flGoToQuote == null) {
        break missingId;
      }

      id = R.id.fl_goToReply;
      FrameLayout flGoToReply = rootView.findViewById(id);
      if (flGoToReply == null) {
        break missingId;
      }

      id = R.id.fl_goToUpdate;
      FrameLayout flGoToUpdate = rootView.findViewById(id);
      if (flGoToUpdate == null) {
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

      id = R.id.ll_goto_quote;
      LinearLayout llGotoQuote = rootView.findViewById(id);
      if (llGotoQuote == null) {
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

      id = R.id.market_progress_negative;
      ProgressBar marketProgressNegative = rootView.findViewById(id);
      if (marketProgressNegative == null) {
        break missingId;
      }

      id = R.id.market_progress_neutral;
      ProgressBar marketProgressNeutral = rootView.findViewById(id);
      if (marketProgressNeutral == null) {
        break missingId;
      }

      id = R.id.market_progress_positive;
      ProgressBar marketProgressPositive = rootView.findViewById(id);
      if (marketProgressPositive == null) {
        break missingId;
      }

      id = R.id.marquee_view_live;
      XMarqueeView marqueeViewLive = rootView.findViewById(id);
      if (marqueeViewLive == null) {
        break missingId;
      }

      id = R.id.marquee_view_market;
      XMarqueeView marqueeViewMarket = rootView.findViewById(id);
      if (marqueeViewMarket == null) {
        break missingId;
      }

      id = R.id.pager_dots;
      PagingTipsView pagerDots = rootView.findViewById(id);
      if (pagerDots == null) {
        break missingId;
      }

      // rl_average resolves to a RecyclerView; the declared type, not the id's prefix, decides
      // what class the view must be.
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

      id = R.id.rv_quote;
      RecyclerView rvQuote = rootView.findViewById(id);
      if (rvQuote == null) {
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

      id = R.id.tv_market_progress_negative;
      TextView tvMarketProgressNegative = rootView.findViewById(id);
      if (tvMarketProgressNegative == null) {
        break missingId;
      }

      id = R.id.tv_market_progress_neutral;
      TextView tvMarketProgressNeutral = rootView.findViewById(id);
      if (tvMarketProgressNeutral == null) {
        break missingId;
      }

      id = R.id.tv_market_progress_positive;
      TextView tvMarketProgressPositive = rootView.findViewById(id);
      if (tvMarketProgressPositive == null) {
        break missingId;
      }

      id = R.id.tv_tip_merchant_home_quote_num;
      TextView tvTipMerchantHomeQuoteNum = rootView.findViewById(id);
      if (tvTipMerchantHomeQuoteNum == null) {
        break missingId;
      }

      id = R.id.tv_tip_merchant_home_reply_num;
      TextView tvTipMerchantHomeReplyNum = rootView.findViewById(id);
      if (tvTipMerchantHomeReplyNum == null) {
        break missingId;
      }

      id = R.id.tv_tip_merchant_home_update_num;
      TextView tvTipMerchantHomeUpdateNum = rootView.findViewById(id);
      if (tvTipMerchantHomeUpdateNum == null) {
        break missingId;
      }

      id = R.id.type_pager;
      ViewPager typePager = rootView.findViewById(id);
      if (typePager == null) {
        break missingId;
      }

      // The root cast to LinearLayout comes only after all 34 lookups succeed, so a root of the
      // wrong class shows up as ClassCastException only once every required view has been found.
      return new FragmentMerchantHomeTopFrBinding((LinearLayout) rootView, adPagerDots,
          clActivityGoods, clAdBanner, clMarketBar, countDownView, flGoToQuote, flGoToReply,
          flGoToUpdate, homeAdViewpager, homeViewpager, ivLiveIcon, ivMarketIcon, llGotoQuote,
          llHomeAverage, llLive, marketProgressNegative, marketProgressNeutral,
          marketProgressPositive, marqueeViewLive, marqueeViewMarket, pagerDots, rlAverage,
          rvActivityGoods, rvQuote, tvCountDownHeader, tvCountDownTitle, tvHomeAverageData,
          tvMarketProgressNegative, tvMarketProgressNeutral, tvMarketProgressPositive,
          tvTipMerchantHomeQuoteNum, tvTipMerchantHomeReplyNum, tvTipMerchantHomeUpdateNum,
          typePager);
    }
    // Reached only through a break. getResourceName turns the failed numeric id into its
    // package:type/entry name so the message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
