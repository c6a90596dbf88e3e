/*
 * Binds the lib_tosat_img_success layout, a LinearLayout root with one TextView, tv_msg. With a
 * single required view, bind needs no labeled block and throws NullPointerException directly if
 * tv_msg is missing.
 */
package com.welrevan.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrevan.im.R;

public final class LibTosatImgSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvMsg;

  private LibTosatImgSuccessBinding(@NonNull LinearLayout rootView, @NonNull TextView tvMsg) {
    this.rootView = rootView;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibTosatImgSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibTosatImgSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation returns the layout root, and adding it afterwards needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.lib_tosat_img_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibTosatImgSuccessBinding bind(@NonNull View rootView) {
    // Only this id is required, and the lookup is limited to rootView and its descendants.
    int id = R.id.tv_msg;
    TextView tvMsg = rootView.findViewById(id);
    if (tvMsg == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Casting throws ClassCastException if the root is not a LinearLayout.
    return new LibTosatImgSuccessBinding((LinearLayout) rootView, tvMsg);
  }
}
