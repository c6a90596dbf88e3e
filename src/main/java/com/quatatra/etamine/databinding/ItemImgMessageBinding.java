/*
 * Inflates or wraps the item_img_message layout and keeps its root LinearLayout and one
 * RoundedImageView, which bind finds by the iv_message_img id.
 */
package com.quatatra.etamine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.quatatra.etamine.R;

public final class ItemImgMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field is typed as RoundedImageView, so the view with iv_message_img must be that class or
   * a subclass, or the cast in bind fails.
   */
  @NonNull
  public final RoundedImageView ivMessageImg;

  private ItemImgMessageBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView ivMessageImg) {
    this.rootView = rootView;
    this.ivMessageImg = ivMessageImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImgMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImgMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root. When a parent is given, it still
    // supplies the layout parameters.
    View root = inflater.inflate(R.layout.item_img_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImgMessageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_message_img;
      RoundedImageView ivMessageImg = (RoundedImageView) rootView.findViewById(id);
      if (ivMessageImg == null) {
        break missingId;
      }

      return new ItemImgMessageBinding((LinearLayout) rootView, ivMessageImg);
    }
    // This line is reached only when iv_message_img was not found, and the full resource name is
    // appended to the message with concat.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
