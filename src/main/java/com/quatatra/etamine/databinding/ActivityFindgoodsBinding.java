/*
 * Binds the activity_findgoods layout: a LinearLayout root with a SwipeRefreshLayout, a
 * LinearLayout, an included search bar, an image view and a RecyclerView. bind resolves the ids in
 * order and throws with the name of the first missing id. The search bar is not kept as a plain
 * view; it is passed to ViewFindgoodsSearchStoreBinding.bind, so its children are reached through
 * a nested binding object.
 */
package com.quatatra.etamine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.quatatra.etamine.R;

public final class ActivityFindgoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwipeRefreshLayout findGoodsRefresh;

  @NonNull
  public final LinearLayout flFindGoods;

  /**
   * This field holds a nested binding built from the view found at home_search_bar; the included
   * layout's children are read through its fields.
   */
  @NonNull
  public final ViewFindgoodsSearchStoreBinding homeSearchBar;

  @NonNull
  public final ImageView ivStoreTopBg;

  @NonNull
  public final RecyclerView recyclerview;

  private ActivityFindgoodsBinding(@NonNull LinearLayout rootView,
      @NonNull SwipeRefreshLayout findGoodsRefresh, @NonNull LinearLayout flFindGoods,
      @NonNull ViewFindgoodsSearchStoreBinding homeSearchBar, @NonNull ImageView ivStoreTopBg,
      @NonNull RecyclerView recyclerview) {
    this.rootView = rootView;
    this.findGoodsRefresh = findGoodsRefresh;
    this.flFindGoods = flFindGoods;
    this.homeSearchBar = homeSearchBar;
    this.ivStoreTopBg = ivStoreTopBg;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFindgoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFindgoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_findgoods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFindgoodsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.findGoods_refresh;
      SwipeRefreshLayout findGoodsRefresh = rootView.findViewById(id);
      if (findGoodsRefresh == null) {
        break missingId;
      }

      id = R.id.fl_findGoods;
      LinearLayout flFindGoods = rootView.findViewById(id);
      if (flFindGoods == null) {
        break missingId;
      }

      id = R.id.home_search_bar;
      // The search bar is looked up as a plain View, because only the nested binding needs its
      // concrete type.
      View homeSearchBar = rootView.findViewById(id);
      if (homeSearchBar == null) {
        break missingId;
      }
      // This runs only after the null check above, so the nested bind always receives a found
      // view. Any exception it throws propagates from here, before iv_store_top_bg and
      // recyclerview are checked.
      ViewFindgoodsSearchStoreBinding binding_homeSearchBar =
          ViewFindgoodsSearchStoreBinding.bind(homeSearchBar);

      id = R.id.iv_store_top_bg;
      ImageView ivStoreTopBg = rootView.findViewById(id);
      if (ivStoreTopBg == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      return new ActivityFindgoodsBinding((LinearLayout) rootView, findGoodsRefresh, flFindGoods,
          binding_homeSearchBar, ivStoreTopBg, recyclerview);
    }
    // id names whichever lookup broke out of the block; an exception from the nested bind never
    // reaches this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
