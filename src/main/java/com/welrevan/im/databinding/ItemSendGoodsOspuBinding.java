/*
 * Holds the LinearLayout root of the item_send_goods_ospu layout and five children: an ImageView,
 * a RelativeLayout and three TextViews. Either inflate overload builds the tree and passes it to
 * bind, which looks the children up in order and builds the holder only when each is found. A
 * missing child throws a NullPointerException naming that id.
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

public final class ItemSendGoodsOspuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGoodsPic;

  @NonNull
  public final RelativeLayout rlClose;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvTitle;

  private ItemSendGoodsOspuBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivGoodsPic,
      @NonNull RelativeLayout rlClose, @NonNull TextView tvMoney, @NonNull TextView tvSend,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivGoodsPic = ivGoodsPic;
    this.rlClose = rlClose;
    this.tvMoney = tvMoney;
    this.tvSend = tvSend;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSendGoodsOspuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSendGoodsOspuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; the addView below does it instead, so
    // attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_send_goods_ospu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSendGoodsOspuBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Lookups stop at the first null: if tv_send is absent, id holds R.id.tv_send at the break
    // even when tv_title is missing too.
    missingId: {
      id = R.id.iv_goods_pic;
      ImageView ivGoodsPic = rootView.findViewById(id);
      if (ivGoodsPic == null) {
        break missingId;
      }

      id = R.id.rl_close;
      RelativeLayout rlClose = rootView.findViewById(id);
      if (rlClose == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The view handed to bind must itself be a LinearLayout, or this cast throws
      // ClassCastException.
      return new ItemSendGoodsOspuBinding((LinearLayout) rootView, ivGoodsPic, rlClose, tvMoney,
          tvSend, tvTitle);
    }
    // Only a break reaches this point, so id names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
