/*
 * Wraps the filter_interest_pop layout in a binding with a RecyclerView and two TextViews under a
 * ConstraintLayout root. The inflate overloads hand the inflated view to bind, which finds the
 * three ids in order and throws a NullPointerException naming the first one absent.
 */
package com.quatatra.etamine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quatatra.etamine.R;

public final class FilterInterestPopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvFilterPanel;

  @NonNull
  public final TextView tvComfirm;

  @NonNull
  public final TextView tvReset;

  private FilterInterestPopBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvFilterPanel, @NonNull TextView tvComfirm, @NonNull TextView tvReset) {
    this.rootView = rootView;
    this.rvFilterPanel = rvFilterPanel;
    this.tvComfirm = tvComfirm;
    this.tvReset = tvReset;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Narrowed to ConstraintLayout, the class bind casts the root to.
    return rootView;
  }

  @NonNull
  public static FilterInterestPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterInterestPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; a non-null parent only supplies layout params. The
    // addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.filter_interest_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterInterestPopBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.rv_filter_panel;
      RecyclerView rvFilterPanel = rootView.findViewById(id);
      if (rvFilterPanel == null) {
        break missingId;
      }

      // Reached only once rv_filter_panel is found, so when several views are absent the message
      // names only the earliest in this order.
      id = R.id.tv_comfirm;
      TextView tvComfirm = rootView.findViewById(id);
      if (tvComfirm == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = rootView.findViewById(id);
      if (tvReset == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, even when all three
      // views exist.
      return new FilterInterestPopBinding((ConstraintLayout) rootView, rvFilterPanel, tvComfirm,
          tvReset);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
