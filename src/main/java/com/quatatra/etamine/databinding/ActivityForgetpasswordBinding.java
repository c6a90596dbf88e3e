/*
 * Binds the forget-password layout and exposes its seven required child views as typed, non-null
 * fields, each looked up once. Callers either use inflate, which inflates the layout and hands the
 * root to bind, or call bind on a view that is already inflated. bind checks the ids in a fixed
 * order and throws a NullPointerException naming the first id it cannot find, so no instance ever
 * exists with a view missing. The root must be a LinearLayout because bind casts it to one.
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
import androidx.viewbinding.ViewBinding;

import com.quatatra.etamine.R;
import com.quatatra.etamine.mvp.ui.widget.QBToolBarView;
import com.quatatra.frame.widget.ClearEditText;

/**
 * 找回密码界面
 */
public final class ActivityForgetpasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final ClearEditText cetCompany;

  @NonNull
  public final ClearEditText cetPhone;

  @NonNull
  public final EditText etCodeType;

  @NonNull
  public final ImageView ivCodeType;

  @NonNull
  public final LinearLayout llCodeTypeReset;

  @NonNull
  public final QBToolBarView toolbar;

  /**
   * Private, so an instance can only come from bind, which has already null-checked every
   * argument.
   */
  private ActivityForgetpasswordBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnNext, @NonNull ClearEditText cetCompany,
      @NonNull ClearEditText cetPhone, @NonNull EditText etCodeType,
      @NonNull ImageView ivCodeType, @NonNull LinearLayout llCodeTypeReset,
      @NonNull QBToolBarView toolbar) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.cetCompany = cetCompany;
    this.cetPhone = cetPhone;
    this.etCodeType = etCodeType;
    this.ivCodeType = ivCodeType;
    this.llCodeTypeReset = llCodeTypeReset;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetpasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetpasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the inflater use parent to build the root's layout parameters while
    // leaving attachment to the explicit addView below. When attachToParent is true, parent must
    // be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_forgetpassword, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetpasswordBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before its lookup, so a break out of this labeled block leaves id
    // holding the id that was not found. Reaching the return means all seven lookups succeeded.
    missingId: {
      id = R.id.btn_next;
      TextView btnNext = (TextView) rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.cet_company;
      ClearEditText cetCompany = (ClearEditText) rootView.findViewById(id);
      if (cetCompany == null) {
        break missingId;
      }

      id = R.id.cet_phone;
      ClearEditText cetPhone = (ClearEditText) rootView.findViewById(id);
      if (cetPhone == null) {
        break missingId;
      }

      id = R.id.et_codeType;
      EditText etCodeType = (EditText) rootView.findViewById(id);
      if (etCodeType == null) {
        break missingId;
      }

      id = R.id.iv_codeType;
      ImageView ivCodeType = (ImageView) rootView.findViewById(id);
      if (ivCodeType == null) {
        break missingId;
      }

      id = R.id.ll_codeType_reset;
      LinearLayout llCodeTypeReset = (LinearLayout) rootView.findViewById(id);
      if (llCodeTypeReset == null) {
        break missingId;
      }

      id = R.id.toolbar;
      QBToolBarView toolbar = (QBToolBarView) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityForgetpasswordBinding((LinearLayout) rootView, btnNext, cetCompany,
          cetPhone, etCodeType, ivCodeType, llCodeTypeReset, toolbar);
    }
    // For example, if et_codeType is absent, id still holds R.id.et_codeType and the message ends
    // with that resource's full name, ending in id/et_codeType.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
