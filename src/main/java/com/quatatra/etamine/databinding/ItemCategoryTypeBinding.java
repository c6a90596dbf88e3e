/*
 * Binds the item_category_type layout, a LinearLayout root with a single TextView, to a typed
 * field. Either inflate overload inflates the layout and calls bind, and bind also works on an
 * already inflated view. It throws if the one required child is absent.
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

public final class ItemCategoryTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemMainLeftType;

  private ItemCategoryTypeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemMainLeftType) {
    this.rootView = rootView;
    this.itemMainLeftType = itemMainLeftType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout params without attaching it. The attach below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_category_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryTypeBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view and reports its resource name.
    int id;
    missingId: {
      // With only one required view, this is the sole id that can ever appear in the exception
      // message.
      id = R.id.item_main_left_type;
      TextView itemMainLeftType = rootView.findViewById(id);
      if (itemMainLeftType == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ItemCategoryTypeBinding((LinearLayout) rootView, itemMainLeftType);
    }
    // Reached only when the TextView is missing; getResourceName gives the full resource name of
    // item_main_left_type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
