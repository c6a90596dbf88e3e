/*
 * Wraps the activity_login layout in one object holding its root ConstraintLayout and 25 required
 * child views as public final fields. Both inflate overloads create the view tree and hand it to
 * bind, and bind can also be called directly on a tree inflated elsewhere. bind looks up each id
 * in a fixed order and passes every found view to the private constructor. If any id is absent it
 * throws, so a returned binding never has a null field.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.quatatra.etamine.R;
import com.quatatra.frame.widget.ClearEditText;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot. It is the same view bind received, so it is the top
   * of the tree that contains every field's view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ClearEditText cetPhone;

  @NonNull
  public final EditText etCodeType;

  @NonNull
  public final EditText etLoginSms;

  /**
   * A ConstraintLayout Group does not contain views. It applies visibility and elevation changes
   * to the views it references, so hiding it hides every member at once.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final ImageView ivAliPay;

  @NonNull
  public final ImageView ivCodeType;

  @NonNull
  public final ImageView ivLoginBanner;

  @NonNull
  public final ImageView ivProtocol;

  @NonNull
  public final ImageView ivWeChat;

  @NonNull
  public final LinearLayout llGraphVerify;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final LinearLayout llPrivacyPolicy;

  @NonNull
  public final LinearLayout llProtocol;

  @NonNull
  public final LinearLayout llRememberProtocol;

  @NonNull
  public final LinearLayout llSmsVerify;

  @NonNull
  public final TextView thirdTip;

  /**
   * Typed as plain View, so bind looks it up without a cast and any view class under this id is
   * accepted; the same holds for thirdTipLine2.
   */
  @NonNull
  public final View thirdTipLine1;

  @NonNull
  public final View thirdTipLine2;

  @NonNull
  public final TextView tvAccountLogin;

  @NonNull
  public final TextView tvChangeEnv;

  @NonNull
  public final TextView tvLoginOneKey;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvPolicy;

  @NonNull
  public final TextView tvProtocol;

  @NonNull
  public final TextView tvSmsCode;

  /**
   * Reachable only from bind, which has already rejected every null. The constructor just stores
   * references, so the binding holds no state beyond the views it was built from.
   */
  private ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull ClearEditText cetPhone,
      @NonNull EditText etCodeType, @NonNull EditText etLoginSms, @NonNull Group group,
      @NonNull ImageView ivAliPay, @NonNull ImageView ivCodeType, @NonNull ImageView ivLoginBanner,
      @NonNull ImageView ivProtocol, @NonNull ImageView ivWeChat,
      @NonNull LinearLayout llGraphVerify, @NonNull LinearLayout llPhone,
      @NonNull LinearLayout llPrivacyPolicy, @NonNull LinearLayout llProtocol,
      @NonNull LinearLayout llRememberProtocol, @NonNull LinearLayout llSmsVerify,
      @NonNull TextView thirdTip, @NonNull View thirdTipLine1, @NonNull View thirdTipLine2,
      @NonNull TextView tvAccountLogin, @NonNull TextView tvChangeEnv,
      @NonNull TextView tvLoginOneKey, @NonNull TextView tvNext, @NonNull TextView tvPolicy,
      @NonNull TextView tvProtocol, @NonNull TextView tvSmsCode) {
    this.rootView = rootView;
    this.cetPhone = cetPhone;
    this.etCodeType = etCodeType;
    this.etLoginSms = etLoginSms;
    this.group = group;
    this.ivAliPay = ivAliPay;
    this.ivCodeType = ivCodeType;
    this.ivLoginBanner = ivLoginBanner;
    this.ivProtocol = ivProtocol;
    this.ivWeChat = ivWeChat;
    this.llGraphVerify = llGraphVerify;
    this.llPhone = llPhone;
    this.llPrivacyPolicy = llPrivacyPolicy;
    this.llProtocol = llProtocol;
    this.llRememberProtocol = llRememberProtocol;
    this.llSmsVerify = llSmsVerify;
    this.thirdTip = thirdTip;
    this.thirdTipLine1 = thirdTipLine1;
    this.thirdTipLine2 = thirdTipLine2;
    this.tvAccountLogin = tvAccountLogin;
    this.tvChangeEnv = tvChangeEnv;
    this.tvLoginOneKey = tvLoginOneKey;
    this.tvNext = tvNext;
    this.tvPolicy = tvPolicy;
    this.tvProtocol = tvProtocol;
    this.tvSmsCode = tvSmsCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the layout root's layout_ attributes are not turned into
    // LayoutParams and the view comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies LayoutParams. Attaching is
    // done afterwards with addView, so that the inflated root rather than the parent is the view
    // handed to bind.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null despite its annotation, since it is
      // dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each break jumps past the return to the throw below, with id still holding the id that was
    // just found missing. Lookups stop at the first gap, so only one name is reported even when
    // several views are absent. Example: if cet_phone is found but et_codeType is not, id is left
    // at R.id.et_codeType and the message names that entry.
    missingId: {
      id = R.id.cet_phone;
      // The cast expects a ClearEditText under this id. A view of another class raises
      // ClassCastException here rather than the missing-view error; every typed lookup below
      // behaves the same way.
      ClearEditText cetPhone = (ClearEditText) rootView.findViewById(id);
      if (cetPhone == null) {
        break missingId;
      }

      id = R.id.et_codeType;
      EditText etCodeType = (EditText) rootView.findViewById(id);
      if (etCodeType == null) {
        break missingId;
      }

      id = R.id.et_login_sms;
      EditText etLoginSms = (EditText) rootView.findViewById(id);
      if (etLoginSms == null) {
        break missingId;
      }

      id = R.id.group;
      Group group = (Group) rootView.findViewById(id);
      if (group == null) {
        break missingId;
      }

      id = R.id.iv_aliPay;
      ImageView ivAliPay = (ImageView) rootView.findViewById(id);
      if (ivAliPay == null) {
        break missingId;
      }

      id = R.id.iv_codeType;
      ImageView ivCodeType = (ImageView) rootView.findViewById(id);
      if (ivCodeType == null) {
        break missingId;
      }

      id = R.id.iv_login_banner;
      ImageView ivLoginBanner = (ImageView) rootView.findViewById(id);
      if (ivLoginBanner == null) {
        break missingId;
      }

      id = R.id.iv_protocol;
      ImageView ivProtocol = (ImageView) rootView.findViewById(id);
      if (ivProtocol == null) {
        break missingId;
      }

      id = R.id.iv_weChat;
      ImageView ivWeChat = (ImageView) rootView.findViewById(id);
      if (ivWeChat == null) {
        break missingId;
      }

      id = R.id.ll_graph_verify;
      LinearLayout llGraphVerify = (LinearLayout) rootView.findViewById(id);
      if (llGraphVerify == null) {
        break missingId;
      }

      id = R.id.ll_phone;
      LinearLayout llPhone = (LinearLayout) rootView.findViewById(id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.ll_privacy_policy;
      LinearLayout llPrivacyPolicy = (LinearLayout) rootView.findViewById(id);
      if (llPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.ll_protocol;
      LinearLayout llProtocol = (LinearLayout) rootView.findViewById(id);
      if (llProtocol == null) {
        break missingId;
      }

      id = R.id.ll_remember_protocol;
      LinearLayout llRememberProtocol = (LinearLayout) rootView.findViewById(id);
      if (llRememberProtocol == null) {
        break missingId;
      }

      id = R.id.ll_sms_verify;
      LinearLayout llSmsVerify = (LinearLayout) rootView.findViewById(id);
      if (llSmsVerify == null) {
        break missingId;
      }

      id = R.id.third_tip;
      TextView thirdTip = (TextView) rootView.findViewById(id);
      if (thirdTip == null) {
        break missingId;
      }

      id = R.id.third_tip_line1;
      View thirdTipLine1 = rootView.findViewById(id);
      if (thirdTipLine1 == null) {
        break missingId;
      }

      id = R.id.third_tip_line2;
      View thirdTipLine2 = rootView.findViewById(id);
      if (thirdTipLine2 == null) {
        break missingId;
      }

      id = R.id.tv_account_login;
      TextView tvAccountLogin = (TextView) rootView.findViewById(id);
      if (tvAccountLogin == null) {
        break missingId;
      }

      id = R.id.tv_change_env;
      TextView tvChangeEnv = (TextView) rootView.findViewById(id);
      if (tvChangeEnv == null) {
        break missingId;
      }

      id = R.id.tvLoginOneKey;
      TextView tvLoginOneKey = (TextView) rootView.findViewById(id);
      if (tvLoginOneKey == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = (TextView) rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_policy;
      TextView tvPolicy = (TextView) rootView.findViewById(id);
      if (tvPolicy == null) {
        break missingId;
      }

      id = R.id.tv_protocol;
      TextView tvProtocol = (TextView) rootView.findViewById(id);
      if (tvProtocol == null) {
        break missingId;
      }

      id = R.id.tv_sms_code;
      TextView tvSmsCode = (TextView) rootView.findViewById(id);
      if (tvSmsCode == null) {
        break missingId;
      }

      // Reached only after all 25 lookups succeed. The root itself must be a ConstraintLayout, or
      // this cast throws ClassCastException.
      return new ActivityLoginBinding((ConstraintLayout) rootView, cetPhone, etCodeType,
          etLoginSms, group, ivAliPay, ivCodeType, ivLoginBanner, ivProtocol, ivWeChat,
          llGraphVerify, llPhone, llPrivacyPolicy, llProtocol, llRememberProtocol, llSmsVerify,
          thirdTip, thirdTipLine1, thirdTipLine2, tvAccountLogin, tvChangeEnv, tvLoginOneKey,
          tvNext, tvPolicy, tvProtocol, tvSmsCode);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message shows
    // a readable name instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here rather than returning null means callers never receive a half-filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
