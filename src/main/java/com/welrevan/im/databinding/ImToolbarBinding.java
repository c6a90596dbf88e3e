/*
 * Gives typed access to the views of the toolbar layout: a back icon, back text, title, number,
 * right and scan texts, a divider and a back view. Inflation always ends in bind, which looks up
 * each of the eight child ids in a fixed order and stops at the first one that is absent.
 * cbToolbar is the root view itself, so rootView and cbToolbar refer to the same ConstraintLayout.
 */
package com.welrevan.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welrevan.im.R;

public final class ImToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the root returned by getRoot, not a separate child.
   */
  @NonNull
  public final ConstraintLayout cbToolbar;

  @NonNull
  public final View divider2;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvScan;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewBack;

  private ImToolbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cbToolbar, @NonNull View divider2, @NonNull ImageView ivBack,
      @NonNull TextView tvBack, @NonNull TextView tvNumber, @NonNull TextView tvRight,
      @NonNull TextView tvScan, @NonNull TextView tvTitle, @NonNull View viewBack) {
    this.rootView = rootView;
    this.cbToolbar = cbToolbar;
    this.divider2 = divider2;
    this.ivBack = ivBack;
    this.tvBack = tvBack;
    this.tvNumber = tvNumber;
    this.tvRight = tvRight;
    this.tvScan = tvScan;
    this.tvTitle = tvTitle;
    this.viewBack = viewBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive layout params from parent
    // without adding the view; adding is then decided by attachToParent, which needs a non-null
    // parent when true.
    View root = inflater.inflate(R.layout.im_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImToolbarBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // The root is cast before any lookup, so a layout whose root is not a ConstraintLayout fails
      // with ClassCastException rather than with the missing-view error.
      ConstraintLayout cbToolbar = (ConstraintLayout) rootView;
      // Lookups run in this order, so when several ids are absent the exception names only the
      // first of them, for example divider2 before ivBack.
      id = R.id.divider2;
      View divider2 = rootView.findViewById(id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tvBack;
      TextView tvBack = rootView.findViewById(id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_scan;
      TextView tvScan = rootView.findViewById(id);
      if (tvScan == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewBack;
      View viewBack = rootView.findViewById(id);
      if (viewBack == null) {
        break missingId;
      }

      return new ImToolbarBinding((ConstraintLayout) rootView, cbToolbar, divider2, ivBack, tvBack,
          tvNumber, tvRight, tvScan, tvTitle, viewBack);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
