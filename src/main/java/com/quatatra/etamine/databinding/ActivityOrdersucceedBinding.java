/*
 * Wraps the activity_ordersucceed layout and gives callers typed, non-null references to its 46
 * child views and its ConstraintLayout root. Callers either use one of the two inflate methods,
 * which both end in bind, or pass an already inflated view straight to bind. bind looks up each
 * view by ID in a fixed order and throws on the first one it cannot find, so a constructed
 * instance always holds every view. All fields are final, so an instance stays tied to the one
 * view tree it was bound to.
 */
package com.quatatra.etamine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quatatra.etamine.R;
import com.quatatra.frame.widget.ObservableScrollView;

public final class ActivityOrdersucceedBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot. bind casts the view it receives to ConstraintLayout,
   * so a layout whose top element is another type fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field below is non-null once an instance exists, because the only constructor is
   * private and bind calls it only after all lookups succeed.
   */
  @NonNull
  public final CardView cardViewPay;

  @NonNull
  public final CardView cardViewShip;

  @NonNull
  public final ConstraintLayout clFloatTitle;

  @NonNull
  public final TextView edBuyerMessage;

  @NonNull
  public final ImageView ivBackOrder;

  @NonNull
  public final ImageView ivBackOrderSucceed;

  @NonNull
  public final ImageView ivEnterPrise;

  @NonNull
  public final ImageView ivFloatBack;

  @NonNull
  public final ImageView ivOrderDetailStatus;

  @NonNull
  public final TextView ivStatus;

  @NonNull
  public final ConstraintLayout llActivity;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llEnterprise;

  @NonNull
  public final LinearLayout llOrderComment;

  @NonNull
  public final LinearLayout llOrderDetailTop;

  @NonNull
  public final LinearLayout llOrderObligation;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlDetailTop;

  @NonNull
  public final RelativeLayout rlEnterPriseDetailTop;

  @NonNull
  public final ObservableScrollView scrollview;

  @NonNull
  public final TextView tvActivity;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBtnComment;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDetailTitle;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvEnterPriseTitle;

  @NonNull
  public final TextView tvFloatTitle;

  @NonNull
  public final TextView tvOrderCopy;

  @NonNull
  public final TextView tvOrderDetailStatus;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvOrigin;

  @NonNull
  public final TextView tvPayMoney;

  @NonNull
  public final TextView tvPaymentMoney;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvRealName;

  @NonNull
  public final TextView tvReceipt;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvShipNumber;

  @NonNull
  public final TextView tvSignNumber;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvUrge;

  @NonNull
  public final TextView tvWaitPayMoney;

  @NonNull
  public final TextView tvWaitSignNumber;

  /**
   * Private, so bind is the only way to create an instance. It stores the arguments without
   * checking them and relies on bind to have rejected nulls.
   */
  private ActivityOrdersucceedBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardViewPay, @NonNull CardView cardViewShip,
      @NonNull ConstraintLayout clFloatTitle, @NonNull TextView edBuyerMessage,
      @NonNull ImageView ivBackOrder, @NonNull ImageView ivBackOrderSucceed,
      @NonNull ImageView ivEnterPrise, @NonNull ImageView ivFloatBack,
      @NonNull ImageView ivOrderDetailStatus, @NonNull TextView ivStatus,
      @NonNull ConstraintLayout llActivity, @NonNull LinearLayout llAddress,
      @NonNull LinearLayout llEnterprise, @NonNull LinearLayout llOrderComment,
      @NonNull LinearLayout llOrderDetailTop, @NonNull LinearLayout llOrderObligation,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlDetailTop,
      @NonNull RelativeLayout rlEnterPriseDetailTop, @NonNull ObservableScrollView scrollview,
      @NonNull TextView tvActivity, @NonNull TextView tvAddress, @NonNull TextView tvBtnComment,
      @NonNull TextView tvCancel, @NonNull TextView tvComment, @NonNull TextView tvConfirm,
      @NonNull TextView tvDetailTitle, @NonNull TextView tvDiscount,
      @NonNull TextView tvEnterPriseTitle, @NonNull TextView tvFloatTitle,
      @NonNull TextView tvOrderCopy, @NonNull TextView tvOrderDetailStatus,
      @NonNull TextView tvOrderNo, @NonNull TextView tvOrigin, @NonNull TextView tvPayMoney,
      @NonNull TextView tvPaymentMoney, @NonNull TextView tvPhone, @NonNull TextView tvRealName,
      @NonNull TextView tvReceipt, @NonNull TextView tvService, @NonNull TextView tvShipNumber,
      @NonNull TextView tvSignNumber, @NonNull TextView tvTotal, @NonNull TextView tvUrge,
      @NonNull TextView tvWaitPayMoney, @NonNull TextView tvWaitSignNumber) {
    // These are plain assignments, not copies. The fields refer to the same view objects as the
    // inflated tree, so changes made through them appear on screen.
    this.rootView = rootView;
    this.cardViewPay = cardViewPay;
    this.cardViewShip = cardViewShip;
    this.clFloatTitle = clFloatTitle;
    this.edBuyerMessage = edBuyerMessage;
    this.ivBackOrder = ivBackOrder;
    this.ivBackOrderSucceed = ivBackOrderSucceed;
    this.ivEnterPrise = ivEnterPrise;
    this.ivFloatBack = ivFloatBack;
    this.ivOrderDetailStatus = ivOrderDetailStatus;
    this.ivStatus = ivStatus;
    this.llActivity = llActivity;
    this.llAddress = llAddress;
    this.llEnterprise = llEnterprise;
    this.llOrderComment = llOrderComment;
    this.llOrderDetailTop = llOrderDetailTop;
    this.llOrderObligation = llOrderObligation;
    this.recyclerView = recyclerView;
    this.rlDetailTop = rlDetailTop;
    this.rlEnterPriseDetailTop = rlEnterPriseDetailTop;
    this.scrollview = scrollview;
    this.tvActivity = tvActivity;
    this.tvAddress = tvAddress;
    this.tvBtnComment = tvBtnComment;
    this.tvCancel = tvCancel;
    this.tvComment = tvComment;
    this.tvConfirm = tvConfirm;
    this.tvDetailTitle = tvDetailTitle;
    this.tvDiscount = tvDiscount;
    this.tvEnterPriseTitle = tvEnterPriseTitle;
    this.tvFloatTitle = tvFloatTitle;
    this.tvOrderCopy = tvOrderCopy;
    this.tvOrderDetailStatus = tvOrderDetailStatus;
    this.tvOrderNo = tvOrderNo;
    this.tvOrigin = tvOrigin;
    this.tvPayMoney = tvPayMoney;
    this.tvPaymentMoney = tvPaymentMoney;
    this.tvPhone = tvPhone;
    this.tvRealName = tvRealName;
    this.tvReceipt = tvReceipt;
    this.tvService = tvService;
    this.tvShipNumber = tvShipNumber;
    this.tvSignNumber = tvSignNumber;
    this.tvTotal = tvTotal;
    this.tvUrge = tvUrge;
    this.tvWaitPayMoney = tvWaitPayMoney;
    this.tvWaitSignNumber = tvWaitSignNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind received, which is the top of the tree holding
    // every bound view.
    return rootView;
  }

  @NonNull
  public static ActivityOrdersucceedBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so layout_
    // attributes on the root element are not applied. Use the three-argument form when a container
    // is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrdersucceedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the returned view as the inflated root rather than
    // the parent, while a non-null parent still supplies matching layout params. Attaching is done
    // by hand below.
    View root = inflater.inflate(R.layout.activity_ordersucceed, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so inflated views pass the same full lookup check as views
    // bound directly.
    return bind(root);
  }

  @NonNull
  public static ActivityOrdersucceedBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its ID still in id.
    int id;
    // Lookups run in a fixed order and the first null ends the block, so only one missing view is
    // reported per call even if several are absent. The return at the end of the block is reached
    // only when all 46 lookups found a view.
    missingId: {
      id = R.id.card_view_pay;
      // findViewById searches rootView and its descendants, and its generic return type is
      // inferred from the variable. A view of the wrong class under this ID therefore throws
      // ClassCastException here instead of taking the missing-ID path.
      CardView cardViewPay = rootView.findViewById(id);
      if (cardViewPay == null) {
        // Jumps to the error path after the block with id still equal to R.id.card_view_pay.
        break missingId;
      }

      id = R.id.card_view_ship;
      CardView cardViewShip = rootView.findViewById(id);
      if (cardViewShip == null) {
        break missingId;
      }

      id = R.id.cl_float_title;
      ConstraintLayout clFloatTitle = rootView.findViewById(id);
      if (clFloatTitle == null) {
        break missingId;
      }

      id = R.id.ed_buyerMessage;
      TextView edBuyerMessage = rootView.findViewById(id);
      if (edBuyerMessage == null) {
        break missingId;
      }

      id = R.id.ivBack_order;
      ImageView ivBackOrder = rootView.findViewById(id);
      if (ivBackOrder == null) {
        break missingId;
      }

      id = R.id.ivBack_order_succeed;
      ImageView ivBackOrderSucceed = rootView.findViewById(id);
      if (ivBackOrderSucceed == null) {
        break missingId;
      }

      id = R.id.iv_enterPrise;
      ImageView ivEnterPrise = rootView.findViewById(id);
      if (ivEnterPrise == null) {
        break missingId;
      }

      id = R.id.iv_float_back;
      ImageView ivFloatBack = rootView.findViewById(id);
      if (ivFloatBack == null) {
        break missingId;
      }

      id = R.id.iv_order_detail_status;
      ImageView ivOrderDetailStatus = rootView.findViewById(id);
      if (ivOrderDetailStatus == null) {
        break missingId;
      }

      id = R.id.iv_status;
      // The view under iv_status is assigned to a TextView. If the layout puts a non-TextView
      // under that ID, this line throws ClassCastException rather than reporting a missing ID.
      TextView ivStatus = rootView.findViewById(id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.ll_activity;
      ConstraintLayout llActivity = rootView.findViewById(id);
      if (llActivity == null) {
        break missingId;
      }

      id = R.id.ll_Address;
      LinearLayout llAddress = rootView.findViewById(id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.ll_enterprise;
      LinearLayout llEnterprise = rootView.findViewById(id);
      if (llEnterprise == null) {
        break missingId;
      }

      id = R.id.ll_order_comment;
      LinearLayout llOrderComment = rootView.findViewById(id);
      if (llOrderComment == null) {
        break missingId;
      }

      id = R.id.ll_order_detail_top;
      LinearLayout llOrderDetailTop = rootView.findViewById(id);
      if (llOrderDetailTop == null) {
        break missingId;
      }

      id = R.id.ll_order_obligation;
      LinearLayout llOrderObligation = rootView.findViewById(id);
      if (llOrderObligation == null) {
        break missingId;
      }

      // R.id values are shared across the whole app, and ActivityPostmessageBinding looks up the
      // same R.id.recyclerView. The two do not clash because each bind searches only the tree
      // under its own rootView.
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_DetailTop;
      RelativeLayout rlDetailTop = rootView.findViewById(id);
      if (rlDetailTop == null) {
        break missingId;
      }

      id = R.id.rl_enterPriseDetailTop;
      RelativeLayout rlEnterPriseDetailTop = rootView.findViewById(id);
      if (rlEnterPriseDetailTop == null) {
        break missingId;
      }

      // This is the one lookup typed from the frame widget package. The element under scrollview
      // must be an ObservableScrollView or a subclass of it for the assignment to succeed.
      id = R.id.scrollview;
      ObservableScrollView scrollview = rootView.findViewById(id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.tv_activity;
      TextView tvActivity = rootView.findViewById(id);
      if (tvActivity == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_btn_comment;
      TextView tvBtnComment = rootView.findViewById(id);
      if (tvBtnComment == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_detail_title;
      TextView tvDetailTitle = rootView.findViewById(id);
      if (tvDetailTitle == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      TextView tvDiscount = rootView.findViewById(id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_enterPriseTitle;
      TextView tvEnterPriseTitle = rootView.findViewById(id);
      if (tvEnterPriseTitle == null) {
        break missingId;
      }

      id = R.id.tv_float_title;
      TextView tvFloatTitle = rootView.findViewById(id);
      if (tvFloatTitle == null) {
        break missingId;
      }

      id = R.id.tv_orderCopy;
      TextView tvOrderCopy = rootView.findViewById(id);
      if (tvOrderCopy == null) {
        break missingId;
      }

      id = R.id.tv_order_detail_status;
      TextView tvOrderDetailStatus = rootView.findViewById(id);
      if (tvOrderDetailStatus == null) {
        break missingId;
      }

      id = R.id.tv_orderNo;
      TextView tvOrderNo = rootView.findViewById(id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_origin;
      TextView tvOrigin = rootView.findViewById(id);
      if (tvOrigin == null) {
        break missingId;
      }

      id = R.id.tv_pay_money;
      TextView tvPayMoney = rootView.findViewById(id);
      if (tvPayMoney == null) {
        break missingId;
      }

      id = R.id.tv_payment_money;
      TextView tvPaymentMoney = rootView.findViewById(id);
      if (tvPaymentMoney == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_realName;
      TextView tvRealName = rootView.findViewById(id);
      if (tvRealName == null) {
        break missingId;
      }

      id = R.id.tv_receipt;
      TextView tvReceipt = rootView.findViewById(id);
      if (tvReceipt == null) {
        break missingId;
      }

      id = R.id.tv_service;
      TextView tvService = rootView.findViewById(id);
      if (tvService == null) {
        break missingId;
      }

      id = R.id.tv_ship_number;
      TextView tvShipNumber = rootView.findViewById(id);
      if (tvShipNumber == null) {
        break missingId;
      }

      id = R.id.tv_sign_number;
      TextView tvSignNumber = rootView.findViewById(id);
      if (tvSignNumber == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = rootView.findViewById(id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tv_urge;
      TextView tvUrge = rootView.findViewById(id);
      if (tvUrge == null) {
        break missingId;
      }

      id = R.id.tv_wait_pay_money;
      TextView tvWaitPayMoney = rootView.findViewById(id);
      if (tvWaitPayMoney == null) {
        break missingId;
      }

      id = R.id.tv_wait_sign_number;
      TextView tvWaitSignNumber = rootView.findViewById(id);
      if (tvWaitSignNumber == null) {
        // This is the last check, so reaching the return below means every required view was
        // found.
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all lookups succeed. Arguments must
      // follow the constructor's parameter order exactly: with so many TextView parameters,
      // swapping two of them still compiles but binds each field to the other's view.
      return new ActivityOrdersucceedBinding((ConstraintLayout) rootView, cardViewPay, cardViewShip,
          clFloatTitle, edBuyerMessage, ivBackOrder, ivBackOrderSucceed, ivEnterPrise, ivFloatBack,
          ivOrderDetailStatus, ivStatus, llActivity, llAddress, llEnterprise, llOrderComment,
          llOrderDetailTop, llOrderObligation, recyclerView, rlDetailTop, rlEnterPriseDetailTop,
          scrollview, tvActivity, tvAddress, tvBtnComment, tvCancel, tvComment, tvConfirm,
          tvDetailTitle, tvDiscount, tvEnterPriseTitle, tvFloatTitle, tvOrderCopy,
          tvOrderDetailStatus, tvOrderNo, tvOrigin, tvPayMoney, tvPaymentMoney, tvPhone, tvRealName,
          tvReceipt, tvService, tvShipNumber, tvSignNumber, tvTotal, tvUrge, tvWaitPayMoney,
          tvWaitSignNumber);
    }
    // getResourceName turns the stored int into a name of the form package:id/entry. For example,
    // a missing tv_urge gives a name ending in :id/tv_urge. It throws Resources.NotFoundException
    // if id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException whose message names the ID being looked up when the block
    // was left. For example, the message is "Missing required view with ID: ...:id/tv_urge" when
    // tv_urge is the first absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
