/*
 * Binds the item_voice_message layout: a LinearLayout root holding an ImageView, an inner
 * LinearLayout and two text views. inflate creates the views and calls bind. bind resolves the
 * four IDs one after another and throws on the first one that is missing, so a built binding has
 * every field set and none null.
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

public final class ItemVoiceMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The fields are public and final, so callers read them directly but cannot replace them with
   * other views.
   */
  @NonNull
  public final ImageView ivVoiceMessage;

  @NonNull
  public final LinearLayout llVoiceBg;

  @NonNull
  public final TextView tvVoiceNumber;

  @NonNull
  public final TextView tvVoiceUnit;

  private ItemVoiceMessageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivVoiceMessage, @NonNull LinearLayout llVoiceBg,
      @NonNull TextView tvVoiceNumber, @NonNull TextView tvVoiceUnit) {
    this.rootView = rootView;
    this.ivVoiceMessage = ivVoiceMessage;
    this.llVoiceBg = llVoiceBg;
    this.tvVoiceNumber = tvVoiceNumber;
    this.tvVoiceUnit = tvVoiceUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVoiceMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVoiceMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns this layout's root, which is the value bind
    // expects; attaching happens separately below.
    View root = inflater.inflate(R.layout.item_voice_message, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVoiceMessageBinding bind(@NonNull View rootView) {
    // Leaves the block as soon as a required view is missing; id then names that view.
    int id;
    missingId: {
      // The order ivVoiceMessage, llVoiceBg, tvVoiceNumber, tvVoiceUnit decides which missing ID
      // is reported first.
      id = R.id.iv_voice_message;
      ImageView ivVoiceMessage = (ImageView) rootView.findViewById(id);
      if (ivVoiceMessage == null) {
        break missingId;
      }

      id = R.id.ll_voice_bg;
      LinearLayout llVoiceBg = (LinearLayout) rootView.findViewById(id);
      if (llVoiceBg == null) {
        break missingId;
      }

      id = R.id.tv_voice_number;
      TextView tvVoiceNumber = (TextView) rootView.findViewById(id);
      if (tvVoiceNumber == null) {
        break missingId;
      }

      id = R.id.tv_voice_unit;
      TextView tvVoiceUnit = (TextView) rootView.findViewById(id);
      if (tvVoiceUnit == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout, since the stored root has
      // that type.
      return new ItemVoiceMessageBinding((LinearLayout) rootView, ivVoiceMessage, llVoiceBg,
          tvVoiceNumber, tvVoiceUnit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
