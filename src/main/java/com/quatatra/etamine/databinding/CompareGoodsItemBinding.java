/*
 * Holds the two ProgressBars of the compare_goods_item layout, pb_good_conform and
 * pb_good_quality, under its LinearLayout root. inflate builds the layout and passes the root to
 * bind. bind finds both bars or throws with the name of the first missing id, so a returned
 * binding never has a null field. Setting progress values is left to the caller.
 */
package com.quatatra.etamine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quatatra.etamine.R;

public final class CompareGoodsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar pbGoodConform;

  @NonNull
  public final ProgressBar pbGoodQuality;

  private CompareGoodsItemBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar pbGoodConform, @NonNull ProgressBar pbGoodQuality) {
    this.rootView = rootView;
    this.pbGoodConform = pbGoodConform;
    this.pbGoodQuality = pbGoodQuality;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompareGoodsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the view detached and with no parent layout params; the caller must add getRoot to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompareGoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent, since addView is then called on it.
    View root = inflater.inflate(R.layout.compare_goods_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompareGoodsItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // If both bars are absent, the break occurs at pb_good_conform and only that id is reported.
    missingId: {
      id = R.id.pb_good_conform;
      ProgressBar pbGoodConform = rootView.findViewById(id);
      if (pbGoodConform == null) {
        break missingId;
      }

      id = R.id.pb_good_quality;
      ProgressBar pbGoodQuality = rootView.findViewById(id);
      if (pbGoodQuality == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a LinearLayout.
      return new CompareGoodsItemBinding((LinearLayout) rootView, pbGoodConform, pbGoodQuality);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
