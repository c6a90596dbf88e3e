/*
 * Wraps one inflated item_send_order layout and holds direct references to its ten child views, so
 * callers avoid repeated lookups. Callers either call inflate, which builds the view tree and
 * passes it to bind, or call bind on a view they already inflated. bind looks up every child by ID
 * and checks each one before calling the private constructor, so once an instance exists every
 * public field is non-null. The layout's top view must be a LinearLayout, because bind casts it to
 * that type.
 */
package com.welrevan.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrevan.im.R;
import com.welrevan.im.util.FlowLayout;

public final class ItemSendOrderBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each child field is final and set once in the constructor, from a view that bind has already
   * checked.
   */
  @NonNull
  public final FlowLayout flProperties;

  @NonNull
  public final ImageView ivGoodsPic;

  @NonNull
  public final RelativeLayout rlClose;

  @NonNull
  public final TextView tvCommodityName;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvRfqNo;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvStatus;

  private ItemSendOrderBinding(@NonNull LinearLayout rootView, @NonNull FlowLayout flProperties,
      @NonNull ImageView ivGoodsPic, @NonNull RelativeLayout rlClose,
      @NonNull TextView tvCommodityName, @NonNull TextView tvCreateTime,
      @NonNull TextView tvMoney, @NonNull TextView tvNumber, @NonNull TextView tvRfqNo,
      @NonNull TextView tvSend, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.flProperties = flProperties;
    this.ivGoodsPic = ivGoodsPic;
    this.rlClose = rlClose;
    this.tvCommodityName = tvCommodityName;
    this.tvCreateTime = tvCreateTime;
    this.tvMoney = tvMoney;
    this.tvNumber = tvNumber;
    this.tvRfqNo = tvRfqNo;
    this.tvSend = tvSend;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSendOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no LayoutParams from a container and nothing is
    // attached; the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSendOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build LayoutParams for that parent without
    // attaching. Attaching is done by hand below so that bind receives the item's own root; an
    // inflate call that attaches returns the parent instead.
    View root = inflater.inflate(R.layout.item_send_order, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSendOrderBinding bind(@NonNull View rootView) {
    // Leaves the block as soon as a required view is missing; id then names that view.
    int id;
    missingId: {
      // IDs are checked in this order, so only the first missing one reached is reported; with
      // tv_money and tv_send both absent, the message names tv_money.
      id = R.id.fl_properties;
      FlowLayout flProperties = (FlowLayout) rootView.findViewById(id);
      if (flProperties == null) {
        break missingId;
      }

      id = R.id.iv_goods_pic;
      ImageView ivGoodsPic = (ImageView) rootView.findViewById(id);
      if (ivGoodsPic == null) {
        break missingId;
      }

      id = R.id.rl_close;
      RelativeLayout rlClose = (RelativeLayout) rootView.findViewById(id);
      if (rlClose == null) {
        break missingId;
      }

      id = R.id.tv_commodityName;
      TextView tvCommodityName = (TextView) rootView.findViewById(id);
      if (tvCommodityName == null) {
        break missingId;
      }

      id = R.id.tv_createTime;
      TextView tvCreateTime = (TextView) rootView.findViewById(id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = (TextView) rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = (TextView) rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_rfqNo;
      TextView tvRfqNo = (TextView) rootView.findViewById(id);
      if (tvRfqNo == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = (TextView) rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = (TextView) rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // The cast needs the layout's top view to be a LinearLayout; any other root type fails here
      // with ClassCastException rather than the missing-view error.
      return new ItemSendOrderBinding((LinearLayout) rootView, flProperties, ivGoodsPic, rlClose,
          tvCommodityName, tvCreateTime, tvMoney, tvNumber, tvRfqNo, tvSend, tvStatus);
    }
    // Turns the numeric ID left in id into its full resource name (package, type and entry), so
    // the message shows the XML ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
