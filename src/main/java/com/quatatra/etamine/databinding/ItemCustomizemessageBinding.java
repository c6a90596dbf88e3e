/*
 * Binds the item_customizemessage layout, pairing its message text view with a plain view. inflate
 * produces the tree and delegates to bind, which requires both ids and throws on the first absent
 * one.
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

public final class ItemCustomizemessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCustomizeMessage;

  /**
   * Typed only as View, so callers get no widget-specific methods through this field.
   */
  @NonNull
  public final View viewCustomize;

  private ItemCustomizemessageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCustomizeMessage, @NonNull View viewCustomize) {
    this.rootView = rootView;
    this.tvCustomizeMessage = tvCustomizeMessage;
    this.viewCustomize = viewCustomize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomizemessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomizemessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout parameters. Attaching after inflation keeps root
    // pointing at this layout, not the parent, and parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_customizemessage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomizemessageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      // Checked before view_customize, so when both are absent the exception names
      // tv_customize_message.
      id = R.id.tv_customize_message;
      TextView tvCustomizeMessage = rootView.findViewById(id);
      if (tvCustomizeMessage == null) {
        break missingId;
      }

      id = R.id.view_customize;
      // Any view type satisfies this lookup because no cast is applied.
      View viewCustomize = rootView.findViewById(id);
      if (viewCustomize == null) {
        break missingId;
      }

      return new ItemCustomizemessageBinding((LinearLayout) rootView, tvCustomizeMessage,
          viewCustomize);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
