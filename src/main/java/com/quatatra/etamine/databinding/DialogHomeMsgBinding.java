/*
 * Binds the dialog_home_msg layout, which has a LinearLayout root, and exposes two RecyclerViews
 * and four TextViews as final fields. inflate creates the view tree and calls bind. bind checks
 * each id in turn and throws a NullPointerException naming the first one it cannot find, so a
 * returned instance has every field non-null.
 */
package com.quatatra.etamine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quatatra.etamine.R;

public final class DialogHomeMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewAddress;

  @NonNull
  public final RecyclerView recyclerViewFullName;

  @NonNull
  public final TextView tvConfirmForce;

  @NonNull
  public final TextView tvCreditCode;

  @NonNull
  public final TextView tvEnterpriseAddress;

  @NonNull
  public final TextView tvFullName;

  /**
   * The two RecyclerView parameters come first and share a type, as do the four TextViews, so
   * bind's argument order must match or the address and full-name lists would be swapped silently.
   */
  private DialogHomeMsgBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerViewAddress, @NonNull RecyclerView recyclerViewFullName,
      @NonNull TextView tvConfirmForce, @NonNull TextView tvCreditCode,
      @NonNull TextView tvEnterpriseAddress, @NonNull TextView tvFullName) {
    this.rootView = rootView;
    this.recyclerViewAddress = recyclerViewAddress;
    this.recyclerViewFullName = recyclerViewFullName;
    this.tvConfirmForce = tvConfirmForce;
    this.tvCreditCode = tvCreditCode;
    this.tvEnterpriseAddress = tvEnterpriseAddress;
    this.tvFullName = tvFullName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHomeMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHomeMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the parent only supplies layout parameters. addView below does
    // the attaching, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_home_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Attachment happens before bind, so a failed lookup leaves the root already added to the
    // parent when the exception propagates.
    return bind(root);
  }

  @NonNull
  public static DialogHomeMsgBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is the address list, the full-name list, then tv_confirm_force, tv_creditCode,
    // tv_enterpriseAddress and tv_fullName; only the first missing one is reported.
    missingId: {
      id = R.id.recyclerView_address;
      RecyclerView recyclerViewAddress = rootView.findViewById(id);
      if (recyclerViewAddress == null) {
        break missingId;
      }

      id = R.id.recyclerView_fullName;
      RecyclerView recyclerViewFullName = rootView.findViewById(id);
      if (recyclerViewFullName == null) {
        break missingId;
      }

      id = R.id.tv_confirm_force;
      TextView tvConfirmForce = rootView.findViewById(id);
      if (tvConfirmForce == null) {
        break missingId;
      }

      id = R.id.tv_creditCode;
      TextView tvCreditCode = rootView.findViewById(id);
      if (tvCreditCode == null) {
        break missingId;
      }

      id = R.id.tv_enterpriseAddress;
      TextView tvEnterpriseAddress = rootView.findViewById(id);
      if (tvEnterpriseAddress == null) {
        break missingId;
      }

      id = R.id.tv_fullName;
      TextView tvFullName = rootView.findViewById(id);
      if (tvFullName == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all six lookups succeed.
      return new DialogHomeMsgBinding((LinearLayout) rootView, recyclerViewAddress,
          recyclerViewFullName, tvConfirmForce, tvCreditCode, tvEnterpriseAddress, tvFullName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
