/*
 * Binds the item_attestationrelevance layout, a LinearLayout root holding two TextViews and one
 * ImageView, to typed fields. The one-argument inflate delegates with no parent, the
 * three-argument inflate inflates and optionally attaches, and both finish in bind. bind looks up
 * the views in a fixed order and either returns a fully populated binding or throws naming the
 * first missing id.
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
import androidx.viewbinding.ViewBinding;

import com.quatatra.etamine.R;

public final class ItemAttestationrelevanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemAttestationTime;

  @NonNull
  public final TextView itemAttestationTitle;

  /**
   * Bound from the id iv_mine_enterPrise, whose mixed case must match the layout exactly for the
   * lookup to succeed.
   */
  @NonNull
  public final ImageView ivMineEnterPrise;

  private ItemAttestationrelevanceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemAttestationTime, @NonNull TextView itemAttestationTitle,
      @NonNull ImageView ivMineEnterPrise) {
    this.rootView = rootView;
    this.itemAttestationTime = itemAttestationTime;
    this.itemAttestationTitle = itemAttestationTitle;
    this.ivMineEnterPrise = ivMineEnterPrise;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAttestationrelevanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAttestationrelevanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params for the root without attaching it. Attachment follows only
    // when attachToParent is true, and then the parent must not be null.
    View root = inflater.inflate(R.layout.item_attestationrelevance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAttestationrelevanceBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view and reports its resource name.
    int id;
    missingId: {
      // Views are checked as time, title, then image. With both time and image missing, only
      // item_attestation_time is reported.
      id = R.id.item_attestation_time;
      TextView itemAttestationTime = rootView.findViewById(id);
      if (itemAttestationTime == null) {
        break missingId;
      }

      id = R.id.item_attestation_title;
      TextView itemAttestationTitle = rootView.findViewById(id);
      if (itemAttestationTitle == null) {
        break missingId;
      }

      id = R.id.iv_mine_enterPrise;
      ImageView ivMineEnterPrise = rootView.findViewById(id);
      if (ivMineEnterPrise == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ItemAttestationrelevanceBinding((LinearLayout) rootView, itemAttestationTime,
          itemAttestationTitle, ivMineEnterPrise);
    }
    // id holds the failing id at this point. getResourceName expands it into its
    // package:type/entry form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
