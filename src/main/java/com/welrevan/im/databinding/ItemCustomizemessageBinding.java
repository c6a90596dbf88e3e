/*
 * Binds the customize message item, a text view and a companion view under a LinearLayout root.
 * inflate creates the layout, optionally attaches it, then hands it to bind. bind finds
 * tv_customize_message first and view_customize second, and returns a binding only when both
 * exist.
 */
package com.welrevan.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrevan.im.R;

public final class ItemCustomizemessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCustomizeMessage;

  /**
   * Typed as a plain View, so callers get no widget-specific methods without casting.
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
    // attachToRoot is false so that attaching happens only through the addView call below, and
    // only when attachToParent is true; parent then has to be non-null.
    View root = inflater.inflate(R.layout.item_customizemessage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomizemessageBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_customize_message;
      TextView tvCustomizeMessage = rootView.findViewById(id);
      if (tvCustomizeMessage == null) {
        break missingId;
      }

      // Checked after the text view, so if both ids are absent the error names
      // tv_customize_message.
      id = R.id.view_customize;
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
