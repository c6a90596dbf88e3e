/*
 * Inflates the dd_order_goods_item layout and keeps one LinearLayout and nine TextViews in public
 * final fields, under a ConstraintLayout root returned by getRoot. Every instance is built through
 * bind. The inflate overloads create the view tree and pass it on, and bind checks each id in
 * turn, calling the private constructor only when all of them are found. The class holds no state
 * beyond these view references.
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
import androidx.viewbinding.ViewBinding;

import com.quatatra.etamine.R;

public final class DdOrderGoodsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView tvGrade;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvProductDesc;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductNumber;

  @NonNull
  public final TextView tvProductPrice;

  @NonNull
  public final TextView tvTotalCount;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final TextView tvTotalPriceDescript;

  /**
   * The parameters are positional and most of them share the TextView type. Swapping two arguments
   * here or in bind still compiles but binds the wrong view, so the order must match the lookups
   * in bind.
   */
  private DdOrderGoodsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout container, @NonNull TextView tvGrade, @NonNull TextView tvOrderId,
      @NonNull TextView tvProductDesc, @NonNull TextView tvProductName,
      @NonNull TextView tvProductNumber, @NonNull TextView tvProductPrice,
      @NonNull TextView tvTotalCount, @NonNull TextView tvTotalPrice,
      @NonNull TextView tvTotalPriceDescript) {
    this.rootView = rootView;
    this.container = container;
    this.tvGrade = tvGrade;
    this.tvOrderId = tvOrderId;
    this.tvProductDesc = tvProductDesc;
    this.tvProductName = tvProductName;
    this.tvProductNumber = tvProductNumber;
    this.tvProductPrice = tvProductPrice;
    this.tvTotalCount = tvTotalCount;
    this.tvTotalPrice = tvTotalPrice;
    this.tvTotalPriceDescript = tvTotalPriceDescript;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DdOrderGoodsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, layout attributes declared on the XML root are not applied, because the
    // inflater has no parent to generate params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DdOrderGoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with false applies parent-derived layout params without
    // attaching; addView then attaches only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dd_order_goods_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DdOrderGoodsItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in a fixed order, and the first null ends the block. For example, if container,
    // tv_grade and tv_order_id resolve but tv_product_desc does not, id is left at
    // tv_product_desc, the exception names it, and the six lookups after it are skipped.
    missingId: {
      id = R.id.container;
      LinearLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.tv_grade;
      // Like every lookup here, findViewById searches rootView and all of its descendants, so
      // nesting depth in the layout does not matter.
      TextView tvGrade = rootView.findViewById(id);
      if (tvGrade == null) {
        break missingId;
      }

      id = R.id.tv_order_id;
      TextView tvOrderId = rootView.findViewById(id);
      if (tvOrderId == null) {
        break missingId;
      }

      id = R.id.tv_product_desc;
      TextView tvProductDesc = rootView.findViewById(id);
      if (tvProductDesc == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = rootView.findViewById(id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_product_number;
      TextView tvProductNumber = rootView.findViewById(id);
      if (tvProductNumber == null) {
        break missingId;
      }

      id = R.id.tv_product_price;
      TextView tvProductPrice = rootView.findViewById(id);
      if (tvProductPrice == null) {
        break missingId;
      }

      id = R.id.tv_total_count;
      TextView tvTotalCount = rootView.findViewById(id);
      if (tvTotalCount == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      TextView tvTotalPrice = rootView.findViewById(id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      // This is the last lookup. Once it passes, every argument to the constructor below is known
      // to be non-null.
      id = R.id.tv_total_price_descript;
      TextView tvTotalPriceDescript = rootView.findViewById(id);
      if (tvTotalPriceDescript == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout and throws ClassCastException for
      // any other root type.
      return new DdOrderGoodsItemBinding((ConstraintLayout) rootView, container, tvGrade, tvOrderId,
          tvProductDesc, tvProductName, tvProductNumber, tvProductPrice, tvTotalCount, tvTotalPrice,
          tvTotalPriceDescript);
    }
    // The numeric id is converted to its package:id/name form, so the message names the missing
    // view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
