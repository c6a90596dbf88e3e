/*
 * Wraps the product-quote-add item layout: a ConstraintLayout root with a selection ImageView and
 * three TextViews for category, name and size. bind checks the four children in the order select,
 * category, name, size. It returns a binding only if all four exist, and otherwise throws naming
 * the first missing id. The inflate overloads only produce the root and delegate to bind.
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

public final class ItemProductQuoteAddBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvProductCategory;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductSize;

  /**
   * The three TextView parameters share a type, so swapping arguments at the call in bind would
   * still compile but would wire the wrong views to the fields.
   */
  private ItemProductQuoteAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSelect, @NonNull TextView tvProductCategory,
      @NonNull TextView tvProductName, @NonNull TextView tvProductSize) {
    this.rootView = rootView;
    this.ivSelect = ivSelect;
    this.tvProductCategory = tvProductCategory;
    this.tvProductName = tvProductName;
    this.tvProductSize = tvProductSize;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductQuoteAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductQuoteAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false whatever the flag says, so the view is added at most once,
    // by the addView below, and bind always receives the inflated layout root rather than the
    // parent.
    View root = inflater.inflate(R.layout.item_product_quote_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductQuoteAddBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.iv_select;
      ImageView ivSelect = (ImageView) rootView.findViewById(id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.tv_product_category;
      TextView tvProductCategory = (TextView) rootView.findViewById(id);
      if (tvProductCategory == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = (TextView) rootView.findViewById(id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_product_size;
      TextView tvProductSize = (TextView) rootView.findViewById(id);
      if (tvProductSize == null) {
        break missingId;
      }

      return new ItemProductQuoteAddBinding((ConstraintLayout) rootView, ivSelect,
          tvProductCategory, tvProductName, tvProductSize);
    }
    // Example: a layout that has the other three views but lacks tv_product_name stops after the
    // third lookup, and the message names tv_product_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
