/*
 * Binds the five required child views of the service steward screen under a LinearLayout root,
 * either after inflating R.layout.activity_service_steward or from an existing tree passed to
 * bind. bind resolves every ID in turn and constructs the instance only once all five are found;
 * otherwise it throws, naming the first one missing.
 */
package com.quatatra.etamine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quatatra.etamine.R;

public final class ActivityServiceStewardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivStewardItem1;

  @NonNull
  public final ImageView ivStewardItem2;

  @NonNull
  public final LinearLayout llSteward;

  @NonNull
  public final RelativeLayout rlStewardCertification;

  private ActivityServiceStewardBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivStewardItem1, @NonNull ImageView ivStewardItem2,
      @NonNull LinearLayout llSteward, @NonNull RelativeLayout rlStewardCertification) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivStewardItem1 = ivStewardItem1;
    this.ivStewardItem2 = ivStewardItem2;
    this.llSteward = llSteward;
    this.rlStewardCertification = rlStewardCertification;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServiceStewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed to inflate only so the layout parameters match it; attaching is a separate
   * addView call, which needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static ActivityServiceStewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_service_steward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServiceStewardBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before every lookup so the code after the block can name the view whose
    // lookup returned null; with iv_steward_item1 absent, ivBack succeeds and the message names
    // iv_steward_item1.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_steward_item1;
      ImageView ivStewardItem1 = rootView.findViewById(id);
      if (ivStewardItem1 == null) {
        break missingId;
      }

      id = R.id.iv_steward_item2;
      ImageView ivStewardItem2 = rootView.findViewById(id);
      if (ivStewardItem2 == null) {
        break missingId;
      }

      id = R.id.ll_steward;
      LinearLayout llSteward = rootView.findViewById(id);
      if (llSteward == null) {
        break missingId;
      }

      id = R.id.rl_steward_certification;
      RelativeLayout rlStewardCertification = rootView.findViewById(id);
      if (rlStewardCertification == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException even
      // when all five child views were found.
      return new ActivityServiceStewardBinding((LinearLayout) rootView, ivBack, ivStewardItem1,
          ivStewardItem2, llSteward, rlStewardCertification);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
