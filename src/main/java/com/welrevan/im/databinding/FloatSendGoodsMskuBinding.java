/*
 * Binds the float_send_goods_msku layout: a LinearLayout root containing a FlowLayout, an
 * ImageView, a RelativeLayout and money, send and title TextViews. inflate produces the view tree,
 * and bind resolves the six children by ID. A binding exists only when all six are present;
 * otherwise the first missing ID is reported by name in a NullPointerException.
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

public final class FloatSendGoodsMskuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FlowLayout flProperties;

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

  /**
   * The constructor is private; its only caller is bind, after every argument has been checked for
   * null.
   */
  private FloatSendGoodsMskuBinding(@NonNull LinearLayout rootView,
      @NonNull FlowLayout flProperties, @NonNull ImageView ivGoodsPic,
      @NonNull RelativeLayout rlClose, @NonNull TextView tvMoney, @NonNull TextView tvSend,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flProperties = flProperties;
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
  public static FloatSendGoodsMskuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatSendGoodsMskuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root parent-derived layout params,
    // while leaving the attach decision to this method.
    View root = inflater.inflate(R.layout.float_send_goods_msku, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatSendGoodsMskuBinding bind(@NonNull View rootView) {
    int id;
    // Each findViewById result is assigned straight to its declared type. A view found under the
    // right ID but of another type therefore fails with ClassCastException rather than at this
    // block's null checks.
    missingId: {
      id = R.id.fl_properties;
      FlowLayout flProperties = rootView.findViewById(id);
      if (flProperties == null) {
        break missingId;
      }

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

      return new FloatSendGoodsMskuBinding((LinearLayout) rootView, flProperties, ivGoodsPic,
          rlClose, tvMoney, tvSend, tvTitle);
    }
    // With six checks, a layout missing only tv_send gets through four lookups, breaks on the
    // fifth, and the message names tv_send.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
