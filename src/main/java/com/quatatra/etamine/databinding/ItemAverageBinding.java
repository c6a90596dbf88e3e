/*
 * Binds the item_average layout, a LinearLayout root with one ImageView and three TextViews, to
 * typed fields. Callers get a binding either from an inflate overload, which inflates and then
 * calls bind, or from bind on an existing view. bind looks up the flag image, actuals price, price
 * and title in that order. It constructs the binding only when every lookup succeeds and otherwise
 * throws with the missing view's resource name.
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

public final class ItemAverageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivItemAverageFlag;

  /**
   * Bound from tv_item_average_actualsPrice, a mixed-case id that is distinct from the
   * tv_item_average_price bound to the next field.
   */
  @NonNull
  public final TextView tvItemAverageActualsPrice;

  @NonNull
  public final TextView tvItemAveragePrice;

  @NonNull
  public final TextView tvItemAverageTitle;

  /**
   * Only reachable through bind, so every field is guaranteed non-null once constructed.
   */
  private ItemAverageBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivItemAverageFlag,
      @NonNull TextView tvItemAverageActualsPrice, @NonNull TextView tvItemAveragePrice,
      @NonNull TextView tvItemAverageTitle) {
    this.rootView = rootView;
    this.ivItemAverageFlag = ivItemAverageFlag;
    this.tvItemAverageActualsPrice = tvItemAverageActualsPrice;
    this.tvItemAveragePrice = tvItemAveragePrice;
    this.tvItemAverageTitle = tvItemAverageTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAverageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAverageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater size the root from it while leaving attachment to the
    // check below. That check needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_average, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAverageBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view and reports its resource name.
    int id;
    missingId: {
      // Each view is checked as soon as it is fetched. A layout lacking the price view throws
      // after the flag and actuals price succeed, with id equal to tv_item_average_price.
      id = R.id.iv_item_average_flag;
      ImageView ivItemAverageFlag = rootView.findViewById(id);
      if (ivItemAverageFlag == null) {
        break missingId;
      }

      id = R.id.tv_item_average_actualsPrice;
      TextView tvItemAverageActualsPrice = rootView.findViewById(id);
      if (tvItemAverageActualsPrice == null) {
        break missingId;
      }

      id = R.id.tv_item_average_price;
      TextView tvItemAveragePrice = rootView.findViewById(id);
      if (tvItemAveragePrice == null) {
        break missingId;
      }

      id = R.id.tv_item_average_title;
      TextView tvItemAverageTitle = rootView.findViewById(id);
      if (tvItemAverageTitle == null) {
        break missingId;
      }

      // The cast holds only while the layout root is a LinearLayout.
      return new ItemAverageBinding((LinearLayout) rootView, ivItemAverageFlag,
          tvItemAverageActualsPrice, tvItemAveragePrice, tvItemAverageTitle);
    }
    // Only a break reaches here. The id left from the failed step becomes its full resource name
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
