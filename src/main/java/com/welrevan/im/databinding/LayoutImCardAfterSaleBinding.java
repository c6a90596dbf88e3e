/*
 * Holds typed references into the layout_im_card_after_sale layout: a LinearLayout root containing
 * two inner LinearLayouts, an ImageView and a title TextView. Instances come only from bind,
 * called directly or through inflate. bind checks all four IDs before calling the constructor, so
 * callers can use each field without null checks.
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

public final class LayoutImCardAfterSaleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAfterSaleArrow;

  @NonNull
  public final LinearLayout llAfterSale;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvAfterSaleTitle;

  /**
   * Private, so no instance can exist with unchecked views.
   */
  private LayoutImCardAfterSaleBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAfterSaleArrow, @NonNull LinearLayout llAfterSale,
      @NonNull LinearLayout llContent, @NonNull TextView tvAfterSaleTitle) {
    this.rootView = rootView;
    this.ivAfterSaleArrow = ivAfterSaleArrow;
    this.llAfterSale = llAfterSale;
    this.llContent = llContent;
    this.tvAfterSaleTitle = tvAfterSaleTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutImCardAfterSaleBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached; attach it with the three-argument form or by hand.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutImCardAfterSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so this returns the card's root; the parent, when given, only shapes
    // the LayoutParams.
    View root = inflater.inflate(R.layout.layout_im_card_after_sale, parent, false);
    // Calling with true and a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutImCardAfterSaleBinding bind(@NonNull View rootView) {
    // Leaves the block as soon as a required view is missing; id then names that view.
    int id;
    missingId: {
      // findViewById also checks rootView itself as well as its descendants, so a root carrying
      // one of these IDs would match too.
      id = R.id.iv_after_sale_arrow;
      ImageView ivAfterSaleArrow = (ImageView) rootView.findViewById(id);
      if (ivAfterSaleArrow == null) {
        break missingId;
      }

      id = R.id.ll_after_sale;
      LinearLayout llAfterSale = (LinearLayout) rootView.findViewById(id);
      if (llAfterSale == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = (LinearLayout) rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_after_sale_title;
      TextView tvAfterSaleTitle = (TextView) rootView.findViewById(id);
      if (tvAfterSaleTitle == null) {
        break missingId;
      }

      return new LayoutImCardAfterSaleBinding((LinearLayout) rootView, ivAfterSaleArrow, llAfterSale,
          llContent, tvAfterSaleTitle);
    }
    // If ll_content is the only missing view, the first two lookups pass and the message names
    // ll_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
