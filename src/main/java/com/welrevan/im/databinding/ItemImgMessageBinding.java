/*
 * Binds the image message item, whose one required child is a RoundedImageView from the
 * roundedimageview library inside a LinearLayout root. Both inflate overloads end in bind, which
 * looks up iv_message_img and throws a NullPointerException carrying its resource name if it is
 * absent.
 */
package com.welrevan.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrevan.im.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemImgMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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
    // Detached inflation that uses parent for layout params; attaching is left to attachToParent,
    // which needs parent to be non-null when true.
    View root = inflater.inflate(R.layout.item_img_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImgMessageBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_message_img;
      RoundedImageView ivMessageImg = rootView.findViewById(id);
      if (ivMessageImg == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ItemImgMessageBinding((LinearLayout) rootView, ivMessageImg);
    }
    // Only reached through the break above, with id still set to iv_message_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
