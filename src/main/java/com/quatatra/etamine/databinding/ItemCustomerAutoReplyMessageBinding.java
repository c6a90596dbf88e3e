/*
 * Wraps the item_customer_auto_reply_message layout, whose single required child is the message
 * text view. inflate creates the tree, and bind checks that child, then returns the holder or
 * throws with the id's resource name.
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

public final class ItemCustomerAutoReplyMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCustomizeMessage;

  private ItemCustomerAutoReplyMessageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCustomizeMessage) {
    this.rootView = rootView;
    this.tvCustomizeMessage = tvCustomizeMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomerAutoReplyMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent; the caller attaches the root later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomerAutoReplyMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the return value as this layout's root, which bind requires.
    // addView then attaches it when requested.
    View root = inflater.inflate(R.layout.item_customer_auto_reply_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomerAutoReplyMessageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_customize_message;
      TextView tvCustomizeMessage = rootView.findViewById(id);
      if (tvCustomizeMessage == null) {
        break missingId;
      }

      // The root view must itself be a LinearLayout, since it is cast directly.
      return new ItemCustomerAutoReplyMessageBinding((LinearLayout) rootView, tvCustomizeMessage);
    }
    // Only reachable through the break when tv_customize_message is absent, so the message always
    // names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
