/*
 * Binds the item_market_order layout, whose root is a ConstraintLayout, to thirteen required
 * children: a LinearLayout, ten TextViews, one ImageView and one InfoTextView. Either inflate
 * overload inflates the layout and passes the root to bind. bind looks each child up by id in
 * field order and returns a binding holding all of them once every lookup succeeds. Otherwise it
 * throws a NullPointerException naming the first id that returned null. The binding holds only
 * final view references and never changes after construction.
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

import com.quatatra.etamine.R;
import com.quatatra.etamine.ui.view.InfoTextView;

public final class ItemMarketOrderBinding implements ViewBinding {
  /**
   * Private, so callers read it through getRoot, which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llItemMarketOrder;

  @NonNull
  public final TextView tvItemMarketOrderAccount;

  @NonNull
  public final TextView tvItemMarketOrderDeliverGoods;

  @NonNull
  public final TextView tvItemMarketOrderGathering;

  @NonNull
  public final TextView tvItemMarketOrderGoodsName;

  @NonNull
  public final TextView tvItemMarketOrderMobile;

  @NonNull
  public final TextView tvItemMarketOrderMoney;

  @NonNull
  public final TextView tvItemMarketOrderName;

  @NonNull
  public final TextView tvItemMarketOrderRemark;

  /**
   * Typed ImageView although its id and name begin with tv, so it takes images, not text, and bind
   * casts its lookup to ImageView.
   */
  @NonNull
  public final ImageView tvItemMarketOrderStatus;

  @NonNull
  public final TextView tvItemMarketOrderTakeDelivery;

  @NonNull
  public final TextView tvItemMarketOrderTime;

  /**
   * InfoTextView is a view class from the project's ui.view package. bind casts the lookup for
   * tv_order_id to it, so a view of another class under that id throws ClassCastException.
   */
  @NonNull
  public final InfoTextView tvOrderId;

  /**
   * Private, so only bind builds instances, and only after all thirteen lookups returned non-null
   * views.
   */
  private ItemMarketOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llItemMarketOrder, @NonNull TextView tvItemMarketOrderAccount,
      @NonNull TextView tvItemMarketOrderDeliverGoods,
      @NonNull TextView tvItemMarketOrderGathering, @NonNull TextView tvItemMarketOrderGoodsName,
      @NonNull TextView tvItemMarketOrderMobile, @NonNull TextView tvItemMarketOrderMoney,
      @NonNull TextView tvItemMarketOrderName, @NonNull TextView tvItemMarketOrderRemark,
      @NonNull ImageView tvItemMarketOrderStatus,
      @NonNull TextView tvItemMarketOrderTakeDelivery, @NonNull TextView tvItemMarketOrderTime,
      @NonNull InfoTextView tvOrderId) {
    this.rootView = rootView;
    this.llItemMarketOrder = llItemMarketOrder;
    this.tvItemMarketOrderAccount = tvItemMarketOrderAccount;
    this.tvItemMarketOrderDeliverGoods = tvItemMarketOrderDeliverGoods;
    this.tvItemMarketOrderGathering = tvItemMarketOrderGathering;
    this.tvItemMarketOrderGoodsName = tvItemMarketOrderGoodsName;
    this.tvItemMarketOrderMobile = tvItemMarketOrderMobile;
    this.tvItemMarketOrderMoney = tvItemMarketOrderMoney;
    this.tvItemMarketOrderName = tvItemMarketOrderName;
    this.tvItemMarketOrderRemark = tvItemMarketOrderRemark;
    this.tvItemMarketOrderStatus = tvItemMarketOrderStatus;
    this.tvItemMarketOrderTakeDelivery = tvItemMarketOrderTakeDelivery;
    this.tvItemMarketOrderTime = tvItemMarketOrderTime;
    this.tvOrderId = tvOrderId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attaching. The returned root has no layout
   * parameters from a parent and must be added by the caller.
   */
  @NonNull
  public static ItemMarketOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarketOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so inflate returns the layout root itself rather
    // than the parent, and bind needs that root as its argument.
    View root = inflater.inflate(R.layout.item_market_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMarketOrderBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before every lookup, so after a break it names the failing view. For example,
    // if tv_item_market_order_money is absent, the lookups for account through mobile succeed and
    // id is R.id.tv_item_market_order_money. The name, remark, status, take-delivery, time and
    // order-id lookups then never run.
    missingId: {
      id = R.id.ll_item_market_order;
      LinearLayout llItemMarketOrder = (LinearLayout) rootView.findViewById(id);
      if (llItemMarketOrder == null) {
        break missingId;
      }

      id = R.id.tv_item_market_order_account;
      TextView tvItemMarketOrderAccount = (TextView) rootView.findViewById(id);
      if (tvItemMarketOrderAccount == null) {
        break missingId;
      }

      id = R.id.tv_item_market_order_deliverGoods;
      TextView tvItemMarketOrderDeliverGoods = (TextView) rootView.findViewById(id);
      if (tvItemMarketOrderDeliverGoods == null) {
        break missingId;
      }

      id = R.id.tv_item_market_order_gathering;
      TextView tvItemMarketOrderGathering = (TextView) rootView.findViewById(id);
      if (tvItemMarketOrderGathering == null) {
        break missingId;
      }

      id = R.id.tv_item_market_order_goodsName;
      TextView tvItemMarketOrderGoodsName = (TextView) rootView.findViewById(id);
      if (tvItemMarketOrderGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_item_market_order_mobile;
      TextView tvItemMarketOrderMobile = (TextView) rootView.findViewById(id);
      if (tvItemMarketOrderMobile == null) {
        break missingId;
      }

      id = R.id.tv_item_market_order_money;
      TextView tvItemMarketOrderMoney = (TextView) rootView.findViewById(id);
      if (tvItemMarketOrderMoney == null) {
        break missingId;
      }

      id = R.id.tv_item_market_order_name;
      TextView tvItemMarketOrderName = (TextView) rootView.findViewById(id);
      if (tvItemMarketOrderName == null) {
        break missingId;
      }

      id = R.id.tv_item_market_order_remark;
      TextView tvItemMarketOrderRemark = (TextView) rootView.findViewById(id);
      if (tvItemMarketOrderRemark == null) {
        break missingId;
      }

      id = R.id.tv_item_market_order_status;
      ImageView tvItemMarketOrderStatus = (ImageView) rootView.findViewById(id);
      if (tvItemMarketOrderStatus == null) {
        break missingId;
      }

      id = R.id.tv_item_market_order_take_delivery;
      TextView tvItemMarketOrderTakeDelivery = (TextView) rootView.findViewById(id);
      if (tvItemMarketOrderTakeDelivery == null) {
        break missingId;
      }

      id = R.id.tv_item_market_order_time;
      TextView tvItemMarketOrderTime = (TextView) rootView.findViewById(id);
      if (tvItemMarketOrderTime == null) {
        break missingId;
      }

      id = R.id.tv_order_id;
      InfoTextView tvOrderId = (InfoTextView) rootView.findViewById(id);
      if (tvOrderId == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException if the bound view is of
      // another class.
      return new ItemMarketOrderBinding((ConstraintLayout) rootView, llItemMarketOrder,
          tvItemMarketOrderAccount, tvItemMarketOrderDeliverGoods, tvItemMarketOrderGathering,
          tvItemMarketOrderGoodsName, tvItemMarketOrderMobile, tvItemMarketOrderMoney,
          tvItemMarketOrderName, tvItemMarketOrderRemark, tvItemMarketOrderStatus,
          tvItemMarketOrderTakeDelivery, tvItemMarketOrderTime, tvOrderId);
    }
    // The resource name, in the form package:id/entry, replaces the raw integer id in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
