/*
 * Binds the view_toolbar layout, whose ConstraintLayout root doubles as the toolbar container,
 * plus an ImageView, four TextViews and two plain Views. Both inflate overloads pass the inflated
 * root to bind. bind takes the root as cbToolbar, finds each other child by id, and returns one
 * binding whose fields stay fixed. A missing child throws NullPointerException naming the first
 * absent id, and a root of the wrong type throws ClassCastException.
 */
package com.quatatra.etamine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quatatra.etamine.R;

public final class ViewToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind assigns the root itself rather than finding a child.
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
  public final TextView tvRight;

  @NonNull
  public final TextView tvScan;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewBack;

  private ViewToolbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cbToolbar, @NonNull View divider2, @NonNull ImageView ivBack,
      @NonNull TextView tvBack, @NonNull TextView tvRight, @NonNull TextView tvScan,
      @NonNull TextView tvTitle, @NonNull View viewBack) {
    this.rootView = rootView;
    this.cbToolbar = cbToolbar;
    this.divider2 = divider2;
    this.ivBack = ivBack;
    this.tvBack = tvBack;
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
  public static ViewToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root; attachToParent true then adds that
    // root by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewToolbarBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing breaks out to report its id.
    int id;
    missingId: {
      // This cast comes before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException even when children are also missing.
      ConstraintLayout cbToolbar = (ConstraintLayout) rootView;

      id = R.id.divider2;
      // divider2 and viewBack are typed as plain View, so any view class with those ids fits; the
      // TextView and ImageView lookups instead throw ClassCastException on a class mismatch.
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

      // rootView is passed twice, once as the root and once as cbToolbar, so both fields hold the
      // same object.
      return new ViewToolbarBinding((ConstraintLayout) rootView, cbToolbar, divider2, ivBack,
          tvBack, tvRight, tvScan, tvTitle, viewBack);
    }
    // Only the first failed lookup is reported; for example, if tv_scan is absent, tvTitle and
    // viewBack are never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
