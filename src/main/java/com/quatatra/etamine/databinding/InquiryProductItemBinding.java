/*
 * Gives typed access to the seventeen required children of the inquiry_product_item layout, whose
 * root is a LinearLayout. Three of them are not framework widgets: a FlowLayout, a
 * RoundedImageView and a DeleteLineTextView. Inflation and binding are split: the inflate
 * overloads only create the tree and optionally attach it, and only bind checks every id and
 * constructs the holder. A caller that already has an inflated view can call bind directly and
 * skip inflation.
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
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.quatatra.etamine.R;
import com.quatatra.etamine.ui.view.DeleteLineTextView;
import com.quatatra.frame.view.flowlayout.FlowLayout;

public final class InquiryProductItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as the project's FlowLayout, so fl_properties must inflate to that class or a
   * subclass; otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final FlowLayout flProperties;

  @NonNull
  public final RoundedImageView ivProductImg;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout llReducePrice;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvExpireDate;

  @NonNull
  public final TextView tvInquiryPrice;

  @NonNull
  public final TextView tvOriginPrice;

  @NonNull
  public final TextView tvOriginPriceDescript;

  /**
   * tv_price must be a DeleteLineTextView, so a plain TextView under that id fails bind with
   * ClassCastException, not with the missing-view message.
   */
  @NonNull
  public final DeleteLineTextView tvPrice;

  @NonNull
  public final TextView tvReducePrice;

  @NonNull
  public final TextView tvReducePriceDescript;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final TextView tvTotalPriceDescript;

  /**
   * Plain View type, so this lookup checks only that the view is present and cannot fail on its
   * class.
   */
  @NonNull
  public final View viewNoPrice;

  private InquiryProductItemBinding(@NonNull LinearLayout rootView,
      @NonNull FlowLayout flProperties, @NonNull RoundedImageView ivProductImg,
      @NonNull ImageView ivSelect, @NonNull LinearLayout llPrice,
      @NonNull LinearLayout llReducePrice, @NonNull TextView productName,
      @NonNull TextView tvCount, @NonNull TextView tvExpireDate, @NonNull TextView tvInquiryPrice,
      @NonNull TextView tvOriginPrice, @NonNull TextView tvOriginPriceDescript,
      @NonNull DeleteLineTextView tvPrice, @NonNull TextView tvReducePrice,
      @NonNull TextView tvReducePriceDescript, @NonNull TextView tvTotalPrice,
      @NonNull TextView tvTotalPriceDescript, @NonNull View viewNoPrice) {
    // No checks here; the constructor is private, so only bind can supply these views, after its
    // null checks.
    this.rootView = rootView;
    this.flProperties = flProperties;
    this.ivProductImg = ivProductImg;
    this.ivSelect = ivSelect;
    this.llPrice = llPrice;
    this.llReducePrice = llReducePrice;
    this.productName = productName;
    this.tvCount = tvCount;
    this.tvExpireDate = tvExpireDate;
    this.tvInquiryPrice = tvInquiryPrice;
    this.tvOriginPrice = tvOriginPrice;
    this.tvOriginPriceDescript = tvOriginPriceDescript;
    this.tvPrice = tvPrice;
    this.tvReducePrice = tvReducePrice;
    this.tvReducePriceDescript = tvReducePriceDescript;
    this.tvTotalPrice = tvTotalPrice;
    this.tvTotalPriceDescript = tvTotalPriceDescript;
    this.viewNoPrice = viewNoPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InquiryProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form for inflate(inflater, null, false): with no parent nothing is attached, and the
    // root's layout_ attributes get no LayoutParams until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InquiryProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns this layout's root rather than parent,
    // while parent is still used to build LayoutParams. addView then attaches the root only when
    // asked, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.inquiry_product_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InquiryProductItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Lookups run in this fixed order and id is updated before each one, so with ll_price and
    // tv_count both missing the message names ll_price.
    missingId: {
      id = R.id.fl_properties;
      // Searches only the given root and its descendants, so the same binding code works on any
      // inflated copy of the layout.
      FlowLayout flProperties = rootView.findViewById(id);
      if (flProperties == null) {
        break missingId;
      }

      id = R.id.iv_product_img;
      RoundedImageView ivProductImg = rootView.findViewById(id);
      if (ivProductImg == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = rootView.findViewById(id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.ll_price;
      LinearLayout llPrice = rootView.findViewById(id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.ll_reduce_price;
      LinearLayout llReducePrice = rootView.findViewById(id);
      if (llReducePrice == null) {
        break missingId;
      }

      id = R.id.product_name;
      TextView productName = rootView.findViewById(id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_expire_date;
      TextView tvExpireDate = rootView.findViewById(id);
      if (tvExpireDate == null) {
        break missingId;
      }

      id = R.id.tv_inquiry_price;
      TextView tvInquiryPrice = rootView.findViewById(id);
      if (tvInquiryPrice == null) {
        break missingId;
      }

      id = R.id.tv_origin_price;
      TextView tvOriginPrice = rootView.findViewById(id);
      if (tvOriginPrice == null) {
        break missingId;
      }

      id = R.id.tv_origin_price_descript;
      TextView tvOriginPriceDescript = rootView.findViewById(id);
      if (tvOriginPriceDescript == null) {
        break missingId;
      }

      id = R.id.tv_price;
      DeleteLineTextView tvPrice = rootView.findViewById(id);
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

      // Final lookup; reaching the return below means all seventeen ids resolved to views of the
      // declared types.
      id = R.id.view_no_price;
      View viewNoPrice = rootView.findViewById(id);
      if (viewNoPrice == null) {
        break missingId;
      }

      // The cast to LinearLayout is the last check: a root of any other class throws
      // ClassCastException even after every child was found.
      return new InquiryProductItemBinding((LinearLayout) rootView, flProperties, ivProductImg,
          ivSelect, llPrice, llReducePrice, productName, tvCount, tvExpireDate, tvInquiryPrice,
          tvOriginPrice, tvOriginPriceDescript, tvPrice, tvReducePrice, tvReducePriceDescript,
          tvTotalPrice, tvTotalPriceDescript, viewNoPrice);
    }
    // Resolves the stored id to its package:type/entry name, for example one ending in
    // :id/tv_expire_date, and throws a NullPointerException that carries it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
