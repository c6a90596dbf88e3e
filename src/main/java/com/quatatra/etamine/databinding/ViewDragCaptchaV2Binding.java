/*
 * Binds a drag-captcha layout whose LinearLayout root contains a CustomDragSlider, a FrameLayout,
 * block and cover images, two tip TextViews and a flash view. inflate builds the view tree and
 * hands it to bind, which looks up the seven ids in order, starting with the slider, and stores
 * each view in a public final field. These fields are the only state; callers reach the slider and
 * images through them. If an id is absent, bind throws a NullPointerException naming the first
 * missing one.
 */
package com.quatatra.etamine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quatatra.etamine.R;
import com.quatatra.etamine.mvp.ui.popwindow.CustomDragSlider;

public final class ViewDragCaptchaV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the app's CustomDragSlider, so the view with id custom_slider must be that class or a
   * subclass, or the lookup in bind fails with ClassCastException.
   */
  @NonNull
  public final CustomDragSlider customSlider;

  @NonNull
  public final FrameLayout flCaptchaContent;

  @NonNull
  public final ImageView ivCaptchaBlock;

  @NonNull
  public final ImageView ivCaptchaCover;

  @NonNull
  public final TextView tvCaptchaTips;

  @NonNull
  public final TextView tvCaptchaTips2;

  @NonNull
  public final View vCaptchaFlash;

  private ViewDragCaptchaV2Binding(@NonNull LinearLayout rootView,
      @NonNull CustomDragSlider customSlider, @NonNull FrameLayout flCaptchaContent,
      @NonNull ImageView ivCaptchaBlock, @NonNull ImageView ivCaptchaCover,
      @NonNull TextView tvCaptchaTips, @NonNull TextView tvCaptchaTips2,
      @NonNull View vCaptchaFlash) {
    this.rootView = rootView;
    this.customSlider = customSlider;
    this.flCaptchaContent = flCaptchaContent;
    this.ivCaptchaBlock = ivCaptchaBlock;
    this.ivCaptchaCover = ivCaptchaCover;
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
  public static ViewDragCaptchaV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDragCaptchaV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached; if attachToParent is true it is added to parent next, which
    // then must not be null.
    View root = inflater.inflate(R.layout.view_drag_captcha_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDragCaptchaV2Binding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // Lookups begin with custom_slider, so if the slider and the flash view are both missing,
    // custom_slider is the id named in the exception.
    missingId: {
      id = R.id.custom_slider;
      CustomDragSlider customSlider = rootView.findViewById(id);
      if (customSlider == null) {
        break missingId;
      }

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

      return new ViewDragCaptchaV2Binding((LinearLayout) rootView, customSlider, flCaptchaContent,
          ivCaptchaBlock, ivCaptchaCover, tvCaptchaTips, tvCaptchaTips2, vCaptchaFlash);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
