/*
 * Binds the code-check screen's layout to its toolbar, its error, send-again and send-code texts,
 * and its VerificationCodeView. inflate builds the tree from R.layout.activity_register_check_code
 * and passes its root to bind. bind looks up all five ids in order and stops at the first missing
 * one with a NullPointerException naming it.
 */
package com.quatatra.etamine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.quatatra.etamine.R;
import com.quatatra.etamine.mvp.ui.widget.QBToolBarView;
import com.quatatra.etamine.utils.verification.VerificationCodeView;

public final class ActivityRegisterCheckCodeBinding implements ViewBinding {
  /**
   * Reached through getRoot as a LinearLayout; bind casts the root to that type only after every
   * lookup succeeds.
   */
  private final LinearLayout rootView;

  public final QBToolBarView toolbar;

  public final TextView tvError;

  public final TextView tvSendAgain;

  public final TextView tvSendCode;

  public final VerificationCodeView viewVerificationCode;

  private ActivityRegisterCheckCodeBinding(LinearLayout rootView, QBToolBarView toolbar,
      TextView tvError, TextView tvSendAgain, TextView tvSendCode,
      VerificationCodeView viewVerificationCode) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tvError = tvError;
    this.tvSendAgain = tvSendAgain;
    this.tvSendCode = tvSendCode;
    this.viewVerificationCode = viewVerificationCode;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityRegisterCheckCodeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityRegisterCheckCodeBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false, so the call returns the layout's own root, not parent; parent still
    // supplies layout params, and the addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_register_check_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityRegisterCheckCodeBinding bind(View rootView) {
    int id;
    // A null lookup breaks out of this block with id still set to the failing lookup, and the code
    // after the block turns that id into the exception message.
    missingId: {
      id = R.id.toolbar;
      QBToolBarView toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = rootView.findViewById(id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tv_send_again;
      TextView tvSendAgain = rootView.findViewById(id);
      if (tvSendAgain == null) {
        break missingId;
      }

      id = R.id.tv_send_code;
      TextView tvSendCode = rootView.findViewById(id);
      if (tvSendCode == null) {
        break missingId;
      }

      id = R.id.view_verification_code;
      VerificationCodeView viewVerificationCode = rootView.findViewById(id);
      if (viewVerificationCode == null) {
        break missingId;
      }

      return new ActivityRegisterCheckCodeBinding((LinearLayout) rootView, toolbar, tvError,
          tvSendAgain, tvSendCode, viewVerificationCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
