/*
 * Binds the item_text_message_rfq layout: a LinearLayout root with one LinearLayout and seven
 * TextView descendants, each found by resource id. Instances come only from bind, which the
 * inflate overloads call after inflating the layout and which can also wrap a root inflated
 * elsewhere. bind runs eight lookups in a fixed order and throws on the first one that finds
 * nothing, so every field of a returned binding is non-null. All fields are final and set once in
 * the private constructor.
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

public final class ItemTextMessageRfqBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as LinearLayout, so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llMessageContent;

  @NonNull
  public final TextView tvBtnMessageOrder;

  @NonNull
  public final TextView tvMessagePrice;

  @NonNull
  public final TextView tvMessageReadStatus;

  @NonNull
  public final TextView tvTextMessageGoodsName;

  @NonNull
  public final TextView tvTextMessageNum;

  @NonNull
  public final TextView tvTextMessageTime;

  @NonNull
  public final TextView tvTextMessageTitle;

  /**
   * Takes the views in the same order that bind looks them up; bind is its only caller.
   */
  private ItemTextMessageRfqBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llMessageContent, @NonNull TextView tvBtnMessageOrder,
      @NonNull TextView tvMessagePrice, @NonNull TextView tvMessageReadStatus,
      @NonNull TextView tvTextMessageGoodsName, @NonNull TextView tvTextMessageNum,
      @NonNull TextView tvTextMessageTime, @NonNull TextView tvTextMessageTitle) {
    this.rootView = rootView;
    this.llMessageContent = llMessageContent;
    this.tvBtnMessageOrder = tvBtnMessageOrder;
    this.tvMessagePrice = tvMessagePrice;
    this.tvMessageReadStatus = tvMessageReadStatus;
    this.tvTextMessageGoodsName = tvTextMessageGoodsName;
    this.tvTextMessageNum = tvTextMessageNum;
    this.tvTextMessageTime = tvTextMessageTime;
    this.tvTextMessageTitle = tvTextMessageTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTextMessageRfqBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTextMessageRfqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the inflated layout root, not parent, reaches
    // bind; parent here only supplies LayoutParams.
    View root = inflater.inflate(R.layout.item_text_message_rfq, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTextMessageRfqBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names the view that was not found.
    int id;
    // Example: if tv_message_readStatus is missing, the first three lookups succeed, id is
    // R.id.tv_message_readStatus at the break, and the last four views are never looked up.
    missingId: {
      // Shares R.id.ll_message_content with ItemTextMessageGoodsBinding. The lookup is limited to
      // rootView, so only this layout's view is found.
      id = R.id.ll_message_content;
      LinearLayout llMessageContent = rootView.findViewById(id);
      if (llMessageContent == null) {
        break missingId;
      }

      id = R.id.tv_btn_message_order;
      TextView tvBtnMessageOrder = rootView.findViewById(id);
      if (tvBtnMessageOrder == null) {
        break missingId;
      }

      id = R.id.tv_message_price;
      TextView tvMessagePrice = rootView.findViewById(id);
      if (tvMessagePrice == null) {
        break missingId;
      }

      id = R.id.tv_message_readStatus;
      TextView tvMessageReadStatus = rootView.findViewById(id);
      if (tvMessageReadStatus == null) {
        break missingId;
      }

      id = R.id.tv_text_message_goodsName;
      TextView tvTextMessageGoodsName = rootView.findViewById(id);
      if (tvTextMessageGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_text_message_num;
      TextView tvTextMessageNum = rootView.findViewById(id);
      if (tvTextMessageNum == null) {
        break missingId;
      }

      id = R.id.tv_text_message_time;
      TextView tvTextMessageTime = rootView.findViewById(id);
      if (tvTextMessageTime == null) {
        break missingId;
      }

      id = R.id.tv_text_message_title;
      TextView tvTextMessageTitle = rootView.findViewById(id);
      if (tvTextMessageTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, after all eight
      // lookups have passed.
      return new ItemTextMessageRfqBinding((LinearLayout) rootView, llMessageContent,
          tvBtnMessageOrder, tvMessagePrice, tvMessageReadStatus, tvTextMessageGoodsName,
          tvTextMessageNum, tvTextMessageTime, tvTextMessageTitle);
    }
    // Reachable only by a break, and each break is preceded by setting id, so the message names
    // the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
