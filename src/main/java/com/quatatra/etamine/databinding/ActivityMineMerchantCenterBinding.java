/*
 * Holds typed references to the views of the activity_mine_merchant_center layout, so callers can
 * reach them without repeated lookups. Both inflate overloads turn the layout resource into a view
 * tree and pass its root to bind. bind looks up each required id under that root and stops at the
 * first one that is missing. If all are found, it hands every view to the private constructor. The
 * resulting object keeps the root ConstraintLayout and one public final field per view and does no
 * further work, so callers read the fields and use getRoot as the view to show.
 */
package com.quatatra.etamine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.quatatra.etamine.R;

/**
 * Instances exist only through bind, since the constructor is private, so each public field refers
 * to a view that was found under the root before the object was built.
 */
public final class ActivityMineMerchantCenterBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout; getRoot returns it, and it is the top of
   * the tree every other field was found in.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flIconCancel;

  @NonNull
  public final FrameLayout flIconDeliver;

  @NonNull
  public final FrameLayout flIconInventory;

  @NonNull
  public final FrameLayout flIconPayment;

  @NonNull
  public final FrameLayout flIconPlatformOrder;

  @NonNull
  public final FrameLayout flIconReply;

  @NonNull
  public final FrameLayout flIconSaleOrder;

  @NonNull
  public final FrameLayout flIconWaitEvaluate;

  @NonNull
  public final FrameLayout flMineTop;

  @NonNull
  public final ImageView ivChooseBuyer;

  @NonNull
  public final ImageView ivChooseRightView;

  @NonNull
  public final ImageView ivMineStatusTag;

  @NonNull
  public final LinearLayout llMyMarket;

  @NonNull
  public final LinearLayout llMyOrder;

  @NonNull
  public final LinearLayout llSaleOrder;

  /**
   * Declared with the RoundedImageView type from the imported library, so the view under me_icon
   * must be that class or a subclass; otherwise the assignment in bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final RoundedImageView meIcon;

  @NonNull
  public final TextView meName;

  @NonNull
  public final ImageView meSystemSetting;

  @NonNull
  public final TextView tvBtnAddress;

  @NonNull
  public final TextView tvBtnContent;

  @NonNull
  public final TextView tvBtnEnterprise;

  @NonNull
  public final TextView tvBtnInquiry;

  @NonNull
  public final TextView tvBtnIntegral;

  @NonNull
  public final TextView tvBtnServiceCharge;

  @NonNull
  public final TextView tvBtnShoppingCar;

  @NonNull
  public final TextView tvBtnStore;

  @NonNull
  public final TextView tvBtnTrack;

  @NonNull
  public final TextView tvMineGoEnterprise;

  @NonNull
  public final TextView tvMinePhone;

  /**
   * The tv_num fields are plain TextView references; this class sets no text on them, so any
   * content comes from the layout or from code that reads these fields.
   */
  @NonNull
  public final TextView tvNumCancel;

  @NonNull
  public final TextView tvNumDeliver;

  @NonNull
  public final TextView tvNumPayment;

  @NonNull
  public final TextView tvNumReject;

  @NonNull
  public final TextView tvNumReply;

  @NonNull
  public final TextView tvNumTackDeliver;

  @NonNull
  public final TextView tvProductQuote;

  /**
   * Takes the root and all thirty-six found views in the same order bind passes them; the two
   * lists must stay aligned, because many arguments share a type and a swapped pair of TextViews
   * would still compile.
   */
  private ActivityMineMerchantCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flIconCancel, @NonNull FrameLayout flIconDeliver,
      @NonNull FrameLayout flIconInventory, @NonNull FrameLayout flIconPayment,
      @NonNull FrameLayout flIconPlatformOrder, @NonNull FrameLayout flIconReply,
      @NonNull FrameLayout flIconSaleOrder, @NonNull FrameLayout flIconWaitEvaluate,
      @NonNull FrameLayout flMineTop, @NonNull ImageView ivChooseBuyer,
      @NonNull ImageView ivChooseRightView, @NonNull ImageView ivMineStatusTag,
      @NonNull LinearLayout llMyMarket, @NonNull LinearLayout llMyOrder,
      @NonNull LinearLayout llSaleOrder, @NonNull RoundedImageView meIcon, @NonNull TextView meName,
      @NonNull ImageView meSystemSetting, @NonNull TextView tvBtnAddress,
      @NonNull TextView tvBtnContent, @NonNull TextView tvBtnEnterprise,
      @NonNull TextView tvBtnInquiry, @NonNull TextView tvBtnIntegral,
      @NonNull TextView tvBtnServiceCharge, @NonNull TextView tvBtnShoppingCar,
      @NonNull TextView tvBtnStore, @NonNull TextView tvBtnTrack,
      @NonNull TextView tvMineGoEnterprise, @NonNull TextView tvMinePhone,
      @NonNull TextView tvNumCancel, @NonNull TextView tvNumDeliver,
      @NonNull TextView tvNumPayment, @NonNull TextView tvNumReject, @NonNull TextView tvNumReply,
      @NonNull TextView tvNumTackDeliver, @NonNull TextView tvProductQuote) {
    // Stores references only and does no lookup or validation here; every check was already done
    // by bind.
    this.rootView = rootView;
    this.flIconCancel = flIconCancel;
    this.flIconDeliver = flIconDeliver;
    this.flIconInventory = flIconInventory;
    this.flIconPayment = flIconPayment;
    this.flIconPlatformOrder = flIconPlatformOrder;
    this.flIconReply = flIconReply;
    this.flIconSaleOrder = flIconSaleOrder;
    this.flIconWaitEvaluate = flIconWaitEvaluate;
    this.flMineTop = flMineTop;
    this.ivChooseBuyer = ivChooseBuyer;
    this.ivChooseRightView = ivChooseRightView;
    this.ivMineStatusTag = ivMineStatusTag;
    this.llMyMarket = llMyMarket;
    this.llMyOrder = llMyOrder;
    this.llSaleOrder = llSaleOrder;
    this.meIcon = meIcon;
    this.meName = meName;
    this.meSystemSetting = meSystemSetting;
    this.tvBtnAddress = tvBtnAddress;
    this.tvBtnContent = tvBtnContent;
    this.tvBtnEnterprise = tvBtnEnterprise;
    this.tvBtnInquiry = tvBtnInquiry;
    this.tvBtnIntegral = tvBtnIntegral;
    this.tvBtnServiceCharge = tvBtnServiceCharge;
    this.tvBtnShoppingCar = tvBtnShoppingCar;
    this.tvBtnStore = tvBtnStore;
    this.tvBtnTrack = tvBtnTrack;
    this.tvMineGoEnterprise = tvMineGoEnterprise;
    this.tvMinePhone = tvMinePhone;
    this.tvNumCancel = tvNumCancel;
    this.tvNumDeliver = tvNumDeliver;
    this.tvNumPayment = tvNumPayment;
    this.tvNumReject = tvNumReject;
    this.tvNumReply = tvNumReply;
    this.tvNumTackDeliver = tvNumTackDeliver;
    this.tvProductQuote = tvProductQuote;
  }

  /**
   * Returns the same root instance on every call, typed as ConstraintLayout rather than View so
   * callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached; the caller adds it, for example by passing getRoot to an activity's setContentView.
   */
  @NonNull
  public static ActivityMineMerchantCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineMerchantCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, because with true LayoutInflater returns the parent
    // instead of the new root, and bind needs the layout's own root. Passing parent still lets the
    // inflater build layout params for the root that match the parent's type.
    View root = inflater.inflate(R.layout.activity_mine_merchant_center, parent, false);
    // Attachment is done here by hand instead, so parent must be non-null whenever attachToParent
    // is true, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both overloads end here, so a layout missing any required id fails at inflation time rather
    // than at the first use of a field.
    return bind(root);
  }

  /**
   * Accepts any view, but it must be a ConstraintLayout for the final cast and must contain each
   * required id on itself or a descendant. For example, if tv_num_reply is absent, the lookups
   * through tv_num_reject succeed, id is left holding R.id.tv_num_reply, and the exception names
   * that view.
   */
  @NonNull
  public static ActivityMineMerchantCenterBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // The labeled block lets every failed lookup jump to the shared error path below with one
    // break; only a pass in which every lookup succeeds reaches the return inside it.
    missingId: {
      // Lookups run in declaration order, so when several views are missing only the first one in
      // this sequence is reported.
      id = R.id.fl_icon_cancel;
      FrameLayout flIconCancel = rootView.findViewById(id);
      if (flIconCancel == null) {
        break missingId;
      }

      id = R.id.fl_icon_deliver;
      FrameLayout flIconDeliver = rootView.findViewById(id);
      if (flIconDeliver == null) {
        break missingId;
      }

      id = R.id.fl_icon_inventory;
      FrameLayout flIconInventory = rootView.findViewById(id);
      if (flIconInventory == null) {
        break missingId;
      }

      id = R.id.fl_icon_payment;
      FrameLayout flIconPayment = rootView.findViewById(id);
      if (flIconPayment == null) {
        break missingId;
      }

      id = R.id.fl_icon_platform_order;
      FrameLayout flIconPlatformOrder = rootView.findViewById(id);
      if (flIconPlatformOrder == null) {
        break missingId;
      }

      id = R.id.fl_icon_reply;
      FrameLayout flIconReply = rootView.findViewById(id);
      if (flIconReply == null) {
        break missingId;
      }

      id = R.id.fl_icon_sale_order;
      FrameLayout flIconSaleOrder = rootView.findViewById(id);
      if (flIconSaleOrder == null) {
        break missingId;
      }

      id = R.id.fl_icon_wait_evaluate;
      FrameLayout flIconWaitEvaluate = rootView.findViewById(id);
      if (flIconWaitEvaluate == null) {
        break missingId;
      }

      id = R.id.fl_mine_top;
      FrameLayout flMineTop = rootView.findViewById(id);
      if (flMineTop == null) {
        break missingId;
      }

      id = R.id.iv_choose_buyer;
      ImageView ivChooseBuyer = rootView.findViewById(id);
      if (ivChooseBuyer == null) {
        break missingId;
      }

      id = R.id.iv_choose_right_view;
      ImageView ivChooseRightView = rootView.findViewById(id);
      if (ivChooseRightView == null) {
        break missingId;
      }

      id = R.id.iv_mine_statusTag;
      ImageView ivMineStatusTag = rootView.findViewById(id);
      if (ivMineStatusTag == null) {
        break missingId;
      }

      id = R.id.ll_my_market;
      LinearLayout llMyMarket = rootView.findViewById(id);
      if (llMyMarket == null) {
        break missingId;
      }

      id = R.id.ll_my_order;
      LinearLayout llMyOrder = rootView.findViewById(id);
      if (llMyOrder == null) {
        break missingId;
      }

      id = R.id.ll_sale_order;
      LinearLayout llSaleOrder = rootView.findViewById(id);
      if (llSaleOrder == null) {
        break missingId;
      }

      id = R.id.me_icon;
      RoundedImageView meIcon = rootView.findViewById(id);
      if (meIcon == null) {
        break missingId;
      }

      id = R.id.me_name;
      TextView meName = rootView.findViewById(id);
      if (meName == null) {
        break missingId;
      }

      id = R.id.me_systemSetting;
      ImageView meSystemSetting = rootView.findViewById(id);
      if (meSystemSetting == null) {
        break missingId;
      }

      id = R.id.tv_btn_address;
      TextView tvBtnAddress = rootView.findViewById(id);
      if (tvBtnAddress == null) {
        break missingId;
      }

      id = R.id.tv_btn_content;
      TextView tvBtnContent = rootView.findViewById(id);
      if (tvBtnContent == null) {
        break missingId;
      }

      id = R.id.tv_btn_enterprise;
      TextView tvBtnEnterprise = rootView.findViewById(id);
      if (tvBtnEnterprise == null) {
        break missingId;
      }

      id = R.id.tv_btn_inquiry;
      TextView tvBtnInquiry = rootView.findViewById(id);
      if (tvBtnInquiry == null) {
        break missingId;
      }

      id = R.id.tv_btn_integral;
      TextView tvBtnIntegral = rootView.findViewById(id);
      if (tvBtnIntegral == null) {
        break missingId;
      }

      id = R.id.tv_btn_service_charge;
      TextView tvBtnServiceCharge = rootView.findViewById(id);
      if (tvBtnServiceCharge == null) {
        break missingId;
      }

      id = R.id.tv_btn_shopping_car;
      TextView tvBtnShoppingCar = rootView.findViewById(id);
      if (tvBtnShoppingCar == null) {
        break missingId;
      }

      id = R.id.tv_btn_store;
      TextView tvBtnStore = rootView.findViewById(id);
      if (tvBtnStore == null) {
        break missingId;
      }

      id = R.id.tv_btn_track;
      TextView tvBtnTrack = rootView.findViewById(id);
      if (tvBtnTrack == null) {
        break missingId;
      }

      id = R.id.tv_mine_goEnterprise;
      TextView tvMineGoEnterprise = rootView.findViewById(id);
      if (tvMineGoEnterprise == null) {
        break missingId;
      }

      id = R.id.tv_mine_phone;
      TextView tvMinePhone = rootView.findViewById(id);
      if (tvMinePhone == null) {
        break missingId;
      }

      id = R.id.tv_num_cancel;
      TextView tvNumCancel = rootView.findViewById(id);
      if (tvNumCancel == null) {
        break missingId;
      }

      id = R.id.tv_num_deliver;
      TextView tvNumDeliver = rootView.findViewById(id);
      if (tvNumDeliver == null) {
        break missingId;
      }

      id = R.id.tv_num_payment;
      TextView tvNumPayment = rootView.findViewById(id);
      if (tvNumPayment == null) {
        break missingId;
      }

      id = R.id.tv_num_reject;
      TextView tvNumReject = rootView.findViewById(id);
      if (tvNumReject == null) {
        break missingId;
      }

      id = R.id.tv_num_reply;
      TextView tvNumReply = rootView.findViewById(id);
      if (tvNumReply == null) {
        break missingId;
      }

      id = R.id.tv_num_tack_deliver;
      TextView tvNumTackDeliver = rootView.findViewById(id);
      if (tvNumTackDeliver == null) {
        break missingId;
      }

      // Last required lookup; once it passes, every local above holds a non-null view.
      id = R.id.tv_product_quote;
      TextView tvProductQuote = rootView.findViewById(id);
      if (tvProductQuote == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is some other view type, even when all the
      // children were found.
      return new ActivityMineMerchantCenterBinding((ConstraintLayout) rootView, flIconCancel,
          flIconDeliver, flIconInventory, flIconPayment, flIconPlatformOrder, flIconReply,
          flIconSaleOrder, flIconWaitEvaluate, flMineTop, ivChooseBuyer, ivChooseRightView,
          ivMineStatusTag, llMyMarket, llMyOrder, llSaleOrder, meIcon, meName, meSystemSetting,
          tvBtnAddress, tvBtnContent, tvBtnEnterprise, tvBtnInquiry, tvBtnIntegral,
          tvBtnServiceCharge, tvBtnShoppingCar, tvBtnStore, tvBtnTrack, tvMineGoEnterprise,
          tvMinePhone, tvNumCancel, tvNumDeliver, tvNumPayment, tvNumReject, tvNumReply,
          tvNumTackDeliver, tvProductQuote);
    }
    // Reached only through a break, so id is the one whose lookup returned null; getResourceName
    // turns it into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException carrying the resolved name, so a mismatch between this
    // class and the layout shows which view is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
