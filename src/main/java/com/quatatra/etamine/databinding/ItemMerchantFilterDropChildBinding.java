/*
 * Wraps the inflated item_merchant_filter_drop_child layout, whose root is a ConstraintLayout, and
 * keeps direct references to the ImageView ivSelect and the InfoTextView tvName so callers skip
 * repeated view lookups. Both inflate overloads funnel into bind, which resolves each child by ID
 * and builds the binding only when every one is present; otherwise it throws with the resource
 * name of the first missing ID.
 */
package com.quatatra.etamine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quatatra.etamine.R;
import com.quatatra.etamine.ui.view.InfoTextView;

public final class ItemMerchantFilterDropChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final InfoTextView tvName;

  private ItemMerchantFilterDropChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSelect, @NonNull InfoTextView tvName) {
    this.rootView = rootView;
    this.ivSelect = ivSelect;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMerchantFilterDropChildBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMerchantFilterDropChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the parent only supplies layout params and the
    // returned root is the inflated item itself rather than the parent.
    View root = inflater.inflate(R.layout.item_merchant_filter_drop_child, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMerchantFilterDropChildBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_select;
      ImageView ivSelect = rootView.findViewById(id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.tv_name;
      InfoTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemMerchantFilterDropChildBinding((ConstraintLayout) rootView, ivSelect, tvName);
    }
    // id still holds the lookup that failed, so the message names that view, for example ending in
    // id/tv_name when only iv_select was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
