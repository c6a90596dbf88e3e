/*
 * Wraps the filter_drop_pop layout in a binding that exposes a nested LinearLayout, a RecyclerView
 * and two TextViews under a LinearLayout root. Both inflate overloads end in bind, which checks
 * the four ids in order and throws a NullPointerException naming the first missing one, so a
 * returned binding has no null fields.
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

public final class FilterDropPopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llClientDismiss;

  @NonNull
  public final RecyclerView rvPopClientFilterList;

  @NonNull
  public final TextView tvComfirm;

  @NonNull
  public final TextView tvReset;

  private FilterDropPopBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llClientDismiss, @NonNull RecyclerView rvPopClientFilterList,
      @NonNull TextView tvComfirm, @NonNull TextView tvReset) {
    this.rootView = rootView;
    this.llClientDismiss = llClientDismiss;
    this.rvPopClientFilterList = rvPopClientFilterList;
    this.tvComfirm = tvComfirm;
    this.tvReset = tvReset;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterDropPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterDropPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, and a non-null parent only lends the root layout params.
    // The addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.filter_drop_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterDropPopBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // ll_client_dismiss, tv_comfirm and tv_reset are also looked up by FilterMerchantPopBinding.
      // Each bind searches only its own rootView, so the shared ids resolve to separate views per
      // layout.
      id = R.id.ll_client_dismiss;
      LinearLayout llClientDismiss = rootView.findViewById(id);
      if (llClientDismiss == null) {
        break missingId;
      }

      id = R.id.rv_pop_client_filter_list;
      RecyclerView rvPopClientFilterList = rootView.findViewById(id);
      if (rvPopClientFilterList == null) {
        break missingId;
      }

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

      // The cast requires a LinearLayout root, unlike the FilterInterestPopBinding and
      // FilterMerchantPopBinding binds, which cast to ConstraintLayout and FrameLayout.
      return new FilterDropPopBinding((LinearLayout) rootView, llClientDismiss,
          rvPopClientFilterList, tvComfirm, tvReset);
    }
    // Example: if only tv_reset is absent, id still holds R.id.tv_reset after the first three
    // lookups succeed, and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
