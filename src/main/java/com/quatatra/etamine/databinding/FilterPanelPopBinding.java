/*
 * Binds the views of the filter_panel_pop layout, a ConstraintLayout root holding a RecyclerView
 * and two TextViews, into final fields so callers avoid repeated findViewById lookups. Either
 * inflate overload leads into bind, which looks up each child by id in a fixed order and either
 * builds the binding or throws naming the first absent id. Instances come only from these static
 * factories because the constructor is private.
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

public final class FilterPanelPopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvFilterPanel;

  @NonNull
  public final TextView tvComfirm;

  @NonNull
  public final TextView tvReset;

  private FilterPanelPopBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvFilterPanel, @NonNull TextView tvComfirm,
      @NonNull TextView tvReset) {
    this.rootView = rootView;
    this.rvFilterPanel = rvFilterPanel;
    this.tvComfirm = tvComfirm;
    this.tvReset = tvReset;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterPanelPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterPanelPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so the inflater can create matching layout params, and attaches by hand
    // afterwards; parent must be non-null when attachToParent is true because addView is called on
    // it.
    View root = inflater.inflate(R.layout.filter_panel_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterPanelPopBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.rv_filter_panel;
      RecyclerView rvFilterPanel = rootView.findViewById(id);
      if (rvFilterPanel == null) {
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

      // The cast assumes the inflated root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FilterPanelPopBinding((ConstraintLayout) rootView, rvFilterPanel, tvComfirm,
          tvReset);
    }
    // Reached only through a break, so id holds the one lookup that failed; getResourceName turns
    // it into a readable package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
