/*
 * Wraps the item_filter_drop layout, giving typed access to its ConstraintLayout root and its only
 * child, the InfoTextView tvName. Callers either inflate the layout, optionally under a parent, or
 * bind a view that already exists. Both paths end in bind, which throws at once if tvName is
 * absent.
 */
package com.quatatra.etamine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quatatra.etamine.R;
import com.quatatra.etamine.ui.view.InfoTextView;

public final class ItemFilterDropBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final InfoTextView tvName;

  private ItemFilterDropBinding(@NonNull ConstraintLayout rootView,
      @NonNull InfoTextView tvName) {
    this.rootView = rootView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterDropBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is created without a container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterDropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_filter_drop, parent, false);
    // addView runs only after inflation, so passing true with a null parent fails here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterDropBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.tv_name;
      InfoTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }
      // The root is cast only after tvName is found, so a missing child is reported before a wrong
      // root type.
      return new ItemFilterDropBinding((ConstraintLayout) rootView, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
