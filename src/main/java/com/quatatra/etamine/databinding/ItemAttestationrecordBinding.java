/*
 * Binds the item_attestationrecord layout, a LinearLayout root with three TextViews, to typed
 * fields. The inflate overloads inflate the layout and hand the root to bind, which is also usable
 * on its own with an already inflated view. bind finds the time, title and status views in that
 * order. It returns a binding only when all three exist, and otherwise throws with the resource
 * name of the first one missing.
 */
package com.quatatra.etamine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quatatra.etamine.R;

public final class ItemAttestationrecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemAttestationTime;

  @NonNull
  public final TextView itemAttestationTitle;

  @NonNull
  public final TextView itemTvStatus;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private ItemAttestationrecordBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemAttestationTime, @NonNull TextView itemAttestationTitle,
      @NonNull TextView itemTvStatus) {
    this.rootView = rootView;
    this.itemAttestationTime = itemAttestationTime;
    this.itemAttestationTitle = itemAttestationTitle;
    this.itemTvStatus = itemTvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAttestationrecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAttestationrecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only sets up the root's layout params. Attaching is done separately
    // and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_attestationrecord, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAttestationrecordBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view and reports its resource name.
    int id;
    missingId: {
      // Each lookup searches the root and its descendants. A missing title with a present time
      // breaks out at the second step, leaving id set to item_attestation_title.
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

      id = R.id.item_tv_status;
      TextView itemTvStatus = rootView.findViewById(id);
      if (itemTvStatus == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new ItemAttestationrecordBinding((LinearLayout) rootView, itemAttestationTime,
          itemAttestationTitle, itemTvStatus);
    }
    // Reached only through a break. The exception message is the fixed prefix followed by the
    // resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
