/*
 * Gives typed, non-null handles to twelve views of the fragment_my_like_goods layout plus its
 * LinearLayout root. Both inflate overloads build the tree and pass it to bind, which looks up
 * each child by ID in a fixed order and calls the private constructor only once all twelve are
 * found. bind can also wrap a tree inflated elsewhere, provided its root is a LinearLayout and
 * every ID is present. Every field is final and assigned once, so an instance always describes the
 * single tree it was bound to.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.quatatra.etamine.R;
import com.quatatra.etamine.ui.view.InfoTextView;

public final class FragmentMyLikeGoodsBinding implements ViewBinding {
  /**
   * Root of the bound tree and the value of getRoot; it is the very view passed to bind, cast
   * rather than looked up.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field holds the result of one findViewById call in bind, so none can be null once
   * the constructor runs.
   */
  @NonNull
  public final ConstraintLayout clBottom;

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
  public final TextView tvBtnDelete;

  @NonNull
  public final InfoTextView tvClassify;

  @NonNull
  public final InfoTextView tvDefault;

  /**
   * Bound to R.id.tv_pricde; the field name follows that ID's spelling.
   */
  @NonNull
  public final InfoTextView tvPricde;

  @NonNull
  public final TextView tvSelectAll;

  private FragmentMyLikeGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clBottom, @NonNull LinearLayout llClassify,
      @NonNull LinearLayout llDefault, @NonNull LinearLayout llFilter,
      @NonNull LinearLayout llPrice, @NonNull RecyclerView recyclerview,
      @NonNull SwipeRefreshLayout refresh, @NonNull TextView tvBtnDelete,
      @NonNull InfoTextView tvClassify, @NonNull InfoTextView tvDefault,
      @NonNull InfoTextView tvPricde, @NonNull TextView tvSelectAll) {
    this.rootView = rootView;
    this.clBottom = clBottom;
    this.llClassify = llClassify;
    this.llDefault = llDefault;
    this.llFilter = llFilter;
    this.llPrice = llPrice;
    this.recyclerview = recyclerview;
    this.refresh = refresh;
    this.tvBtnDelete = tvBtnDelete;
    this.tvClassify = tvClassify;
    this.tvDefault = tvDefault;
    this.tvPricde = tvPricde;
    this.tvSelectAll = tvSelectAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyLikeGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyLikeGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root receives layout params from it; attaching happens
    // below via addView, so attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_my_like_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyLikeGoodsBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so when a lookup fails it still holds the ID of that first
    // missing view.
    int id;
    // A failed lookup breaks out of this labeled block, skipping the return and reaching the throw
    // below.
    missingId: {
      id = R.id.cl_bottom;
      ConstraintLayout clBottom = rootView.findViewById(id);
      if (clBottom == null) {
        break missingId;
      }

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

      id = R.id.tv_btn_delete;
      TextView tvBtnDelete = rootView.findViewById(id);
      if (tvBtnDelete == null) {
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

      id = R.id.tv_select_all;
      TextView tvSelectAll = rootView.findViewById(id);
      if (tvSelectAll == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new FragmentMyLikeGoodsBinding((LinearLayout) rootView, clBottom, llClassify,
          llDefault, llFilter, llPrice, recyclerview, refresh, tvBtnDelete, tvClassify, tvDefault,
          tvPricde, tvSelectAll);
    }
    // Example: if cl_bottom and ll_classify are found but ll_default is not, id equals
    // R.id.ll_default here and getResourceName returns its full name in package:id/ll_default
    // form, which ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
