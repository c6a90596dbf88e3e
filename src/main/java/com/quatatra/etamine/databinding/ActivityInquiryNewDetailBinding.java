/*
 * Wraps the inflated activity_inquiry_new_detail layout in an object that holds a typed reference
 * to each of its views, so callers reach each view through a final field instead of repeating
 * lookups. The static inflate overloads create the view tree and pass it to bind. bind looks up
 * every required id once, in a fixed order, and only then calls the private constructor, so a
 * binding never exists with a null view field. If an id is absent, bind stops at the first one and
 * throws a NullPointerException that names that id's resource. The root must be a
 * ConstraintLayout, because bind casts it without checking.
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
import com.quatatra.frame.widget.ObservableNestedScrollView;

public final class ActivityInquiryNewDetailBinding implements ViewBinding {
  /**
   * Outermost view of the layout, returned by getRoot; it is the same object as inquiryDetail.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView chemicalFiberExpectReductionRate;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final TextView cottonCategory;

  @NonNull
  public final TextView cottonLevel;

  @NonNull
  public final TextView cottonPackRequire;

  @NonNull
  public final TextView hangingcode;

  /**
   * Not looked up by id: bind assigns the root view itself here, so this field and rootView always
   * refer to the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout inquiryDetail;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivIsTax;

  @NonNull
  public final RoundedImageView ivProductImg;

  @NonNull
  public final LinearLayout llBottomBar;

  @NonNull
  public final LinearLayout llInquiryDetailFirstItem;

  @NonNull
  public final LinearLayout llOrderStatus;

  @NonNull
  public final TextView orderStatus;

  @NonNull
  public final TextView productName;

  @NonNull
  public final ObservableNestedScrollView scrollview;

  @NonNull
  public final TextView sellOrderRemark;

  @NonNull
  public final TextView specification;

  @NonNull
  public final TextView tvBuyCompanyName;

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

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvOrderCopy;

  @NonNull
  public final InfoTextView tvOrderId;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private ActivityInquiryNewDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView chemicalFiberExpectReductionRate, @NonNull ConstraintLayout clTitle,
      @NonNull TextView cottonCategory, @NonNull TextView cottonLevel,
      @NonNull TextView cottonPackRequire, @NonNull TextView hangingcode,
      @NonNull ConstraintLayout inquiryDetail, @NonNull ImageView ivBack,
      @NonNull ImageView ivIsTax, @NonNull RoundedImageView ivProductImg,
      @NonNull LinearLayout llBottomBar, @NonNull LinearLayout llInquiryDetailFirstItem,
      @NonNull LinearLayout llOrderStatus, @NonNull TextView orderStatus,
      @NonNull TextView productName, @NonNull ObservableNestedScrollView scrollview,
      @NonNull TextView sellOrderRemark, @NonNull TextView specification,
      @NonNull TextView tvBuyCompanyName, @NonNull TextView tvCount, @NonNull TextView tvDate,
      @NonNull TextView tvInquiryConfirm, @NonNull TextView tvInquiryError,
      @NonNull TextView tvItemQuoteListTime, @NonNull TextView tvNo, @NonNull TextView tvOrderCopy,
      @NonNull InfoTextView tvOrderId, @NonNull TextView tvPrice, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.chemicalFiberExpectReductionRate = chemicalFiberExpectReductionRate;
    this.clTitle = clTitle;
    this.cottonCategory = cottonCategory;
    this.cottonLevel = cottonLevel;
    this.cottonPackRequire = cottonPackRequire;
    this.hangingcode = hangingcode;
    this.inquiryDetail = inquiryDetail;
    this.ivBack = ivBack;
    this.ivIsTax = ivIsTax;
    this.ivProductImg = ivProductImg;
    this.llBottomBar = llBottomBar;
    this.llInquiryDetailFirstItem = llInquiryDetailFirstItem;
    this.llOrderStatus = llOrderStatus;
    this.orderStatus = orderStatus;
    this.productName = productName;
    this.scrollview = scrollview;
    this.sellOrderRemark = sellOrderRemark;
    this.specification = specification;
    this.tvBuyCompanyName = tvBuyCompanyName;
    this.tvCount = tvCount;
    this.tvDate = tvDate;
    this.tvInquiryConfirm = tvInquiryConfirm;
    this.tvInquiryError = tvInquiryError;
    this.tvItemQuoteListTime = tvItemQuoteListTime;
    this.tvNo = tvNo;
    this.tvOrderCopy = tvOrderCopy;
    this.tvOrderId = tvOrderId;
    this.tvPrice = tvPrice;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the root stored at construction, the view a caller places on screen, for example with
   * Activity.setContentView or by adding it to a container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * detached; it behaves the same as inflate(inflater, null, false).
   */
  @NonNull
  public static ActivityInquiryNewDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInquiryNewDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params suited to it, but attachToRoot
    // stays false so that the call returns the layout root rather than the parent. When
    // attachToParent is true, parent must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_inquiry_new_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so if a required view is missing, the exception is thrown
    // with the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityInquiryNewDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // Labelled block: each failed lookup breaks out of it with id still holding the missing view's
    // id, skipping the remaining lookups and the constructor. The success path returns from inside
    // the block, so the code after it runs only on failure.
    missingId: {
      id = R.id.chemicalFiberExpectReductionRate;
      // findViewById searches the root and all of its descendants and returns null when no view
      // carries the id. Its generic result is cast to the declared type, so a view of another
      // class under this id would fail with a ClassCastException, not with the missing-view error.
      TextView chemicalFiberExpectReductionRate = rootView.findViewById(id);
      if (chemicalFiberExpectReductionRate == null) {
        break missingId;
      }

      id = R.id.cl_title;
      ConstraintLayout clTitle = rootView.findViewById(id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.cottonCategory;
      TextView cottonCategory = rootView.findViewById(id);
      if (cottonCategory == null) {
        break missingId;
      }

      id = R.id.cottonLevel;
      TextView cottonLevel = rootView.findViewById(id);
      if (cottonLevel == null) {
        break missingId;
      }

      id = R.id.cottonPackRequire;
      TextView cottonPackRequire = rootView.findViewById(id);
      if (cottonPackRequire == null) {
        break missingId;
      }

      id = R.id.hangingcode;
      TextView hangingcode = rootView.findViewById(id);
      if (hangingcode == null) {
        break missingId;
      }

      // The root is cast directly rather than found by id, so this cast is where a root of another
      // type fails, with a ClassCastException instead of the NullPointerException below.
      ConstraintLayout inquiryDetail = (ConstraintLayout) rootView;

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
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

      id = R.id.ll_bottom_bar;
      LinearLayout llBottomBar = rootView.findViewById(id);
      if (llBottomBar == null) {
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

      id = R.id.scrollview;
      ObservableNestedScrollView scrollview = rootView.findViewById(id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.sellOrderRemark;
      TextView sellOrderRemark = rootView.findViewById(id);
      if (sellOrderRemark == null) {
        break missingId;
      }

      id = R.id.specification;
      TextView specification = rootView.findViewById(id);
      if (specification == null) {
        break missingId;
      }

      id = R.id.tv_buy_company_name;
      TextView tvBuyCompanyName = rootView.findViewById(id);
      if (tvBuyCompanyName == null) {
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

      id = R.id.tv_no;
      TextView tvNo = rootView.findViewById(id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_orderCopy;
      TextView tvOrderCopy = rootView.findViewById(id);
      if (tvOrderCopy == null) {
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

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all 29 lookups succeeded; the root is cast again for the rootView
      // parameter, and inquiryDetail passes that same object.
      return new ActivityInquiryNewDetailBinding((ConstraintLayout) rootView,
          chemicalFiberExpectReductionRate, clTitle, cottonCategory, cottonLevel,
          cottonPackRequire, hangingcode, inquiryDetail, ivBack, ivIsTax, ivProductImg,
          llBottomBar, llInquiryDetailFirstItem, llOrderStatus, orderStatus, productName,
          scrollview, sellOrderRemark, specification, tvBuyCompanyName, tvCount, tvDate,
          tvInquiryConfirm, tvInquiryError, tvItemQuoteListTime, tvNo, tvOrderCopy, tvOrderId,
          tvPrice, tvTime, tvTitle);
    }
    // getResourceName turns the numeric id into its readable resource name for the message.
    // Example: if tv_price were absent, the lookups before it succeed, id holds R.id.tv_price when
    // the break fires, and the message ends with that name. Only the first missing view is
    // reported, even if several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The caller never receives a partly filled binding; any absent view surfaces here as a
    // NullPointerException carrying the id's name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
