/*
 * Inflates the item_help_voice layout, or wraps one that is already inflated, and exposes its root
 * LinearLayout, two ImageViews and one TextView as final fields. Both inflate overloads end in
 * bind. bind looks up each child by id and builds the holder only when all of them are found, so a
 * holder never has a null view field.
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

public final class ItemHelpVoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHelpVoice;

  @NonNull
  public final ImageView ivHelpVoiceDelete;

  @NonNull
  public final TextView tvVoiceTitle;

  private ItemHelpVoiceBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHelpVoice,
      @NonNull ImageView ivHelpVoiceDelete, @NonNull TextView tvVoiceTitle) {
    this.rootView = rootView;
    this.ivHelpVoice = ivHelpVoice;
    this.ivHelpVoiceDelete = ivHelpVoiceDelete;
    this.tvVoiceTitle = tvVoiceTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHelpVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHelpVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root rather than the parent, so bind
    // searches the right tree. The parent is still used to build the root's layout parameters.
    View root = inflater.inflate(R.layout.item_help_voice, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHelpVoiceBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the latest lookup, so breaking out of this block reports the first
    // child that is missing in lookup order. For example, if iv_help_voice_delete is absent, the
    // message names that id and tv_voice_title is never searched.
    missingId: {
      id = R.id.iv_help_voice;
      ImageView ivHelpVoice = (ImageView) rootView.findViewById(id);
      if (ivHelpVoice == null) {
        break missingId;
      }

      id = R.id.iv_help_voice_delete;
      ImageView ivHelpVoiceDelete = (ImageView) rootView.findViewById(id);
      if (ivHelpVoiceDelete == null) {
        break missingId;
      }

      id = R.id.tv_voice_title;
      TextView tvVoiceTitle = (TextView) rootView.findViewById(id);
      if (tvVoiceTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout without a check, so binding a view of another type throws
      // ClassCastException.
      return new ItemHelpVoiceBinding((LinearLayout) rootView, ivHelpVoice, ivHelpVoiceDelete,
          tvVoiceTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
