/*
 * Keeps typed references to the views of the adapter_order_list layout: a LinearLayout root
 * holding two ImageViews, a nested RecyclerView, an EditText and six TextViews. inflate creates
 * the view tree from resources and passes the root to bind. bind resolves all ten ids under that
 * root and returns a binding whose fields are all non-null, or throws naming the first id it could
 * not find. Nothing here fills the views or gives rvGoods an adapter or layout manager; that is
 * left to the code holding the binding.
 */
package com.quatatra.etamine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quatatra.etamine.R;

public final class AdapterOrderListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPayment;

  @NonNull
  public final ImageView ivSelfGoods;

  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDate;

  /**
   * Declared as EditText, so the view under tv_item_order_money must be an EditText or a subclass.
   * A plain TextView there makes bind throw ClassCastException.
   */
  @NonNull
  public final EditText tvItemOrderMoney;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvOrderLockPrice;

  @NonNull
  public final TextView tvPayment;

  @NonNull
  public final TextView tvTotal;

  private AdapterOrderListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPayment,
      @NonNull ImageView ivSelfGoods, @NonNull RecyclerView rvGoods, @NonNull TextView tvCount,
      @NonNull TextView tvDate, @NonNull EditText tvItemOrderMoney, @NonNull TextView tvOrderId,
      @NonNull TextView tvOrderLockPrice, @NonNull TextView tvPayment, @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.ivPayment = ivPayment;
    this.ivSelfGoods = ivSelfGoods;
    this.rvGoods = rvGoods;
    this.tvCount = tvCount;
    this.tvDate = tvDate;
    this.tvItemOrderMoney = tvItemOrderMoney;
    this.tvOrderId = tvOrderId;
    this.tvOrderLockPrice = tvOrderLockPrice;
    this.tvPayment = tvPayment;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Adding it to
    // the parent happens below and only when attachToParent is true, which then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.adapter_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterOrderListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups follow the constructor's parameter order. With tv_order_id and tv_payment both
    // absent, the break happens at tv_order_id and the message names only that id.
    missingId: {
      id = R.id.iv_payment;
      ImageView ivPayment = rootView.findViewById(id);
      if (ivPayment == null) {
        break missingId;
      }

      id = R.id.iv_self_goods;
      ImageView ivSelfGoods = rootView.findViewById(id);
      if (ivSelfGoods == null) {
        break missingId;
      }

      id = R.id.rv_goods;
      RecyclerView rvGoods = rootView.findViewById(id);
      if (rvGoods == null) {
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

      id = R.id.tv_item_order_money;
      EditText tvItemOrderMoney = rootView.findViewById(id);
      if (tvItemOrderMoney == null) {
        break missingId;
      }

      id = R.id.tv_order_id;
      TextView tvOrderId = rootView.findViewById(id);
      if (tvOrderId == null) {
        break missingId;
      }

      // The id is spelled tv_orderLockPrice in the layout; a rename there must be matched here, or
      // compilation fails on the absent R field.
      id = R.id.tv_orderLockPrice;
      TextView tvOrderLockPrice = rootView.findViewById(id);
      if (tvOrderLockPrice == null) {
        break missingId;
      }

      id = R.id.tv_payment;
      TextView tvPayment = rootView.findViewById(id);
      if (tvPayment == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = rootView.findViewById(id);
      if (tvTotal == null) {
        break missingId;
      }

      // Casting to LinearLayout holds only if the layout's root element is one.
      return new AdapterOrderListBinding((LinearLayout) rootView, ivPayment, ivSelfGoods, rvGoods,
          tvCount, tvDate, tvItemOrderMoney, tvOrderId, tvOrderLockPrice, tvPayment, tvTotal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
