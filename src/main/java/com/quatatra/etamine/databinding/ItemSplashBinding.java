/*
 * Binds the item_splash layout, a LinearLayout root holding one LinearLayout and one TextView. The
 * inflate overloads inflate the layout and pass its root to bind. bind finds both views by id and
 * throws naming the first one that is absent; otherwise it returns an instance whose three final
 * fields are non-null.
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

import com.quatatra.etamine.R;

public final class ItemSplashBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llSplash10;

  @NonNull
  public final TextView tvSplash;

  private ItemSplashBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llSplash10,
      @NonNull TextView tvSplash) {
    this.rootView = rootView;
    this.llSplash10 = llSplash10;
    this.tvSplash = tvSplash;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides LayoutParams here; the attach, if any, happens on the next line.
    View root = inflater.inflate(R.layout.item_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSplashBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names the view that was not found.
    int id;
    // ll_splash10 is checked before tv_splash, so when both are missing the message names
    // ll_splash10.
    missingId: {
      id = R.id.ll_splash10;
      LinearLayout llSplash10 = rootView.findViewById(id);
      if (llSplash10 == null) {
        break missingId;
      }

      id = R.id.tv_splash;
      TextView tvSplash = rootView.findViewById(id);
      if (tvSplash == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ItemSplashBinding((LinearLayout) rootView, llSplash10, tvSplash);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
