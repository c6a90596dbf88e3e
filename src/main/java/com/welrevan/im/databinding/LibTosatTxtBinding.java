/*
 * Binds the lib_tosat_txt layout, a LinearLayout root holding the tv_msg TextView. It has the same
 * structure as the lib_tosat_img_success binding: inflate builds the tree, and bind fails fast
 * with a NullPointerException if tv_msg is absent.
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

public final class LibTosatTxtBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvMsg;

  private LibTosatTxtBinding(@NonNull LinearLayout rootView, @NonNull TextView tvMsg) {
    this.rootView = rootView;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibTosatTxtBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root carries no LayoutParams until the caller places getRoot() in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibTosatTxtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view the layout root, and attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.lib_tosat_txt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibTosatTxtBinding bind(@NonNull View rootView) {
    int id = R.id.tv_msg;
    TextView tvMsg = rootView.findViewById(id);
    if (tvMsg == null) {
      // The message ends with the full resource name of tv_msg.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new LibTosatTxtBinding((LinearLayout) rootView, tvMsg);
  }
}
