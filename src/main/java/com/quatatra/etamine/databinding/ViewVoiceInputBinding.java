/*
 * Binds the view_voice_input layout, a LinearLayout root that holds a ConstraintLayout, two
 * ImageViews, four TextViews and a plain View. Both inflate overloads pass the inflated root to
 * bind. bind finds each child by id in declaration order, throws naming the first missing one, and
 * otherwise builds one binding whose fields stay fixed.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quatatra.etamine.R;

/**
 * 语音输入
 */
public final class ViewVoiceInputBinding implements ViewBinding {
  /**
   * Same object that was passed to bind; getRoot returns it so callers can add it to a parent or
   * set it as content.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clVoiceBtn;

  @NonNull
  public final ImageView ivInput;

  @NonNull
  public final ImageView ivPack;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final View viewVoiceBg;

  private ViewVoiceInputBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clVoiceBtn, @NonNull ImageView ivInput, @NonNull ImageView ivPack,
      @NonNull TextView tvClear, @NonNull TextView tvContent, @NonNull TextView tvSend,
      @NonNull TextView tvTips, @NonNull View viewVoiceBg) {
    this.rootView = rootView;
    this.clVoiceBtn = clVoiceBtn;
    this.ivInput = ivInput;
    this.ivPack = ivPack;
    this.tvClear = tvClear;
    this.tvContent = tvContent;
    this.tvSend = tvSend;
    this.tvTips = tvTips;
    this.viewVoiceBg = viewVoiceBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVoiceInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVoiceInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; when attachToParent is true it must be non-null,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.view_voice_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVoiceInputBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing breaks out to report its id.
    int id;
    missingId: {
      id = R.id.cl_voice_btn;
      // clVoiceBtn is found by id, not taken from the root. If it matched the root, the
      // LinearLayout cast below would throw ClassCastException, so a successful bind only finds it
      // among the descendants.
      ConstraintLayout clVoiceBtn = rootView.findViewById(id);
      if (clVoiceBtn == null) {
        break missingId;
      }

      id = R.id.iv_input;
      ImageView ivInput = rootView.findViewById(id);
      if (ivInput == null) {
        break missingId;
      }

      id = R.id.iv_pack;
      ImageView ivPack = rootView.findViewById(id);
      if (ivPack == null) {
        break missingId;
      }

      id = R.id.tv_clear;
      TextView tvClear = rootView.findViewById(id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.view_voice_bg;
      // Typed as plain View, so any class carrying view_voice_bg is accepted; the typed lookups
      // above throw ClassCastException on a class mismatch.
      View viewVoiceBg = rootView.findViewById(id);
      if (viewVoiceBg == null) {
        break missingId;
      }

      // Casting the root to LinearLayout happens only after all eight children are found, so
      // missing children are reported before a wrong root type.
      return new ViewVoiceInputBinding((LinearLayout) rootView, clVoiceBtn, ivInput, ivPack,
          tvClear, tvContent, tvSend, tvTips, viewVoiceBg);
    }
    // id holds the first id whose lookup returned null; for example, if tv_send and tv_tips are
    // both absent, the message names only tv_send, in getResourceName's package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
