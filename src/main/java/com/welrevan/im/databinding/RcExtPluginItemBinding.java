/*
 * Binds one entry of the extension plugin grid, an icon above or beside a title inside a
 * LinearLayout root. inflate creates the item and hands it to bind, which requires both the icon
 * and the title before building the object. Each plugin entry needs its own binding from its own
 * inflation.
 */
package com.welrevan.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrevan.im.R;

public final class RcExtPluginItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView rcExtPluginIcon;

  @NonNull
  public final TextView rcExtPluginTitle;

  /**
   * Both child references are final and non-null, so an adapter can set the image and text without
   * null checks.
   */
  private RcExtPluginItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView rcExtPluginIcon, @NonNull TextView rcExtPluginTitle) {
    this.rootView = rootView;
    this.rcExtPluginIcon = rcExtPluginIcon;
    this.rcExtPluginTitle = rcExtPluginTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RcExtPluginItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RcExtPluginItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rc_ext_plugin_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RcExtPluginItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The icon is checked first. If both views are absent, the thrown message names
      // rc_ext_plugin_icon.
      id = R.id.rc_ext_plugin_icon;
      ImageView rcExtPluginIcon = rootView.findViewById(id);
      if (rcExtPluginIcon == null) {
        break missingId;
      }

      id = R.id.rc_ext_plugin_title;
      TextView rcExtPluginTitle = rootView.findViewById(id);
      if (rcExtPluginTitle == null) {
        break missingId;
      }

      // The root cast requires the view given to bind to be a LinearLayout.
      return new RcExtPluginItemBinding((LinearLayout) rootView, rcExtPluginIcon, rcExtPluginTitle);
    }
    // Builds the message from the id left over by the break, so it reports the first absent view
    // only.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
