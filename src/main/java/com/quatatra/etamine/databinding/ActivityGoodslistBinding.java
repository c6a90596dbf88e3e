/*
 * Binds the goods-list layout to its required views, including filter and sort bars, two
 * RecyclerViews, a SwipeRefreshLayout and an included search bar. That search bar is wrapped in
 * its own ViewFindgoodsSearchBinding instead of being held as a plain view. bind is reached from
 * inflate or called directly on an inflated root. It walks the ids in a fixed order and stops at
 * the first one missing, throwing a NullPointerException that names it. The nested binding is
 * created partway through that walk, so its own checks run before the remaining ids here are
 * looked up. The root must be a LinearLayout.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.quatatra.etamine.R;
import com.quatatra.etamine.ui.view.InfoTextView;

public final class ActivityGoodslistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout flFindGoods;

  /**
   * Holds the nested binding built from the home_search_bar view, not the view itself. Its child
   * views are reached through this object.
   */
  @NonNull
  public final ViewFindgoodsSearchBinding homeSearchBar;

  @NonNull
  public final ImageView ivListCut;

  @NonNull
  public final LinearLayout llClassify;

  @NonNull
  public final LinearLayout llDefault;

  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final LinearLayout llFilterBar;

  /**
   * Despite its prefix this field is typed and cast as an ImageView, so the view with id ll_goBack
   * must be an ImageView in the layout.
   */
  @NonNull
  public final ImageView llGoBack;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvFilter;

  /**
   * tvClassify, tvDefault and tvPricde are cast to InfoTextView, while tvFindGoodListName and
   * tvResetFilterDrop are plain TextViews. A layout change of widget class must match these casts.
   */
  @NonNull
  public final InfoTextView tvClassify;

  @NonNull
  public final InfoTextView tvDefault;

  @NonNull
  public final TextView tvFindGoodListName;

  @NonNull
  public final InfoTextView tvPricde;

  @NonNull
  public final TextView tvResetFilterDrop;

  /**
   * Takes 18 arguments in field order, and bind passes them positionally. Several share a type
   * (seven LinearLayouts, three InfoTextViews), so a swap among them compiles and binds the wrong
   * views.
   */
  private ActivityGoodslistBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout flFindGoods, @NonNull ViewFindgoodsSearchBinding homeSearchBar,
      @NonNull ImageView ivListCut, @NonNull LinearLayout llClassify,
      @NonNull LinearLayout llDefault, @NonNull LinearLayout llFilter,
      @NonNull LinearLayout llFilterBar, @NonNull ImageView llGoBack,
      @NonNull LinearLayout llPrice, @NonNull RecyclerView recyclerview,
      @NonNull SwipeRefreshLayout refresh, @NonNull RecyclerView rvFilter,
      @NonNull InfoTextView tvClassify, @NonNull InfoTextView tvDefault,
      @NonNull TextView tvFindGoodListName, @NonNull InfoTextView tvPricde,
      @NonNull TextView tvResetFilterDrop) {
    this.rootView = rootView;
    this.flFindGoods = flFindGoods;
    this.homeSearchBar = homeSearchBar;
    this.ivListCut = ivListCut;
    this.llClassify = llClassify;
    this.llDefault = llDefault;
    this.llFilter = llFilter;
    this.llFilterBar = llFilterBar;
    this.llGoBack = llGoBack;
    this.llPrice = llPrice;
    this.recyclerview = recyclerview;
    this.refresh = refresh;
    this.rvFilter = rvFilter;
    this.tvClassify = tvClassify;
    this.tvDefault = tvDefault;
    this.tvFindGoodListName = tvFindGoodListName;
    this.tvPricde = tvPricde;
    this.tvResetFilterDrop = tvResetFilterDrop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodslistBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent and no attaching, so the caller adds the returned root to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodslistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null. Otherwise addView throws after inflation.
    View root = inflater.inflate(R.layout.activity_goodslist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodslistBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so a break exits with id naming the missing view. The
    // whole sequence is one straight path with no retries.
    missingId: {
      id = R.id.fl_findGoods;
      LinearLayout flFindGoods = (LinearLayout) rootView.findViewById(id);
      if (flFindGoods == null) {
        break missingId;
      }

      id = R.id.home_search_bar;
      // Fetched as a plain View with no cast, because it is only handed to the nested binding's
      // bind. A missing home_search_bar still breaks out with id set to it.
      View homeSearchBar = rootView.findViewById(id);
      if (homeSearchBar == null) {
        break missingId;
      }
      // Called before ivListCut and the later ids are checked. Anything this call throws
      // propagates out of this method first, and id is not reassigned by it.
      ViewFindgoodsSearchBinding binding_homeSearchBar = ViewFindgoodsSearchBinding.bind(homeSearchBar);

      id = R.id.iv_list_cut;
      ImageView ivListCut = (ImageView) rootView.findViewById(id);
      if (ivListCut == null) {
        break missingId;
      }

      id = R.id.ll_classify;
      LinearLayout llClassify = (LinearLayout) rootView.findViewById(id);
      if (llClassify == null) {
        break missingId;
      }

      id = R.id.ll_default;
      LinearLayout llDefault = (LinearLayout) rootView.findViewById(id);
      if (llDefault == null) {
        break missingId;
      }

      id = R.id.ll_filter;
      LinearLayout llFilter = (LinearLayout) rootView.findViewById(id);
      if (llFilter == null) {
        break missingId;
      }

      id = R.id.ll_filter_bar;
      LinearLayout llFilterBar = (LinearLayout) rootView.findViewById(id);
      if (llFilterBar == null) {
        break missingId;
      }

      id = R.id.ll_goBack;
      ImageView llGoBack = (ImageView) rootView.findViewById(id);
      if (llGoBack == null) {
        break missingId;
      }

      id = R.id.ll_price;
      LinearLayout llPrice = (LinearLayout) rootView.findViewById(id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = (RecyclerView) rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.refresh;
      SwipeRefreshLayout refresh = (SwipeRefreshLayout) rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rv_filter;
      RecyclerView rvFilter = (RecyclerView) rootView.findViewById(id);
      if (rvFilter == null) {
        break missingId;
      }

      id = R.id.tv_classify;
      InfoTextView tvClassify = (InfoTextView) rootView.findViewById(id);
      if (tvClassify == null) {
        break missingId;
      }

      id = R.id.tv_default;
      InfoTextView tvDefault = (InfoTextView) rootView.findViewById(id);
      if (tvDefault == null) {
        break missingId;
      }

      id = R.id.tv_findGoodListName;
      TextView tvFindGoodListName = (TextView) rootView.findViewById(id);
      if (tvFindGoodListName == null) {
        break missingId;
      }

      id = R.id.tv_pricde;
      InfoTextView tvPricde = (InfoTextView) rootView.findViewById(id);
      if (tvPricde == null) {
        break missingId;
      }

      id = R.id.tv_reset_filter_drop;
      TextView tvResetFilterDrop = (TextView) rootView.findViewById(id);
      if (tvResetFilterDrop == null) {
        break missingId;
      }

      // Runs only when all 17 lookups and the nested bind succeeded. The root cast throws a
      // ClassCastException if the inflated root is not a LinearLayout.
      return new ActivityGoodslistBinding((LinearLayout) rootView, flFindGoods,
          binding_homeSearchBar, ivListCut, llClassify, llDefault, llFilter, llFilterBar, llGoBack,
          llPrice, recyclerview, refresh, rvFilter, tvClassify, tvDefault, tvFindGoodListName,
          tvPricde, tvResetFilterDrop);
    }
    // For example, if rv_filter is missing, id equals R.id.rv_filter and the message ends with
    // that resource's full name, ending in id/rv_filter.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
