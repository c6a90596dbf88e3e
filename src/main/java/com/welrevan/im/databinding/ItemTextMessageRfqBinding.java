/*
 * Gives typed access to the item_text_message_rfq layout, whose LinearLayout root holds a content
 * container and seven text views. inflate turns the layout resource into views and forwards the
 * root to bind. bind finds each child by ID in the order of the fields and throws at the first one
 * that is absent. Otherwise it passes all eight views to the private constructor, so every public
 * field is non-null and fixed for the life of the instance.
 */
package com.welrevan.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrevan.im.R;

public final class ItemTextMessageRfqBinding implements ViewBinding {
  /**
   * getRoot returns this field typed as LinearLayout, so callers need no cast.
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
   * Arguments must arrive in the same order as the fields; bind supplies views it found under
   * rootView.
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
    // Calls the three-argument form with null and false, which leaves the root detached and
    // without LayoutParams taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTextMessageRfqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets inflation use it for LayoutParams while still returning
    // the item root, which bind requires.
    View root = inflater.inflate(R.layout.item_text_message_rfq, parent, false);
    // A true flag with a null parent fails at addView, so pass a container whenever attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTextMessageRfqBinding bind(@NonNull View rootView) {
    // Leaves the block as soon as a required view is missing; id then names that view.
    int id;
    missingId: {
      id = R.id.ll_message_content;
      LinearLayout llMessageContent = (LinearLayout) rootView.findViewById(id);
      if (llMessageContent == null) {
        break missingId;
      }

      // The view with this ID must be a TextView or a subclass; any other type throws
      // ClassCastException at the cast.
      id = R.id.tv_btn_message_order;
      TextView tvBtnMessageOrder = (TextView) rootView.findViewById(id);
      if (tvBtnMessageOrder == null) {
        break missingId;
      }

      id = R.id.tv_message_price;
      TextView tvMessagePrice = (TextView) rootView.findViewById(id);
      if (tvMessagePrice == null) {
        break missingId;
      }

      id = R.id.tv_message_readStatus;
      TextView tvMessageReadStatus = (TextView) rootView.findViewById(id);
      if (tvMessageReadStatus == null) {
        break missingId;
      }

      id = R.id.tv_text_message_goodsName;
      TextView tvTextMessageGoodsName = (TextView) rootView.findViewById(id);
      if (tvTextMessageGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_text_message_num;
      TextView tvTextMessageNum = (TextView) rootView.findViewById(id);
      if (tvTextMessageNum == null) {
        break missingId;
      }

      id = R.id.tv_text_message_time;
      TextView tvTextMessageTime = (TextView) rootView.findViewById(id);
      if (tvTextMessageTime == null) {
        break missingId;
      }

      id = R.id.tv_text_message_title;
      TextView tvTextMessageTitle = (TextView) rootView.findViewById(id);
      if (tvTextMessageTitle == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root in item_text_message_rfq; a different root type
      // throws ClassCastException here.
      return new ItemTextMessageRfqBinding((LinearLayout) rootView, llMessageContent,
          tvBtnMessageOrder, tvMessagePrice, tvMessageReadStatus, tvTextMessageGoodsName,
          tvTextMessageNum, tvTextMessageTime, tvTextMessageTitle);
    }
    // If only tv_text_message_time is absent, the six lookups before it succeed, id holds
    // R.id.tv_text_message_time, and the message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
