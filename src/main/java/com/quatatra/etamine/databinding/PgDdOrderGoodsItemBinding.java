/*
 * Holds typed references to the eight child views of the pg_dd_order_goods_item layout and to its
 * LinearLayout root. Inflation through either overload ends in bind, which looks up each id in a
 * fixed order and stops at the first one that has no view. It reports that id through a
 * NullPointerException carrying the resource name; when every view is found it builds the binding
 * through the private constructor.
 */
package com.quatatra.etamine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quatatra.etamine.R;

public final class PgDdOrderGoodsItemBinding implements ViewBinding {
  /**
   * Reachable only through getRoot, which returns this same LinearLayout on every call.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout llTotalPrice;

  @NonNull
  public final TextView tvGrade;

  @NonNull
  public final TextView tvLotNo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvProductUnitPrice;

  @NonNull
  public final TextView tvTotalCount;

  @NonNull
  public final TextView tvTotalPrice;

  /**
   * Only bind calls this, and only after all eight lookups succeeded, so the arguments are
   * non-null and in field order.
   */
  private PgDdOrderGoodsItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llPrice,
      @NonNull LinearLayout llTotalPrice, @NonNull TextView tvGrade, @NonNull TextView tvLotNo,
      @NonNull TextView tvName, @NonNull TextView tvProductUnitPrice,
      @NonNull TextView tvTotalCount, @NonNull TextView tvTotalPrice) {
    this.rootView = rootView;
    this.llPrice = llPrice;
    this.llTotalPrice = llTotalPrice;
    this.tvGrade = tvGrade;
    this.tvLotNo = tvLotNo;
    this.tvName = tvName;
    this.tvProductUnitPrice = tvProductUnitPrice;
    this.tvTotalCount = tvTotalCount;
    this.tvTotalPrice = tvTotalPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent the root gets no parent-derived LayoutParams and stays detached until the
   * caller adds it somewhere.
   */
  @NonNull
  public static PgDdOrderGoodsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PgDdOrderGoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pg_dd_order_goods_item, parent, false);
    // A true flag requires a non-null parent, because the inflater was told not to attach and
    // addView is called on parent directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PgDdOrderGoodsItemBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Lookups run in field order, so with both ll_price and tv_name absent the exception names
    // only ll_price; tv_name would be reported on a later attempt once ll_price resolves.
    missingId: {
      id = R.id.ll_price;
      LinearLayout llPrice = rootView.findViewById(id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.ll_total_price;
      LinearLayout llTotalPrice = rootView.findViewById(id);
      if (llTotalPrice == null) {
        break missingId;
      }

      id = R.id.tv_grade;
      TextView tvGrade = rootView.findViewById(id);
      if (tvGrade == null) {
        break missingId;
      }

      id = R.id.tv_lotNo;
      TextView tvLotNo = rootView.findViewById(id);
      if (tvLotNo == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_product_unitPrice;
      TextView tvProductUnitPrice = rootView.findViewById(id);
      if (tvProductUnitPrice == null) {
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

      // Reached only after all eight lookups returned views; the cast requires the root passed to
      // bind to be a LinearLayout.
      return new PgDdOrderGoodsItemBinding((LinearLayout) rootView, llPrice, llTotalPrice, tvGrade,
          tvLotNo, tvName, tvProductUnitPrice, tvTotalCount, tvTotalPrice);
    }
    // getResourceName gives the package:id/entry form, for instance ending in id/tv_grade when
    // tv_grade is the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
