/*
 * Inflates or wraps the item_integral_detail layout, whose root is a ConstraintLayout, and exposes
 * six children: an ImageView, a nested LinearLayout and four TextViews. bind looks them up one by
 * one. Each step either keeps the found view or breaks to a single failure path that throws a
 * NullPointerException naming the id. The private constructor runs only when all six are found, so
 * every field is non-null.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quatatra.etamine.R;

public final class ItemIntegralDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  /**
   * This field is held as a LinearLayout, so the ll_time_banlance view inside the ConstraintLayout
   * must be a LinearLayout for the cast in bind to pass.
   */
  @NonNull
  public final LinearLayout llTimeBanlance;

  @NonNull
  public final TextView tvChangeNumber;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDescript;

  @NonNull
  public final TextView tvTime;

  private ItemIntegralDetailBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivIcon,
      @NonNull LinearLayout llTimeBanlance, @NonNull TextView tvChangeNumber,
      @NonNull TextView tvCount, @NonNull TextView tvDescript, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.llTimeBanlance = llTimeBanlance;
    this.tvChangeNumber = tvChangeNumber;
    this.tvCount = tvCount;
    this.tvDescript = tvDescript;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIntegralDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIntegralDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that bind receives the ConstraintLayout root rather
    // than parent. When attachToParent is true, parent must not be null for addView.
    View root = inflater.inflate(R.layout.item_integral_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIntegralDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = (ImageView) rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_time_banlance;
      LinearLayout llTimeBanlance = (LinearLayout) rootView.findViewById(id);
      if (llTimeBanlance == null) {
        break missingId;
      }

      id = R.id.tv_change_number;
      TextView tvChangeNumber = (TextView) rootView.findViewById(id);
      if (tvChangeNumber == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = (TextView) rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_descript;
      TextView tvDescript = (TextView) rootView.findViewById(id);
      if (tvDescript == null) {
        break missingId;
      }

      // This is the last of six checks. When several ids are missing, only the first in the order
      // iv_icon, ll_time_banlance, tv_change_number, tv_count, tv_descript, tv_time is reported,
      // because id is not reassigned after the break.
      id = R.id.tv_time;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemIntegralDetailBinding((ConstraintLayout) rootView, ivIcon, llTimeBanlance,
          tvChangeNumber, tvCount, tvDescript, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
