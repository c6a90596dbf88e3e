/*
 * Binds the views of the activity_new_register layout to typed final fields, so callers reach them
 * without doing their own lookups. A caller either goes through one of the inflate methods, which
 * both end in bind, or hands an already inflated root straight to bind. bind looks up eleven child
 * ids in a fixed order and reuses the root itself as llContent. It builds the binding only when
 * every lookup succeeded, and otherwise throws with the name of the first id not found. The
 * binding holds nothing but these references, taken once at bind time.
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
import com.quatatra.etamine.ui.view.PagingTipsView;
import com.quatatra.frame.widget.ClearEditText;

/**
 * 新登录注册页面
 */
public final class ActivityNewRegisterBinding implements ViewBinding {
  /**
   * The inflated root, which is the same object as llContent; getRoot hands it out.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClearEditText cetPhone;

  @NonNull
  public final ConstraintLayout clBanner;

  @NonNull
  public final ConstraintLayout clTitleBar;

  @NonNull
  public final ImageView ivProtocol;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final LinearLayout llRememberProtocol;

  @NonNull
  public final PagingTipsView pagerDots;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvPolicy;

  @NonNull
  public final TextView tvProtocol;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * present.
   */
  private ActivityNewRegisterBinding(@NonNull LinearLayout rootView,
      @NonNull ClearEditText cetPhone, @NonNull ConstraintLayout clBanner,
      @NonNull ConstraintLayout clTitleBar, @NonNull ImageView ivProtocol,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llPhone,
      @NonNull LinearLayout llRememberProtocol, @NonNull PagingTipsView pagerDots,
      @NonNull TextView tvLogin, @NonNull TextView tvNext, @NonNull TextView tvPolicy,
      @NonNull TextView tvProtocol) {
    this.rootView = rootView;
    this.cetPhone = cetPhone;
    this.clBanner = clBanner;
    this.clTitleBar = clTitleBar;
    this.ivProtocol = ivProtocol;
    this.llContent = llContent;
    this.llPhone = llPhone;
    this.llRememberProtocol = llRememberProtocol;
    this.pagerDots = pagerDots;
    this.tvLogin = tvLogin;
    this.tvNext = tvNext;
    this.tvPolicy = tvPolicy;
    this.tvProtocol = tvProtocol;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. Passing parent only lets the root's layout params be
    // built for that container, and the root is added by hand below if requested.
    View root = inflater.inflate(R.layout.activity_new_register, parent, false);
    // A true flag needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityNewRegisterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Each step stores its id before the lookup, so a break carries that id out. If both
      // tv_login and tv_next are absent, id still holds R.id.tv_login when the block is left, and
      // only that name is reported.
      id = R.id.cet_phone;
      ClearEditText cetPhone = rootView.findViewById(id);
      if (cetPhone == null) {
        break missingId;
      }

      id = R.id.cl_banner;
      ConstraintLayout clBanner = rootView.findViewById(id);
      if (clBanner == null) {
        break missingId;
      }

      id = R.id.cl_title_bar;
      ConstraintLayout clTitleBar = rootView.findViewById(id);
      if (clTitleBar == null) {
        break missingId;
      }

      id = R.id.iv_protocol;
      ImageView ivProtocol = rootView.findViewById(id);
      if (ivProtocol == null) {
        break missingId;
      }

      // There is no lookup here because llContent is the root itself. The cast throws
      // ClassCastException if the root is not a LinearLayout, and it does so before the remaining
      // ids are checked.
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.ll_phone;
      LinearLayout llPhone = rootView.findViewById(id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.ll_remember_protocol;
      LinearLayout llRememberProtocol = rootView.findViewById(id);
      if (llRememberProtocol == null) {
        break missingId;
      }

      id = R.id.pager_dots;
      PagingTipsView pagerDots = rootView.findViewById(id);
      if (pagerDots == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = rootView.findViewById(id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_policy;
      TextView tvPolicy = rootView.findViewById(id);
      if (tvPolicy == null) {
        break missingId;
      }

      id = R.id.tv_protocol;
      TextView tvProtocol = rootView.findViewById(id);
      if (tvProtocol == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned a view.
      return new ActivityNewRegisterBinding((LinearLayout) rootView, cetPhone, clBanner, clTitleBar,
          ivProtocol, llContent, llPhone, llRememberProtocol, pagerDots, tvLogin, tvNext, tvPolicy,
          tvProtocol);
    }
    // getResourceName turns the int id back into its package:type/entry resource name, so the
    // message names the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
