/*
 * Binds a drag-slider layout: a LinearLayout root with a FrameLayout container, a slider image, a
 * track view and a hint text. Both inflate overloads end in bind, which looks up the four ids,
 * stores the views in public final fields and throws a NullPointerException naming the first id it
 * cannot find.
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

public final class ViewCustomDragSliderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flSliderContainer;

  @NonNull
  public final ImageView ivSlider;

  /**
   * Typed as a plain View, so whatever widget carries the iv_track id is accepted without a type
   * check.
   */
  @NonNull
  public final View ivTrack;

  @NonNull
  public final TextView tvSliderHint;

  private ViewCustomDragSliderBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flSliderContainer, @NonNull ImageView ivSlider, @NonNull View ivTrack,
      @NonNull TextView tvSliderHint) {
    this.rootView = rootView;
    this.flSliderContainer = flSliderContainer;
    this.ivSlider = ivSlider;
    this.ivTrack = ivTrack;
    this.tvSliderHint = tvSliderHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCustomDragSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCustomDragSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and then added to parent only if attachToParent is true; that
    // case needs a non-null parent.
    View root = inflater.inflate(R.layout.view_custom_drag_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCustomDragSliderBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // Lookups go container, slider, track, hint; the first null breaks out with id still set to
    // it, so a missing iv_slider is reported even when tv_slider_hint is missing too.
    missingId: {
      id = R.id.fl_slider_container;
      FrameLayout flSliderContainer = rootView.findViewById(id);
      if (flSliderContainer == null) {
        break missingId;
      }

      id = R.id.iv_slider;
      ImageView ivSlider = rootView.findViewById(id);
      if (ivSlider == null) {
        break missingId;
      }

      id = R.id.iv_track;
      View ivTrack = rootView.findViewById(id);
      if (ivTrack == null) {
        break missingId;
      }

      id = R.id.tv_slider_hint;
      TextView tvSliderHint = rootView.findViewById(id);
      if (tvSliderHint == null) {
        break missingId;
      }

      return new ViewCustomDragSliderBinding((LinearLayout) rootView, flSliderContainer, ivSlider,
          ivTrack, tvSliderHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
