/*
 * Binds the views of the rc_item_conversation_member layout: a RelativeLayout root holding an
 * AsyncImageView, two ImageViews and a TextView found under the platform ids icon, icon1, icon2
 * and text1. inflate creates the layout and passes its root to bind, which returns a binding with
 * every field set or throws naming the first id it could not find.
 */
package com.welrevan.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrevan.im.R;

import io.rong.imkit.widget.AsyncImageView;

public final class RcItemConversationMemberBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AsyncImageView icon;

  @NonNull
  public final ImageView icon1;

  @NonNull
  public final ImageView icon2;

  /**
   * Same object as rootView; bind takes it from the root by cast, not by lookup.
   */
  @NonNull
  public final RelativeLayout rcLayout;

  @NonNull
  public final TextView text1;

  private RcItemConversationMemberBinding(@NonNull RelativeLayout rootView,
      @NonNull AsyncImageView icon, @NonNull ImageView icon1, @NonNull ImageView icon2,
      @NonNull RelativeLayout rcLayout, @NonNull TextView text1) {
    this.rootView = rootView;
    this.icon = icon;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.rcLayout = rcLayout;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RcItemConversationMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RcItemConversationMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is always the layout's own root; the explicit addView
    // below does the attaching.
    View root = inflater.inflate(R.layout.rc_item_conversation_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RcItemConversationMemberBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks to the error path after the block, with id still holding the id that
    // failed.
    missingId: {
      // These are framework ids from android.R.id, not the app's R.id, so the layout must declare
      // its views with @android:id/ names for these lookups to succeed.
      id = android.R.id.icon;
      AsyncImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = android.R.id.icon1;
      ImageView icon1 = rootView.findViewById(id);
      if (icon1 == null) {
        break missingId;
      }

      id = android.R.id.icon2;
      ImageView icon2 = rootView.findViewById(id);
      if (icon2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout rcLayout = (RelativeLayout) rootView;

      id = android.R.id.text1;
      TextView text1 = rootView.findViewById(id);
      if (text1 == null) {
        break missingId;
      }

      return new RcItemConversationMemberBinding((RelativeLayout) rootView, icon, icon1, icon2,
          rcLayout, text1);
    }
    // Framework ids resolve too: if icon1 is missing, the lookups of icon have passed, id holds
    // android.R.id.icon1, and the message ends with android:id/icon1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
