/*
 * Holds typed references to the views of the activity_my_quote_detail layout, so callers can reach
 * them without their own lookups. A binding is made either by inflate, which inflates that layout
 * and then calls bind, or by bind on a tree that is already inflated. bind looks up every required
 * id under the given root in a fixed order. It stops at the first absent one and throws with that
 * id's resource name, and only when all are found does it call the private constructor. After that
 * the object is immutable: each public field points at the same view for the life of the binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quatatra.etamine.R;
import com.quatatra.etamine.merchant.view.MerchantInputEnableView;
import com.quatatra.frame.widget.ClearEditText;
import com.quatatra.frame.widget.ObservableScrollView;

/**
 * Implements ViewBinding, whose only method here is getRoot; every other member is a final field
 * filled once through bind, so there is no later state to keep in sync.
 */
public final class ActivityMyQuoteDetailBinding implements ViewBinding {
  /**
   * The root view handed to bind, narrowed to ConstraintLayout; it is private and exposed only
   * through getRoot, whose override can then return the narrower type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under R.id.cet_detail_num; like every public field here it is non-null once the binding
   * exists, because bind refuses to build the object if any lookup returns null.
   */
  @NonNull
  public final ClearEditText cetDetailNum;

  @NonNull
  public final ClearEditText cetDetailPrice;

  @NonNull
  public final ConstraintLayout clFloatTitle;

  /**
   * Declared as a ClearEditText and looked up by R.id.cl_my_quote_remark; if the layout gives that
   * id to a view of another class, the assignment in bind fails with ClassCastException rather
   * than returning null.
   */
  @NonNull
  public final ClearEditText clMyQuoteRemark;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFloatBack;

  @NonNull
  public final ImageView ivQuoteDetailRight;

  @NonNull
  public final ImageView ivTitleBarIcon;

  /**
   * Bound to R.id.ll_Address with its capital A; resource names are case-sensitive, so changing
   * the case in the layout breaks the R.id reference in bind at compile time.
   */
  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llAddressWarehouse;

  @NonNull
  public final LinearLayout llBottomBar;

  @NonNull
  public final LinearLayout llConfirmAddress;

  @NonNull
  public final LinearLayout llConfirmAddressWarehouse;

  @NonNull
  public final LinearLayout llExpectedPrice;

  @NonNull
  public final LinearLayout llQuoteDetailComment;

  @NonNull
  public final LinearLayout llQuoteDetailInput;

  @NonNull
  public final LinearLayout llQuoteDetailTax;

  @NonNull
  public final LinearLayout llQuoteDetailText;

  @NonNull
  public final MerchantInputEnableView mvQuoteRate;

  /**
   * One of two RecyclerView fields; bind finds them by distinct ids, and a view carries a single
   * id, so the two never refer to the same view.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView rvReplyComment;

  /**
   * An ObservableScrollView bound to R.id.scrollview; bind only stores the reference and registers
   * no scroll listener of its own.
   */
  @NonNull
  public final ObservableScrollView scrollview;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressWarehouse;

  /**
   * Only a TextView reference; nothing in this class attaches click handling, so any behaviour
   * must be set by the code that holds the binding.
   */
  @NonNull
  public final TextView tvBtnConfirm;

  @NonNull
  public final TextView tvBtnReplay;

  @NonNull
  public final TextView tvDetailEndTime;

  @NonNull
  public final TextView tvDetailIsTax;

  @NonNull
  public final TextView tvDetailNum;

  @NonNull
  public final TextView tvDetailPrice;

  @NonNull
  public final TextView tvDetailRemark;

  @NonNull
  public final TextView tvDetailTax;

  @NonNull
  public final TextView tvEmptyAddress;

  @NonNull
  public final TextView tvEmptyAddressWarehouse;

  @NonNull
  public final TextView tvExpiryDate;

  @NonNull
  public final TextView tvFloatTitle;

  @NonNull
  public final TextView tvInquiryClient;

  @NonNull
  public final TextView tvInquiryCurrency;

  @NonNull
  public final TextView tvInquiryDate;

  @NonNull
  public final TextView tvInquiryMode;

  @NonNull
  public final TextView tvInquiryNo;

  @NonNull
  public final TextView tvInquiryNoCopy;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhoneWarehouse;

  @NonNull
  public final TextView tvQuoteDetailDueTime;

  @NonNull
  public final TextView tvQuoteDetailNumCode;

  @NonNull
  public final TextView tvQuoteDetailPriceType;

  @NonNull
  public final TextView tvQuoteDetailType;

  @NonNull
  public final TextView tvQuoteDetailUnitCode;

  @NonNull
  public final TextView tvQuoteItemDueTime;

  @NonNull
  public final TextView tvQuoteItemExpectedPrice;

  @NonNull
  public final TextView tvQuoteItemNum;

  @NonNull
  public final TextView tvRealName;

  @NonNull
  public final TextView tvRealNameWarehouse;

  @NonNull
  public final TextView tvStatus;

  /**
   * Looked up by R.id.tvTitle, a camel-case id unlike the snake-case ids of most other fields, so
   * a rename in the layout must keep matching that spelling for bind to compile.
   */
  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so the only route to an instance is bind, which ensures every argument was found. The
   * parameter order must match bind's argument list exactly, since many neighbouring parameters
   * share a type and a swap would still compile.
   */
  private ActivityMyQuoteDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ClearEditText cetDetailNum, @NonNull ClearEditText cetDetailPrice,
      @NonNull ConstraintLayout clFloatTitle, @NonNull ClearEditText clMyQuoteRemark,
      @NonNull ConstraintLayout clTitle, @NonNull ImageView ivBack, @NonNull ImageView ivFloatBack,
      @NonNull ImageView ivQuoteDetailRight, @NonNull ImageView ivTitleBarIcon,
      @NonNull LinearLayout llAddress, @NonNull LinearLayout llAddressWarehouse,
      @NonNull LinearLayout llBottomBar, @NonNull LinearLayout llConfirmAddress,
      @NonNull LinearLayout llConfirmAddressWarehouse, @NonNull LinearLayout llExpectedPrice,
      @NonNull LinearLayout llQuoteDetailComment, @NonNull LinearLayout llQuoteDetailInput,
      @NonNull LinearLayout llQuoteDetailTax, @NonNull LinearLayout llQuoteDetailText,
      @NonNull MerchantInputEnableView mvQuoteRate, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView rvReplyComment, @NonNull ObservableScrollView scrollview,
      @NonNull TextView tvAddress, @NonNull TextView tvAddressWarehouse,
      @NonNull TextView tvBtnConfirm, @NonNull TextView tvBtnReplay,
      @NonNull TextView tvDetailEndTime, @NonNull TextView tvDetailIsTax,
      @NonNull TextView tvDetailNum, @NonNull TextView tvDetailPrice,
      @NonNull TextView tvDetailRemark, @NonNull TextView tvDetailTax,
      @NonNull TextView tvEmptyAddress, @NonNull TextView tvEmptyAddressWarehouse,
      @NonNull TextView tvExpiryDate, @NonNull TextView tvFloatTitle,
      @NonNull TextView tvInquiryClient, @NonNull TextView tvInquiryCurrency,
      @NonNull TextView tvInquiryDate, @NonNull TextView tvInquiryMode,
      @NonNull TextView tvInquiryNo, @NonNull TextView tvInquiryNoCopy, @NonNull TextView tvPhone,
      @NonNull TextView tvPhoneWarehouse, @NonNull TextView tvQuoteDetailDueTime,
      @NonNull TextView tvQuoteDetailNumCode, @NonNull TextView tvQuoteDetailPriceType,
      @NonNull TextView tvQuoteDetailType, @NonNull TextView tvQuoteDetailUnitCode,
      @NonNull TextView tvQuoteItemDueTime, @NonNull TextView tvQuoteItemExpectedPrice,
      @NonNull TextView tvQuoteItemNum, @NonNull TextView tvRealName,
      @NonNull TextView tvRealNameWarehouse, @NonNull TextView tvStatus, @NonNull TextView tvTitle) {
    // Plain assignments with no checks: non-null is already ensured by bind, and the @NonNull
    // annotations only document that for callers and lint.
    this.rootView = rootView;
    this.cetDetailNum = cetDetailNum;
    this.cetDetailPrice = cetDetailPrice;
    this.clFloatTitle = clFloatTitle;
    this.clMyQuoteRemark = clMyQuoteRemark;
    this.clTitle = clTitle;
    this.ivBack = ivBack;
    this.ivFloatBack = ivFloatBack;
    this.ivQuoteDetailRight = ivQuoteDetailRight;
    this.ivTitleBarIcon = ivTitleBarIcon;
    this.llAddress = llAddress;
    this.llAddressWarehouse = llAddressWarehouse;
    this.llBottomBar = llBottomBar;
    this.llConfirmAddress = llConfirmAddress;
    this.llConfirmAddressWarehouse = llConfirmAddressWarehouse;
    this.llExpectedPrice = llExpectedPrice;
    this.llQuoteDetailComment = llQuoteDetailComment;
    this.llQuoteDetailInput = llQuoteDetailInput;
    this.llQuoteDetailTax = llQuoteDetailTax;
    this.llQuoteDetailText = llQuoteDetailText;
    this.mvQuoteRate = mvQuoteRate;
    this.recyclerView = recyclerView;
    this.rvReplyComment = rvReplyComment;
    this.scrollview = scrollview;
    this.tvAddress = tvAddress;
    this.tvAddressWarehouse = tvAddressWarehouse;
    this.tvBtnConfirm = tvBtnConfirm;
    this.tvBtnReplay = tvBtnReplay;
    this.tvDetailEndTime = tvDetailEndTime;
    this.tvDetailIsTax = tvDetailIsTax;
    this.tvDetailNum = tvDetailNum;
    this.tvDetailPrice = tvDetailPrice;
    this.tvDetailRemark = tvDetailRemark;
    this.tvDetailTax = tvDetailTax;
    this.tvEmptyAddress = tvEmptyAddress;
    this.tvEmptyAddressWarehouse = tvEmptyAddressWarehouse;
    this.tvExpiryDate = tvExpiryDate;
    this.tvFloatTitle = tvFloatTitle;
    this.tvInquiryClient = tvInquiryClient;
    this.tvInquiryCurrency = tvInquiryCurrency;
    this.tvInquiryDate = tvInquiryDate;
    this.tvInquiryMode = tvInquiryMode;
    this.tvInquiryNo = tvInquiryNo;
    this.tvInquiryNoCopy = tvInquiryNoCopy;
    this.tvPhone = tvPhone;
    this.tvPhoneWarehouse = tvPhoneWarehouse;
    this.tvQuoteDetailDueTime = tvQuoteDetailDueTime;
    this.tvQuoteDetailNumCode = tvQuoteDetailNumCode;
    this.tvQuoteDetailPriceType = tvQuoteDetailPriceType;
    this.tvQuoteDetailType = tvQuoteDetailType;
    this.tvQuoteDetailUnitCode = tvQuoteDetailUnitCode;
    this.tvQuoteItemDueTime = tvQuoteItemDueTime;
    this.tvQuoteItemExpectedPrice = tvQuoteItemExpectedPrice;
    this.tvQuoteItemNum = tvQuoteItemNum;
    this.tvRealName = tvRealName;
    this.tvRealNameWarehouse = tvRealNameWarehouse;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the same rootView on every call; the covariant return narrows the interface's View to
   * ConstraintLayout, so callers get layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Binding with no parent: delegates with parent null and attachToParent false, so the root is
   * built without layout params from a parent and is not added anywhere.
   */
  @NonNull
  public static ActivityMyQuoteDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because it is
   * dereferenced to add the view.
   */
  @NonNull
  public static ActivityMyQuoteDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when the caller asked to attach, so LayoutInflater
    // returns the layout's own root rather than parent; passing parent still lets it build layout
    // params suited to the parent's type.
    View root = inflater.inflate(R.layout.activity_my_quote_detail, parent, false);
    // Attaching happens here, after inflation, so that root and not parent is what bind receives;
    // with attachToParent true the view becomes the last child of parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // If the inflated layout lacks any required id this throws, and when attachToParent was true
    // the view has already been added to parent by that point.
    return bind(root);
  }

  /**
   * Precondition: rootView must be a ConstraintLayout whose subtree holds every id below, each on
   * a view of a compatible class. Otherwise the call throws NullPointerException for an absent id
   * or ClassCastException for a wrong type, and no binding is returned.
   */
  @NonNull
  public static ActivityMyQuoteDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Labelled block: a failed lookup breaks out to the code after it, skipping the constructor
    // call. The block ends in a return, so it cannot be left normally, and reaching the throw
    // always means a lookup failed.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss, so when several ids are absent
      // only the earliest is reported; a layout missing both cet_detail_price and tv_status names
      // only cet_detail_price.
      id = R.id.cet_detail_num;
      ClearEditText cetDetailNum = rootView.findViewById(id);
      // A null result means no view with this id exists under rootView; findViewById includes
      // rootView itself in the search, so an id placed on the root would match too.
      if (cetDetailNum == null) {
        break missingId;
      }

      id = R.id.cet_detail_price;
      ClearEditText cetDetailPrice = rootView.findViewById(id);
      if (cetDetailPrice == null) {
        break missingId;
      }

      id = R.id.cl_float_title;
      ConstraintLayout clFloatTitle = rootView.findViewById(id);
      if (clFloatTitle == null) {
        break missingId;
      }

      id = R.id.cl_my_quote_remark;
      ClearEditText clMyQuoteRemark = rootView.findViewById(id);
      if (clMyQuoteRemark == null) {
        break missingId;
      }

      id = R.id.cl_title;
      ConstraintLayout clTitle = rootView.findViewById(id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_float_back;
      ImageView ivFloatBack = rootView.findViewById(id);
      if (ivFloatBack == null) {
        break missingId;
      }

      id = R.id.iv_quote_detail_right;
      ImageView ivQuoteDetailRight = rootView.findViewById(id);
      if (ivQuoteDetailRight == null) {
        break missingId;
      }

      id = R.id.iv_title_bar_icon;
      ImageView ivTitleBarIcon = rootView.findViewById(id);
      if (ivTitleBarIcon == null) {
        break missingId;
      }

      id = R.id.ll_Address;
      LinearLayout llAddress = rootView.findViewById(id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.ll_Address_warehouse;
      LinearLayout llAddressWarehouse = rootView.findViewById(id);
      if (llAddressWarehouse == null) {
        break missingId;
      }

      id = R.id.ll_bottom_bar;
      LinearLayout llBottomBar = rootView.findViewById(id);
      if (llBottomBar == null) {
        break missingId;
      }

      id = R.id.ll_confirmAddress;
      LinearLayout llConfirmAddress = rootView.findViewById(id);
      if (llConfirmAddress == null) {
        break missingId;
      }

      id = R.id.ll_confirmAddress_warehouse;
      LinearLayout llConfirmAddressWarehouse = rootView.findViewById(id);
      if (llConfirmAddressWarehouse == null) {
        break missingId;
      }

      id = R.id.ll_expectedPrice;
      LinearLayout llExpectedPrice = rootView.findViewById(id);
      if (llExpectedPrice == null) {
        break missingId;
      }

      id = R.id.ll_quote_detail_comment;
      LinearLayout llQuoteDetailComment = rootView.findViewById(id);
      if (llQuoteDetailComment == null) {
        break missingId;
      }

      id = R.id.ll_quote_detail_input;
      LinearLayout llQuoteDetailInput = rootView.findViewById(id);
      if (llQuoteDetailInput == null) {
        break missingId;
      }

      id = R.id.ll_quote_detail_tax;
      LinearLayout llQuoteDetailTax = rootView.findViewById(id);
      if (llQuoteDetailTax == null) {
        break missingId;
      }

      id = R.id.ll_quote_detail_text;
      LinearLayout llQuoteDetailText = rootView.findViewById(id);
      if (llQuoteDetailText == null) {
        break missingId;
      }

      // findViewById is generic, so this assignment carries an implicit cast to
      // MerchantInputEnableView; a view of another class under this id throws ClassCastException
      // here instead of taking the null branch below.
      id = R.id.mv_quote_rate;
      MerchantInputEnableView mvQuoteRate = rootView.findViewById(id);
      if (mvQuoteRate == null) {
        break missingId;
      }

      // R.id.recyclerView is camel-case, while ActivityNewOrderManageBinding looks up the separate
      // lowercase id recyclerview; a layout change to one does not affect the other.
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rv_reply_comment;
      RecyclerView rvReplyComment = rootView.findViewById(id);
      if (rvReplyComment == null) {
        break missingId;
      }

      id = R.id.scrollview;
      ObservableScrollView scrollview = rootView.findViewById(id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_address_warehouse;
      TextView tvAddressWarehouse = rootView.findViewById(id);
      if (tvAddressWarehouse == null) {
        break missingId;
      }

      id = R.id.tv_btn_confirm;
      TextView tvBtnConfirm = rootView.findViewById(id);
      if (tvBtnConfirm == null) {
        break missingId;
      }

      id = R.id.tv_btn_replay;
      TextView tvBtnReplay = rootView.findViewById(id);
      if (tvBtnReplay == null) {
        break missingId;
      }

      id = R.id.tv_detail_EndTime;
      TextView tvDetailEndTime = rootView.findViewById(id);
      if (tvDetailEndTime == null) {
        break missingId;
      }

      id = R.id.tv_detail_isTax;
      TextView tvDetailIsTax = rootView.findViewById(id);
      if (tvDetailIsTax == null) {
        break missingId;
      }

      id = R.id.tv_detail_num;
      TextView tvDetailNum = rootView.findViewById(id);
      if (tvDetailNum == null) {
        break missingId;
      }

      id = R.id.tv_detail_price;
      TextView tvDetailPrice = rootView.findViewById(id);
      if (tvDetailPrice == null) {
        break missingId;
      }

      id = R.id.tv_detail_remark;
      TextView tvDetailRemark = rootView.findViewById(id);
      if (tvDetailRemark == null) {
        break missingId;
      }

      id = R.id.tv_detail_tax;
      TextView tvDetailTax = rootView.findViewById(id);
      if (tvDetailTax == null) {
        break missingId;
      }

      id = R.id.tv_emptyAddress;
      TextView tvEmptyAddress = rootView.findViewById(id);
      if (tvEmptyAddress == null) {
        break missingId;
      }

      id = R.id.tv_emptyAddress_warehouse;
      TextView tvEmptyAddressWarehouse = rootView.findViewById(id);
      if (tvEmptyAddressWarehouse == null) {
        break missingId;
      }

      id = R.id.tv_expiry_date;
      TextView tvExpiryDate = rootView.findViewById(id);
      if (tvExpiryDate == null) {
        break missingId;
      }

      id = R.id.tv_float_title;
      TextView tvFloatTitle = rootView.findViewById(id);
      if (tvFloatTitle == null) {
        break missingId;
      }

      id = R.id.tv_inquiry_client;
      TextView tvInquiryClient = rootView.findViewById(id);
      if (tvInquiryClient == null) {
        break missingId;
      }

      id = R.id.tv_inquiry_currency;
      TextView tvInquiryCurrency = rootView.findViewById(id);
      if (tvInquiryCurrency == null) {
        break missingId;
      }

      id = R.id.tv_inquiry_date;
      TextView tvInquiryDate = rootView.findViewById(id);
      if (tvInquiryDate == null) {
        break missingId;
      }

      id = R.id.tv_inquiry_mode;
      TextView tvInquiryMode = rootView.findViewById(id);
      if (tvInquiryMode == null) {
        break missingId;
      }

      id = R.id.tv_inquiry_no;
      TextView tvInquiryNo = rootView.findViewById(id);
      if (tvInquiryNo == null) {
        break missingId;
      }

      id = R.id.tv_inquiry_no_copy;
      TextView tvInquiryNoCopy = rootView.findViewById(id);
      if (tvInquiryNoCopy == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_phone_warehouse;
      TextView tvPhoneWarehouse = rootView.findViewById(id);
      if (tvPhoneWarehouse == null) {
        break missingId;
      }

      id = R.id.tv_quote_detail_dueTime;
      TextView tvQuoteDetailDueTime = rootView.findViewById(id);
      if (tvQuoteDetailDueTime == null) {
        break missingId;
      }

      id = R.id.tv_quote_detail_numCode;
      TextView tvQuoteDetailNumCode = rootView.findViewById(id);
      if (tvQuoteDetailNumCode == null) {
        break missingId;
      }

      id = R.id.tv_quote_detail_price_type;
      TextView tvQuoteDetailPriceType = rootView.findViewById(id);
      if (tvQuoteDetailPriceType == null) {
        break missingId;
      }

      id = R.id.tv_quote_detail_type;
      TextView tvQuoteDetailType = rootView.findViewById(id);
      if (tvQuoteDetailType == null) {
        break missingId;
      }

      id = R.id.tv_quote_detail_unitCode;
      TextView tvQuoteDetailUnitCode = rootView.findViewById(id);
      if (tvQuoteDetailUnitCode == null) {
        break missingId;
      }

      id = R.id.tv_quote_item_dueTime;
      TextView tvQuoteItemDueTime = rootView.findViewById(id);
      if (tvQuoteItemDueTime == null) {
        break missingId;
      }

      id = R.id.tv_quote_item_expectedPrice;
      TextView tvQuoteItemExpectedPrice = rootView.findViewById(id);
      if (tvQuoteItemExpectedPrice == null) {
        break missingId;
      }

      id = R.id.tv_quote_item_num;
      TextView tvQuoteItemNum = rootView.findViewById(id);
      if (tvQuoteItemNum == null) {
        break missingId;
      }

      id = R.id.tv_realName;
      TextView tvRealName = rootView.findViewById(id);
      if (tvRealName == null) {
        break missingId;
      }

      id = R.id.tv_realName_warehouse;
      TextView tvRealNameWarehouse = rootView.findViewById(id);
      if (tvRealNameWarehouse == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a ConstraintLayout passes every lookup
      // and then fails with ClassCastException; the arguments must follow the constructor's
      // parameter order.
      return new ActivityMyQuoteDetailBinding((ConstraintLayout) rootView, cetDetailNum,
          cetDetailPrice, clFloatTitle, clMyQuoteRemark, clTitle, ivBack, ivFloatBack,
          ivQuoteDetailRight, ivTitleBarIcon, llAddress, llAddressWarehouse, llBottomBar,
          llConfirmAddress, llConfirmAddressWarehouse, llExpectedPrice, llQuoteDetailComment,
          llQuoteDetailInput, llQuoteDetailTax, llQuoteDetailText, mvQuoteRate, recyclerView,
          rvReplyComment, scrollview, tvAddress, tvAddressWarehouse, tvBtnConfirm, tvBtnReplay,
          tvDetailEndTime, tvDetailIsTax, tvDetailNum, tvDetailPrice, tvDetailRemark, tvDetailTax,
          tvEmptyAddress, tvEmptyAddressWarehouse, tvExpiryDate, tvFloatTitle, tvInquiryClient,
          tvInquiryCurrency, tvInquiryDate, tvInquiryMode, tvInquiryNo, tvInquiryNoCopy, tvPhone,
          tvPhoneWarehouse, tvQuoteDetailDueTime, tvQuoteDetailNumCode, tvQuoteDetailPriceType,
          tvQuoteDetailType, tvQuoteDetailUnitCode, tvQuoteItemDueTime, tvQuoteItemExpectedPrice,
          tvQuoteItemNum, tvRealName, tvRealNameWarehouse, tvStatus, tvTitle);
    }
    // Reached only after a break; id still holds the value set just before the failed lookup, and
    // getResourceName turns it into package:type/entry form, for example one ending in
    // id/ll_bottom_bar when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing at bind time makes a layout that does not match this binding fail at once, rather
    // than later when a caller dereferences a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
