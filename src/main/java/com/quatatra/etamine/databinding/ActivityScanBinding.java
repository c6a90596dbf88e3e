/*
 * Binds the scan screen's layout to one holder of final fields. The layout is a ConstraintLayout
 * holding background views, back and light buttons, scan images, two FrameLayouts and tip texts.
 * inflate builds R.layout.activity_scan and gives its root to bind. bind looks up each required id
 * in order and either returns a full holder or throws a NullPointerException naming the first id
 * not found. clParent is the root itself rather than a child.
 */
package com.quatatra.etamine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quatatra.etamine.R;

public final class ActivityScanBinding implements ViewBinding {
  /**
   * Returned by getRoot as a ConstraintLayout, which is also the type bind casts the root to.
   */
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so callers get only View methods without a cast.
   */
  public final View bg1;

  public final View bg2;

  public final ImageView btnBack;

  public final TextView btnLight;

  /**
   * Same object as rootView; bind fills it from the root rather than by id.
   */
  public final ConstraintLayout clParent;

  public final FrameLayout customLayout;

  public final FrameLayout frameLayout;

  public final ImageView ivScan;

  public final ImageView ivScanLine;

  public final LinearLayout llLight;

  public final TextView tvLight;

  public final TextView tvTip;

  public final TextView tvTipHint;

  private ActivityScanBinding(ConstraintLayout rootView, View bg1, View bg2, ImageView btnBack,
      TextView btnLight, ConstraintLayout clParent, FrameLayout customLayout,
      FrameLayout frameLayout, ImageView ivScan, ImageView ivScanLine, LinearLayout llLight,
      TextView tvLight, TextView tvTip, TextView tvTipHint) {
    this.rootView = rootView;
    this.bg1 = bg1;
    this.bg2 = bg2;
    this.btnBack = btnBack;
    this.btnLight = btnLight;
    this.clParent = clParent;
    this.customLayout = customLayout;
    this.frameLayout = frameLayout;
    this.ivScan = ivScan;
    this.ivScanLine = ivScanLine;
    this.llLight = llLight;
    this.tvLight = tvLight;
    this.tvTip = tvTip;
    this.tvTipHint = tvTipHint;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityScanBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent throws from addView; with false, parent only shapes the
   * root's layout params.
   */
  public static ActivityScanBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityScanBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.bg1;
      View bg1 = rootView.findViewById(id);
      if (bg1 == null) {
        break missingId;
      }

      id = R.id.bg2;
      View bg2 = rootView.findViewById(id);
      if (bg2 == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_light;
      TextView btnLight = rootView.findViewById(id);
      if (btnLight == null) {
        break missingId;
      }

      // Taking the root instead of searching by id means clParent can never be reported missing;
      // this cast runs before the custom_layout lookup, so a root that is not a ConstraintLayout
      // throws ClassCastException before later views are checked.
      ConstraintLayout clParent = (ConstraintLayout) rootView;

      id = R.id.custom_layout;
      FrameLayout customLayout = rootView.findViewById(id);
      if (customLayout == null) {
        break missingId;
      }

      id = R.id.frame_layout;
      FrameLayout frameLayout = rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.iv_scan;
      ImageView ivScan = rootView.findViewById(id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.iv_scan_line;
      ImageView ivScanLine = rootView.findViewById(id);
      if (ivScanLine == null) {
        break missingId;
      }

      id = R.id.ll_light;
      LinearLayout llLight = rootView.findViewById(id);
      if (llLight == null) {
        break missingId;
      }

      id = R.id.tv_light;
      TextView tvLight = rootView.findViewById(id);
      if (tvLight == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_tip_hint;
      TextView tvTipHint = rootView.findViewById(id);
      if (tvTipHint == null) {
        break missingId;
      }

      // Reached only after all twelve id lookups succeed; the root is passed again as clParent.
      return new ActivityScanBinding((ConstraintLayout) rootView, bg1, bg2, btnBack, btnLight,
          clParent, customLayout, frameLayout, ivScan, ivScanLine, llLight, tvLight, tvTip,
          tvTipHint);
    }
    // id still holds the value set just before the failing lookup, so the message names, for
    // example, com.quatatra.etamine:id/iv_scan_line when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
