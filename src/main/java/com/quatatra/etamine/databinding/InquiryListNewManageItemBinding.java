/*
 * Holds typed references to the nineteen required child views of the inquiry_list_new_manage_item
 * layout under a ConstraintLayout root, so callers reach them without repeated lookups. Every
 * instance is made through bind, either directly on an existing view or through one of the two
 * inflate overloads. bind resolves every id before the private constructor runs. The fields are
 * final and set once, so a holder stays tied to the one view tree it was bound to.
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
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.quatatra.etamine.R;
import com.quatatra.etamine.ui.view.InfoTextView;

public final class InquiryListNewManageItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView ivIsTax;

  /**
   * Declared as the library's RoundedImageView, so the view with id iv_product_img must be that
   * class or a subclass. A plain ImageView makes the assignment in bind throw ClassCastException
   * rather than the missing-view error.
   */
  @NonNull
  public final RoundedImageView ivProductImg;

  @NonNull
  public final LinearLayout llInquiryDetailFirstItem;

  @NonNull
  public final LinearLayout llOrderStatus;

  @NonNull
  public final TextView orderStatus;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView specification;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvInquiryConfirm;

  @NonNull
  public final TextView tvInquiryError;

  @NonNull
  public final TextView tvItemQuoteListTime;

  /**
   * Same rule for InfoTextView: the lookup in bind succeeds only if tv_order_id is inflated as
   * that class.
   */
  @NonNull
  public final InfoTextView tvOrderId;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvReducePrice;

  @NonNull
  public final TextView tvReducePriceDescript;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final TextView tvTotalPriceDescript;

  /**
   * Private, so every instance passes through the null checks in bind.
   */
  private InquiryListNewManageItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout container, @NonNull ImageView ivIsTax,
      @NonNull RoundedImageView ivProductImg, @NonNull LinearLayout llInquiryDetailFirstItem,
      @NonNull LinearLayout llOrderStatus, @NonNull TextView orderStatus,
      @NonNull TextView productName, @NonNull TextView specification, @NonNull TextView tvCount,
      @NonNull TextView tvDate, @NonNull TextView tvInquiryConfirm,
      @NonNull TextView tvInquiryError, @NonNull TextView tvItemQuoteListTime,
      @NonNull InfoTextView tvOrderId, @NonNull TextView tvPrice, @NonNull TextView tvReducePrice,
      @NonNull TextView tvReducePriceDescript, @NonNull TextView tvTotalPrice,
      @NonNull TextView tvTotalPriceDescript) {
    this.rootView = rootView;
    this.container = container;
    this.ivIsTax = ivIsTax;
    this.ivProductImg = ivProductImg;
    this.llInquiryDetailFirstItem = llInquiryDetailFirstItem;
    this.llOrderStatus = llOrderStatus;
    this.orderStatus = orderStatus;
    this.productName = productName;
    this.specification = specification;
    this.tvCount = tvCount;
    this.tvDate = tvDate;
    this.tvInquiryConfirm = tvInquiryConfirm;
    this.tvInquiryError = tvInquiryError;
    this.tvItemQuoteListTime = tvItemQuoteListTime;
    this.tvOrderId = tvOrderId;
    this.tvPrice = tvPrice;
    this.tvReducePrice = tvReducePrice;
    this.tvReducePriceDescript = tvReducePriceDescript;
    this.tvTotalPrice = tvTotalPrice;
    this.tvTotalPriceDescript = tvTotalPriceDescript;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InquiryListNewManageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflater cannot turn the root's layout_ attributes into LayoutParams,
    // so whoever adds the root later must supply them or accept defaults.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InquiryListNewManageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced false so inflate returns the inflated item itself; with true it would
    // return the parent. Passing parent still builds the root's LayoutParams for that parent. When
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.inquiry_list_new_manage_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InquiryListNewManageItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each step stores the id before the lookup, so after a break id still holds the view that was
    // not found. Lookups run in a fixed order: if both container and tv_date are missing, only
    // container is reported.
    missingId: {
      id = R.id.container;
      // findViewById searches the root and its whole subtree; if an id occurs more than once, the
      // view the search reaches first is kept.
      LinearLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.iv_isTax;
      ImageView ivIsTax = rootView.findViewById(id);
      if (ivIsTax == null) {
        break missingId;
      }

      id = R.id.iv_product_img;
      RoundedImageView ivProductImg = rootView.findViewById(id);
      if (ivProductImg == null) {
        break missingId;
      }

      id = R.id.ll_inquiry_detail_first_item;
      LinearLayout llInquiryDetailFirstItem = rootView.findViewById(id);
      if (llInquiryDetailFirstItem == null) {
        break missingId;
      }

      id = R.id.ll_order_status;
      LinearLayout llOrderStatus = rootView.findViewById(id);
      if (llOrderStatus == null) {
        break missingId;
      }

      id = R.id.order_status;
      TextView orderStatus = rootView.findViewById(id);
      if (orderStatus == null) {
        break missingId;
      }

      id = R.id.product_name;
      TextView productName = rootView.findViewById(id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.specification;
      TextView specification = rootView.findViewById(id);
      if (specification == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_inquiry_confirm;
      TextView tvInquiryConfirm = rootView.findViewById(id);
      if (tvInquiryConfirm == null) {
        break missingId;
      }

      id = R.id.tv_inquiry_error;
      TextView tvInquiryError = rootView.findViewById(id);
      if (tvInquiryError == null) {
        break missingId;
      }

      id = R.id.tv_item_quote_list_time;
      TextView tvItemQuoteListTime = rootView.findViewById(id);
      if (tvItemQuoteListTime == null) {
        break missingId;
      }

      id = R.id.tv_order_id;
      InfoTextView tvOrderId = rootView.findViewById(id);
      if (tvOrderId == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_reduce_price;
      TextView tvReducePrice = rootView.findViewById(id);
      if (tvReducePrice == null) {
        break missingId;
      }

      id = R.id.tv_reduce_price_descript;
      TextView tvReducePriceDescript = rootView.findViewById(id);
      if (tvReducePriceDescript == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      TextView tvTotalPrice = rootView.findViewById(id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      id = R.id.tv_total_price_descript;
      TextView tvTotalPriceDescript = rootView.findViewById(id);
      if (tvTotalPriceDescript == null) {
        break missingId;
      }

      // The root cast happens only after all nineteen lookups succeed, so a root that is not a
      // ConstraintLayout throws ClassCastException here rather than the missing-view exception.
      return new InquiryListNewManageItemBinding((ConstraintLayout) rootView, container, ivIsTax,
          ivProductImg, llInquiryDetailFirstItem, llOrderStatus, orderStatus, productName,
          specification, tvCount, tvDate, tvInquiryConfirm, tvInquiryError, tvItemQuoteListTime,
          tvOrderId, tvPrice, tvReducePrice, tvReducePriceDescript, tvTotalPrice,
          tvTotalPriceDescript);
    }
    // getResourceName gives the package:type/entry form, so a missing tv_price is reported with a
    // name ending in :id/tv_price. The failure surfaces as NullPointerException, so callers that
    // catch by type must catch that class.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
