/*
 * Binds the item_market_headline layout, a LinearLayout root holding thirteen required child
 * views, to typed final fields. Callers either use an inflate overload, which inflates the layout
 * and then delegates to bind, or pass an already inflated root to bind directly. bind resolves
 * each child by id in a fixed order and stops at the first one that is absent, throwing a
 * NullPointerException that names that id. When every lookup succeeds, the views go to the private
 * constructor. The resulting instance holds nothing but these view references.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.quatatra.etamine.R;

public final class ItemMarketHeadlineBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as LinearLayout rather
   * than as a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final FrameLayout flMiddleImage;

  @NonNull
  public final RoundedImageView ivMiddleImg1;

  @NonNull
  public final RoundedImageView ivMiddleImg2;

  @NonNull
  public final RoundedImageView ivMiddleImg3;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final ConstraintLayout llMiddle;

  @NonNull
  public final RoundedImageView market1ImageEnd;

  @NonNull
  public final RoundedImageView market1ImageSingle;

  @NonNull
  public final TextView market1Time;

  @NonNull
  public final TextView market1Title;

  @NonNull
  public final TextView market1Vision;

  @NonNull
  public final View viewBottom;

  /**
   * Private, so instances come only from bind, and only after it has checked that no argument is
   * null.
   */
  private ItemMarketHeadlineBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull FrameLayout flMiddleImage,
      @NonNull RoundedImageView ivMiddleImg1, @NonNull RoundedImageView ivMiddleImg2,
      @NonNull RoundedImageView ivMiddleImg3, @NonNull ImageView ivVideo,
      @NonNull ConstraintLayout llMiddle, @NonNull RoundedImageView market1ImageEnd,
      @NonNull RoundedImageView market1ImageSingle, @NonNull TextView market1Time,
      @NonNull TextView market1Title, @NonNull TextView market1Vision, @NonNull View viewBottom) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.flMiddleImage = flMiddleImage;
    this.ivMiddleImg1 = ivMiddleImg1;
    this.ivMiddleImg2 = ivMiddleImg2;
    this.ivMiddleImg3 = ivMiddleImg3;
    this.ivVideo = ivVideo;
    this.llMiddle = llMiddle;
    this.market1ImageEnd = market1ImageEnd;
    this.market1ImageSingle = market1ImageSingle;
    this.market1Time = market1Time;
    this.market1Title = market1Title;
    this.market1Vision = market1Vision;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the layout's root-level layout_ attributes are not turned into layout
   * parameters, so the caller supplies them when adding the view.
   */
  @NonNull
  public static ItemMarketHeadlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it directly.
   */
  @NonNull
  public static ItemMarketHeadlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so inflate returns the layout root itself
    // rather than the parent, and that root is what bind expects.
    View root = inflater.inflate(R.layout.item_market_headline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMarketHeadlineBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the first view not found. For
    // example, if the layout lacks iv_video, id is R.id.iv_video and every later lookup is
    // skipped.
    missingId: {
      id = R.id.cl_content;
      // findViewById also matches the root itself. A view found under this id but of another type
      // makes the cast throw ClassCastException instead of the missing-view error.
      ConstraintLayout clContent = (ConstraintLayout) rootView.findViewById(id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.fl_middle_image;
      FrameLayout flMiddleImage = (FrameLayout) rootView.findViewById(id);
      if (flMiddleImage == null) {
        break missingId;
      }

      id = R.id.iv_middle_img1;
      RoundedImageView ivMiddleImg1 = (RoundedImageView) rootView.findViewById(id);
      if (ivMiddleImg1 == null) {
        break missingId;
      }

      id = R.id.iv_middle_img2;
      RoundedImageView ivMiddleImg2 = (RoundedImageView) rootView.findViewById(id);
      if (ivMiddleImg2 == null) {
        break missingId;
      }

      id = R.id.iv_middle_img3;
      RoundedImageView ivMiddleImg3 = (RoundedImageView) rootView.findViewById(id);
      if (ivMiddleImg3 == null) {
        break missingId;
      }

      id = R.id.iv_video;
      ImageView ivVideo = (ImageView) rootView.findViewById(id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.ll_middle;
      ConstraintLayout llMiddle = (ConstraintLayout) rootView.findViewById(id);
      if (llMiddle == null) {
        break missingId;
      }

      id = R.id.market1_image_end;
      RoundedImageView market1ImageEnd = (RoundedImageView) rootView.findViewById(id);
      if (market1ImageEnd == null) {
        break missingId;
      }

      id = R.id.market1_image_single;
      RoundedImageView market1ImageSingle = (RoundedImageView) rootView.findViewById(id);
      if (market1ImageSingle == null) {
        break missingId;
      }

      id = R.id.market1_time;
      TextView market1Time = (TextView) rootView.findViewById(id);
      if (market1Time == null) {
        break missingId;
      }

      id = R.id.market1_title;
      TextView market1Title = (TextView) rootView.findViewById(id);
      if (market1Title == null) {
        break missingId;
      }

      id = R.id.market1_vision;
      TextView market1Vision = (TextView) rootView.findViewById(id);
      if (market1Vision == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      // No cast: the field is a plain View, so any view type under view_bottom is accepted.
      View viewBottom = rootView.findViewById(id);
      if (viewBottom == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the bound view has some
      // other root type.
      return new ItemMarketHeadlineBinding((LinearLayout) rootView, clContent, flMiddleImage,
          ivMiddleImg1, ivMiddleImg2, ivMiddleImg3, ivVideo, llMiddle, market1ImageEnd,
          market1ImageSingle, market1Time, market1Title, market1Vision, viewBottom);
    }
    // getResourceName gives the full name in the form package:id/entry, so the message names the
    // missing id rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
