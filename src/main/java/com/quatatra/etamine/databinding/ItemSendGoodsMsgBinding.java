/*
 * Binds the item_send_goods_msg layout, whose LinearLayout root contains one LinearLayout and two
 * TextViews. bind is the single construction path: the inflate overloads inflate the layout and
 * hand its root to bind. bind looks the three views up in order and throws on the first missing
 * one. A returned instance therefore holds four non-null final view references and nothing else.
 */
package com.quatatra.etamine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quatatra.etamine.R;

public final class ItemSendGoodsMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llSendGoods;

  @NonNull
  public final TextView tvSendGoodsBtn;

  @NonNull
  public final TextView tvSendGoodsTime;

  private ItemSendGoodsMsgBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llSendGoods, @NonNull TextView tvSendGoodsBtn,
      @NonNull TextView tvSendGoodsTime) {
    this.rootView = rootView;
    this.llSendGoods = llSendGoods;
    this.tvSendGoodsBtn = tvSendGoodsBtn;
    this.tvSendGoodsTime = tvSendGoodsTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSendGoodsMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSendGoodsMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the inflated view as the return value; parent only
    // shapes its LayoutParams.
    View root = inflater.inflate(R.layout.item_send_goods_msg, parent, false);
    if (attachToParent) {
      // If attachToParent is set and parent is null, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSendGoodsMsgBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names the view that was not found.
    int id;
    // Example: with tv_send_goods_btn missing, ll_send_goods is found, id becomes
    // R.id.tv_send_goods_btn, the break fires, and tv_send_goods_time is never looked up.
    missingId: {
      id = R.id.ll_send_goods;
      LinearLayout llSendGoods = rootView.findViewById(id);
      if (llSendGoods == null) {
        break missingId;
      }

      id = R.id.tv_send_goods_btn;
      TextView tvSendGoodsBtn = rootView.findViewById(id);
      if (tvSendGoodsBtn == null) {
        break missingId;
      }

      id = R.id.tv_send_goods_time;
      TextView tvSendGoodsTime = rootView.findViewById(id);
      if (tvSendGoodsTime == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ItemSendGoodsMsgBinding((LinearLayout) rootView, llSendGoods, tvSendGoodsBtn,
          tvSendGoodsTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
