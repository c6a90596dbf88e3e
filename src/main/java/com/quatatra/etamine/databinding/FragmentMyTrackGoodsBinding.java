/*
 * Gives typed handles to the nine views of the fragment_my_track_goods layout plus its
 * LinearLayout root. It uses the same IDs as FragmentMyLikeGoodsBinding for the four filter
 * LinearLayouts, three InfoTextView labels, list and refresh layout, but has no cl_bottom,
 * tv_btn_delete or tv_select_all lookups. The inflate overloads create the tree and pass it to
 * bind, which finds each child in a fixed order before the private constructor stores them.
 */
package com.quatatra.etamine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.quatatra.etamine.R;
import com.quatatra.etamine.ui.view.InfoTextView;

public final class FragmentMyTrackGoodsBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to LinearLayout; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llClassify;

  @NonNull
  public final LinearLayout llDefault;

  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final InfoTextView tvClassify;

  @NonNull
  public final InfoTextView tvDefault;

  /**
   * Bound to R.id.tv_pricde, with the field name spelled as that ID.
   */
  @NonNull
  public final InfoTextView tvPricde;

  private FragmentMyTrackGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llClassify, @NonNull LinearLayout llDefault,
      @NonNull LinearLayout llFilter, @NonNull LinearLayout llPrice,
      @NonNull RecyclerView recyclerview, @NonNull SwipeRefreshLayout refresh,
      @NonNull InfoTextView tvClassify, @NonNull InfoTextView tvDefault,
      @NonNull InfoTextView tvPricde) {
    this.rootView = rootView;
    this.llClassify = llClassify;
    this.llDefault = llDefault;
    this.llFilter = llFilter;
    this.llPrice = llPrice;
    this.recyclerview = recyclerview;
    this.refresh = refresh;
    this.tvClassify = tvClassify;
    this.tvDefault = tvDefault;
    this.tvPricde = tvPricde;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyTrackGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, leaving the root detached and without
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyTrackGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView keeps one path for both cases; with
    // attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_my_track_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyTrackGoodsBinding bind(@NonNull View rootView) {
    // Tracks the ID being searched for so the error path can name the first one that was not
    // found.
    int id;
    missingId: {
      id = R.id.ll_classify;
      LinearLayout llClassify = rootView.findViewById(id);
      if (llClassify == null) {
        break missingId;
      }

      id = R.id.ll_default;
      LinearLayout llDefault = rootView.findViewById(id);
      if (llDefault == null) {
        break missingId;
      }

      id = R.id.ll_filter;
      LinearLayout llFilter = rootView.findViewById(id);
      if (llFilter == null) {
        break missingId;
      }

      id = R.id.ll_price;
      LinearLayout llPrice = rootView.findViewById(id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.refresh;
      SwipeRefreshLayout refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.tv_classify;
      InfoTextView tvClassify = rootView.findViewById(id);
      if (tvClassify == null) {
        break missingId;
      }

      id = R.id.tv_default;
      InfoTextView tvDefault = rootView.findViewById(id);
      if (tvDefault == null) {
        break missingId;
      }

      id = R.id.tv_pricde;
      InfoTextView tvPricde = rootView.findViewById(id);
      if (tvPricde == null) {
        break missingId;
      }

      // Only reached after all nine views are found; a root that is not a LinearLayout fails this
      // cast with ClassCastException.
      return new FragmentMyTrackGoodsBinding((LinearLayout) rootView, llClassify, llDefault,
          llFilter, llPrice, recyclerview, refresh, tvClassify, tvDefault, tvPricde);
    }
    // Example: in a layout lacking only tv_default, the first seven lookups succeed and the eighth
    // fails, so id is R.id.tv_default and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
