/*
 * Binds the item_confirmorder layout, exposing its product image, product name and two flow
 * layouts as final fields. The inflate overloads create the view tree and pass its root to bind,
 * which checks the four ids in order and throws on the first one that is absent.
 */
package com.quatatra.etamine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.quatatra.etamine.R;
import com.quatatra.frame.view.flowlayout.FlowLayout;

public final class ItemConfirmorderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FlowLayout flProperties;

  @NonNull
  public final RoundedImageView ivProductImg;

  @NonNull
  public final TextView productName;

  @NonNull
  public final FlowLayout reduceActivity;

  private ItemConfirmorderBinding(@NonNull LinearLayout rootView,
      @NonNull FlowLayout flProperties, @NonNull RoundedImageView ivProductImg,
      @NonNull TextView productName, @NonNull FlowLayout reduceActivity) {
    this.rootView = rootView;
    this.flProperties = flProperties;
    this.ivProductImg = ivProductImg;
    this.productName = productName;
    this.reduceActivity = reduceActivity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConfirmorderBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConfirmorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_confirmorder, parent, false);
    // Attachment happens here rather than inside inflate, so the value passed to bind is always
    // this layout's root. A null parent with attachToParent true throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConfirmorderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.fl_properties;
      // findViewById also matches the root itself and any nested descendant, so an id reused
      // deeper in the tree can satisfy this lookup.
      FlowLayout flProperties = rootView.findViewById(id);
      if (flProperties == null) {
        break missingId;
      }

      id = R.id.iv_product_img;
      RoundedImageView ivProductImg = rootView.findViewById(id);
      if (ivProductImg == null) {
        break missingId;
      }

      id = R.id.product_name;
      TextView productName = rootView.findViewById(id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.reduce_activity;
      FlowLayout reduceActivity = rootView.findViewById(id);
      if (reduceActivity == null) {
        break missingId;
      }

      // Built only when all four lookups succeeded, so every field handed to the constructor is
      // non-null.
      return new ItemConfirmorderBinding((LinearLayout) rootView, flProperties, ivProductImg,
          productName, reduceActivity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
