/*
 * Binds a drag-captcha layout whose LinearLayout root contains a FrameLayout, block and cover
 * images, a flash view, a SeekBar and three TextViews for hint and tips. inflate builds the tree
 * and passes it to bind, which resolves eight ids in a fixed order and keeps each view in a public
 * final field next to the root. Callers work with the captcha through these fields; the binding
 * holds no other state. A missing id stops binding with a NullPointerException naming that id.
 */
package com.quatatra.etamine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quatatra.etamine.R;

public final class ViewDragCaptchaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flCaptchaContent;

  @NonNull
  public final ImageView ivCaptchaBlock;

  @NonNull
  public final ImageView ivCaptchaCover;

  @NonNull
  public final SeekBar sbCaptchaDrag;

  @NonNull
  public final TextView tvCaptchaHint;

  @NonNull
  public final TextView tvCaptchaTips;

  @NonNull
  public final TextView tvCaptchaTips2;

  /**
   * Held as a plain View, so any view type with the v_captcha_flash id passes the lookup.
   */
  @NonNull
  public final View vCaptchaFlash;

  private ViewDragCaptchaBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flCaptchaContent, @NonNull ImageView ivCaptchaBlock,
      @NonNull ImageView ivCaptchaCover, @NonNull SeekBar sbCaptchaDrag,
      @NonNull TextView tvCaptchaHint, @NonNull TextView tvCaptchaTips,
      @NonNull TextView tvCaptchaTips2, @NonNull View vCaptchaFlash) {
    this.rootView = rootView;
    this.flCaptchaContent = flCaptchaContent;
    this.ivCaptchaBlock = ivCaptchaBlock;
    this.ivCaptchaCover = ivCaptchaCover;
    this.sbCaptchaDrag = sbCaptchaDrag;
    this.tvCaptchaHint = tvCaptchaHint;
    this.tvCaptchaTips = tvCaptchaTips;
    this.tvCaptchaTips2 = tvCaptchaTips2;
    this.vCaptchaFlash = vCaptchaFlash;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDragCaptchaBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no container layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDragCaptchaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; when attachToParent is true the root is added
    // below, and parent must then be non-null.
    View root = inflater.inflate(R.layout.view_drag_captcha, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDragCaptchaBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // Each lookup first stores its id, so a break leaves id on the first missing view in the order
    // content, block, cover, seek bar, hint, tips, tips2, flash; a missing tv_captcha_tips2 is
    // reported only if the six before it were found.
    missingId: {
      id = R.id.fl_captcha_content;
      FrameLayout flCaptchaContent = rootView.findViewById(id);
      if (flCaptchaContent == null) {
        break missingId;
      }

      id = R.id.iv_captcha_block;
      ImageView ivCaptchaBlock = rootView.findViewById(id);
      if (ivCaptchaBlock == null) {
        break missingId;
      }

      id = R.id.iv_captcha_cover;
      ImageView ivCaptchaCover = rootView.findViewById(id);
      if (ivCaptchaCover == null) {
        break missingId;
      }

      id = R.id.sb_captcha_drag;
      SeekBar sbCaptchaDrag = rootView.findViewById(id);
      if (sbCaptchaDrag == null) {
        break missingId;
      }

      id = R.id.tv_captcha_hint;
      TextView tvCaptchaHint = rootView.findViewById(id);
      if (tvCaptchaHint == null) {
        break missingId;
      }

      id = R.id.tv_captcha_tips;
      TextView tvCaptchaTips = rootView.findViewById(id);
      if (tvCaptchaTips == null) {
        break missingId;
      }

      id = R.id.tv_captcha_tips2;
      TextView tvCaptchaTips2 = rootView.findViewById(id);
      if (tvCaptchaTips2 == null) {
        break missingId;
      }

      id = R.id.v_captcha_flash;
      View vCaptchaFlash = rootView.findViewById(id);
      if (vCaptchaFlash == null) {
        break missingId;
      }

      // Reached only with all eight views found; the root cast needs a LinearLayout.
      return new ViewDragCaptchaBinding((LinearLayout) rootView, flCaptchaContent, ivCaptchaBlock,
          ivCaptchaCover, sbCaptchaDrag, tvCaptchaHint, tvCaptchaTips, tvCaptchaTips2,
          vCaptchaFlash);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
