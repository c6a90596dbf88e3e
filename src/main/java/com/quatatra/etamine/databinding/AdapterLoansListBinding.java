/*
 * Holds the LinearLayout root of the adapter_loans_list layout and its four TextViews. inflate
 * builds the layout and calls bind. bind finds tv_expire_date, tv_loans_date, tv_no and tv_total
 * in that order and throws on the first one missing, so a returned binding has every field set.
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

public final class AdapterLoansListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvExpireDate;

  @NonNull
  public final TextView tvLoansDate;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvTotal;

  private AdapterLoansListBinding(@NonNull LinearLayout rootView, @NonNull TextView tvExpireDate,
      @NonNull TextView tvLoansDate, @NonNull TextView tvNo, @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.tvExpireDate = tvExpireDate;
    this.tvLoansDate = tvLoansDate;
    this.tvNo = tvNo;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterLoansListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied to any container, and the view
    // stays detached until the caller adds getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterLoansListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is false, parent only supplies layout params; when it is true, parent
    // must be non-null for the addView call.
    View root = inflater.inflate(R.layout.adapter_loans_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterLoansListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // For example, if the layout lacks tv_no, the first two lookups succeed, id is R.id.tv_no at
    // the break, and tv_total is never looked up.
    missingId: {
      id = R.id.tv_expire_date;
      TextView tvExpireDate = rootView.findViewById(id);
      if (tvExpireDate == null) {
        break missingId;
      }

      id = R.id.tv_loans_date;
      TextView tvLoansDate = rootView.findViewById(id);
      if (tvLoansDate == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView tvNo = rootView.findViewById(id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = rootView.findViewById(id);
      if (tvTotal == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new AdapterLoansListBinding((LinearLayout) rootView, tvExpireDate, tvLoansDate, tvNo,
          tvTotal);
    }
    // Resolves the id to its package:type/entry name for the message, for example one ending in
    // id/tv_no.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
