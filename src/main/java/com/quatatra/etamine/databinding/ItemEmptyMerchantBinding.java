/*
 * Binds the item_empty_merchant layout: an image, an inner linear layout and two text views.
 * inflate creates the tree, and bind checks the four ids in order, returning the holder or
 * throwing with the first missing one's resource name.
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

public final class ItemEmptyMerchantBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivEmpty;

  /**
   * An inner LinearLayout found by id, distinct from the root held in rootView unless the root
   * itself carries that id.
   */
  @NonNull
  public final LinearLayout llEmptyMerchant;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvMerchantEmptyUpdate;

  private ItemEmptyMerchantBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivEmpty,
      @NonNull LinearLayout llEmptyMerchant, @NonNull TextView tvEmpty,
      @NonNull TextView tvMerchantEmptyUpdate) {
    this.rootView = rootView;
    this.ivEmpty = ivEmpty;
    this.llEmptyMerchant = llEmptyMerchant;
    this.tvEmpty = tvEmpty;
    this.tvMerchantEmptyUpdate = tvMerchantEmptyUpdate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmptyMerchantBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmptyMerchantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as this layout's root for bind. addView attaches it only on request
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_empty_merchant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmptyMerchantBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_empty;
      ImageView ivEmpty = rootView.findViewById(id);
      if (ivEmpty == null) {
        break missingId;
      }

      // This is the second lookup; if iv_empty is also absent, the exception names iv_empty
      // instead.
      id = R.id.ll_empty_merchant;
      LinearLayout llEmptyMerchant = rootView.findViewById(id);
      if (llEmptyMerchant == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_merchant_empty_update;
      TextView tvMerchantEmptyUpdate = rootView.findViewById(id);
      if (tvMerchantEmptyUpdate == null) {
        break missingId;
      }

      // All four views are non-null here, and the root must be a LinearLayout or the cast throws.
      return new ItemEmptyMerchantBinding((LinearLayout) rootView, ivEmpty, llEmptyMerchant,
          tvEmpty, tvMerchantEmptyUpdate);
    }
    // id holds the lookup that failed, for example ll_empty_merchant when only that view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
