/*
 * Binds the dialog_enterpriseadd layout. inflate creates the views and passes the root to bind,
 * which finds six required views and wraps them with the LinearLayout root. A missing id ends in a
 * NullPointerException that names that id, so a returned instance has every field set.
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
import com.quatatra.frame.widget.ClearEditText;

public final class DialogEnterpriseaddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a plain View, so any widget class under dialog_common_view is accepted; bind checks
   * only that the view is present.
   */
  @NonNull
  public final View dialogCommonView;

  /**
   * The code field must be a com.quatatra.frame.widget.ClearEditText in the layout. A different
   * class under this id would fail the assignment at runtime.
   */
  @NonNull
  public final ClearEditText edEnterpriseAddCode;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvSendCode;

  @NonNull
  public final TextView tvTitle;

  /**
   * The four TextView parameters are interchangeable by type, so bind must pass them in this
   * order, or tvCancel and tvConfirm, for example, would swap without a compile error.
   */
  private DialogEnterpriseaddBinding(@NonNull LinearLayout rootView, @NonNull View dialogCommonView,
      @NonNull ClearEditText edEnterpriseAddCode, @NonNull TextView tvCancel,
      @NonNull TextView tvConfirm, @NonNull TextView tvSendCode, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.dialogCommonView = dialogCommonView;
    this.edEnterpriseAddCode = edEnterpriseAddCode;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvSendCode = tvSendCode;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEnterpriseaddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEnterpriseaddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching. When attachToParent is true, a null parent makes the
    // following addView throw NullPointerException after the inflation has already run.
    View root = inflater.inflate(R.layout.dialog_enterpriseadd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEnterpriseaddBinding bind(@NonNull View rootView) {
    // Holds the id being tried, so after a break the message names the first unresolved view in
    // lookup order.
    int id;
    missingId: {
      id = R.id.dialog_common_view;
      View dialogCommonView = rootView.findViewById(id);
      if (dialogCommonView == null) {
        break missingId;
      }

      id = R.id.ed_enterpriseAddCode;
      ClearEditText edEnterpriseAddCode = rootView.findViewById(id);
      if (edEnterpriseAddCode == null) {
        break missingId;
      }

      // The search covers only this root's subtree, so ids that other layouts reuse, such as
      // tv_cancel in dialog_dd_order, do not affect these lookups.
      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_send_code;
      TextView tvSendCode = rootView.findViewById(id);
      if (tvSendCode == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast to LinearLayout is the last check; a root of another type fails here with
      // ClassCastException.
      return new DialogEnterpriseaddBinding((LinearLayout) rootView, dialogCommonView,
          edEnterpriseAddCode, tvCancel, tvConfirm, tvSendCode, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
