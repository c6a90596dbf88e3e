/*
 * Holds typed references to the eight required views of the activity_account_login layout under a
 * LinearLayout root. Inflation goes through the three-argument inflate, which calls bind. bind
 * checks the ids one after another and either builds the immutable holder or throws, naming the
 * first id it could not find. The root must be a LinearLayout, since bind casts it before calling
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
import com.quatatra.etamine.mvp.ui.widget.QBToolBarView;
import com.quatatra.etamine.ui.view.PagingTipsView;
import com.quatatra.frame.widget.ClearEditText;
import com.quatatra.frame.widget.PasswordEditText;

public final class ActivityAccountLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClearEditText cetPhone;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final PagingTipsView pagerDots;

  @NonNull
  public final PasswordEditText petPwd;

  @NonNull
  public final QBToolBarView toolbar;

  @NonNull
  public final TextView tvForgetPassword;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvSmsLogin;

  private ActivityAccountLoginBinding(@NonNull LinearLayout rootView,
      @NonNull ClearEditText cetPhone, @NonNull LinearLayout llPhone,
      @NonNull PagingTipsView pagerDots, @NonNull PasswordEditText petPwd,
      @NonNull QBToolBarView toolbar, @NonNull TextView tvForgetPassword, @NonNull TextView tvNext,
      @NonNull TextView tvSmsLogin) {
    this.rootView = rootView;
    this.cetPhone = cetPhone;
    this.llPhone = llPhone;
    this.pagerDots = pagerDots;
    this.petPwd = petPwd;
    this.toolbar = toolbar;
    this.tvForgetPassword = tvForgetPassword;
    this.tvNext = tvNext;
    this.tvSmsLogin = tvSmsLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent: the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_account_login, parent, false);
    // Attaching is done here rather than by the inflater, so the returned root is the inflated
    // view itself and not the parent. On this path parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The checks run in the constructor's argument order, and only the first missing id is
    // reported even if several are absent.
    missingId: {
      id = R.id.cet_phone;
      ClearEditText cetPhone = rootView.findViewById(id);
      if (cetPhone == null) {
        break missingId;
      }

      id = R.id.ll_phone;
      LinearLayout llPhone = rootView.findViewById(id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.pager_dots;
      PagingTipsView pagerDots = rootView.findViewById(id);
      if (pagerDots == null) {
        break missingId;
      }

      id = R.id.pet_pwd;
      PasswordEditText petPwd = rootView.findViewById(id);
      if (petPwd == null) {
        break missingId;
      }

      id = R.id.toolbar;
      QBToolBarView toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_forget_password;
      TextView tvForgetPassword = rootView.findViewById(id);
      if (tvForgetPassword == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_sms_login;
      TextView tvSmsLogin = rootView.findViewById(id);
      if (tvSmsLogin == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a LinearLayout, even
      // when all eight children are found.
      return new ActivityAccountLoginBinding((LinearLayout) rootView, cetPhone, llPhone, pagerDots,
          petPwd, toolbar, tvForgetPassword, tvNext, tvSmsLogin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
