/*
 * Wraps the dialog_show_log layout in a binding that exposes an ImageView, a RecyclerView and two
 * TextViews under a LinearLayout root. The inflate overloads feed bind, which resolves the four
 * ids in order and throws a NullPointerException naming the first one absent, so no field of a
 * returned binding is null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quatatra.etamine.R;

public final class DialogShowLogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDialogLogClose;

  @NonNull
  public final RecyclerView rvShowLog;

  @NonNull
  public final TextView tvClean;

  @NonNull
  public final TextView tvHide;

  private DialogShowLogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDialogLogClose, @NonNull RecyclerView rvShowLog,
      @NonNull TextView tvClean, @NonNull TextView tvHide) {
    this.rootView = rootView;
    this.ivDialogLogClose = ivDialogLogClose;
    this.rvShowLog = rvShowLog;
    this.tvClean = tvClean;
    this.tvHide = tvHide;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShowLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShowLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent only supplies layout params for the root. Because
    // of the addView below, a non-null parent is required when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_show_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShowLogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.iv_dialog_log_close;
      ImageView ivDialogLogClose = rootView.findViewById(id);
      if (ivDialogLogClose == null) {
        break missingId;
      }

      id = R.id.rv_show_log;
      RecyclerView rvShowLog = rootView.findViewById(id);
      if (rvShowLog == null) {
        break missingId;
      }

      // These two ids are camel-cased in the layout (tvClean, tvHide), unlike the snake_case ids
      // above, and the field names match them unchanged.
      id = R.id.tvClean;
      TextView tvClean = rootView.findViewById(id);
      if (tvClean == null) {
        break missingId;
      }

      id = R.id.tvHide;
      TextView tvHide = rootView.findViewById(id);
      if (tvHide == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout; any other root class
      // throws ClassCastException here.
      return new DialogShowLogBinding((LinearLayout) rootView, ivDialogLogClose, rvShowLog, tvClean,
          tvHide);
    }
    // Example: if only tvHide is missing, the three earlier lookups succeed and id is left at
    // R.id.tvHide when the block is left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
