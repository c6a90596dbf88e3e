/*
 * Binds the findgoods_topcontainer layout, whose LinearLayout root holds a looping pager, a dot
 * indicator view, a second ViewPager and eight LinearLayout entries, into public final fields.
 * Both inflate overloads end in bind, which resolves the eleven children one after another and
 * hands them to the private constructor in the same order. If any lookup returns null,
 * construction stops and a NullPointerException names the id that failed, so a binding object
 * never exists with a null field.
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

import com.quatatra.etamine.R;
import com.quatatra.etamine.ui.view.PagingTipsView;
import com.quatatra.etamine.ui.view.loopViewPager.LoopViewPager;

public final class FindgoodsTopcontainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LoopViewPager homeViewpager;

  @NonNull
  public final LinearLayout llGoodsBlended;

  @NonNull
  public final LinearLayout llGoodsCotton;

  @NonNull
  public final LinearLayout llGoodsFiber;

  @NonNull
  public final LinearLayout llGoodsFunctions;

  @NonNull
  public final LinearLayout llGoodsLinen;

  @NonNull
  public final LinearLayout llGoodsNewYarn;

  @NonNull
  public final LinearLayout llGoodsTechnology;

  @NonNull
  public final LinearLayout llGoodsYarn;

  @NonNull
  public final PagingTipsView pagerDots;

  @NonNull
  public final ViewPager typePager;

  private FindgoodsTopcontainerBinding(@NonNull LinearLayout rootView,
      @NonNull LoopViewPager homeViewpager, @NonNull LinearLayout llGoodsBlended,
      @NonNull LinearLayout llGoodsCotton, @NonNull LinearLayout llGoodsFiber,
      @NonNull LinearLayout llGoodsFunctions, @NonNull LinearLayout llGoodsLinen,
      @NonNull LinearLayout llGoodsNewYarn, @NonNull LinearLayout llGoodsTechnology,
      @NonNull LinearLayout llGoodsYarn, @NonNull PagingTipsView pagerDots,
      @NonNull ViewPager typePager) {
    this.rootView = rootView;
    this.homeViewpager = homeViewpager;
    this.llGoodsBlended = llGoodsBlended;
    this.llGoodsCotton = llGoodsCotton;
    this.llGoodsFiber = llGoodsFiber;
    this.llGoodsFunctions = llGoodsFunctions;
    this.llGoodsLinen = llGoodsLinen;
    this.llGoodsNewYarn = llGoodsNewYarn;
    this.llGoodsTechnology = llGoodsTechnology;
    this.llGoodsYarn = llGoodsYarn;
    this.pagerDots = pagerDots;
    this.typePager = typePager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FindgoodsTopcontainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root gets no layout params from a
    // container and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FindgoodsTopcontainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching is done below with addView so that bind
    // receives the inflated root itself rather than the parent, which the inflater would return if
    // it attached.
    View root = inflater.inflate(R.layout.findgoods_topcontainer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FindgoodsTopcontainerBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    // Lookups run top to bottom and each overwrites id before searching, so the id left at a break
    // is exactly the first missing view; for example, if home_viewpager and pager_dots are both
    // absent, the message names only home_viewpager.
    missingId: {
      id = R.id.home_viewpager;
      // findViewById searches the root and its descendants, and the result is cast to the declared
      // type on assignment, so an id placed on a different view class fails with
      // ClassCastException rather than a break.
      LoopViewPager homeViewpager = rootView.findViewById(id);
      if (homeViewpager == null) {
        break missingId;
      }

      id = R.id.ll_goods_blended;
      LinearLayout llGoodsBlended = rootView.findViewById(id);
      if (llGoodsBlended == null) {
        break missingId;
      }

      id = R.id.ll_goods_cotton;
      LinearLayout llGoodsCotton = rootView.findViewById(id);
      if (llGoodsCotton == null) {
        break missingId;
      }

      id = R.id.ll_goods_fiber;
      LinearLayout llGoodsFiber = rootView.findViewById(id);
      if (llGoodsFiber == null) {
        break missingId;
      }

      id = R.id.ll_goods_functions;
      LinearLayout llGoodsFunctions = rootView.findViewById(id);
      if (llGoodsFunctions == null) {
        break missingId;
      }

      id = R.id.ll_goods_linen;
      LinearLayout llGoodsLinen = rootView.findViewById(id);
      if (llGoodsLinen == null) {
        break missingId;
      }

      id = R.id.ll_goods_new_yarn;
      LinearLayout llGoodsNewYarn = rootView.findViewById(id);
      if (llGoodsNewYarn == null) {
        break missingId;
      }

      id = R.id.ll_goods_technology;
      LinearLayout llGoodsTechnology = rootView.findViewById(id);
      if (llGoodsTechnology == null) {
        break missingId;
      }

      id = R.id.ll_goods_yarn;
      LinearLayout llGoodsYarn = rootView.findViewById(id);
      if (llGoodsYarn == null) {
        break missingId;
      }

      id = R.id.pager_dots;
      PagingTipsView pagerDots = rootView.findViewById(id);
      if (pagerDots == null) {
        break missingId;
      }

      id = R.id.type_pager;
      ViewPager typePager = rootView.findViewById(id);
      if (typePager == null) {
        break missingId;
      }

      // Argument order must match the private constructor's parameter list; the root cast assumes
      // a LinearLayout root.
      return new FindgoodsTopcontainerBinding((LinearLayout) rootView, homeViewpager, llGoodsBlended,
          llGoodsCotton, llGoodsFiber, llGoodsFunctions, llGoodsLinen, llGoodsNewYarn,
          llGoodsTechnology, llGoodsYarn, pagerDots, typePager);
    }
    // Only reached after a break; the resource name gives a readable id such as package:id/name in
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
