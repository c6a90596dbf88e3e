/*
 * Binds the splash layout R.layout.activity_splashid, giving the screen its image, text, next
 * button and RecyclerView as typed fields. bind looks up four children by ID and reuses the root
 * itself as llSplashid, so getRoot and llSplashid refer to the same LinearLayout.
 */
package com.quatatra.etamine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quatatra.etamine.R;

public final class ActivitySplashidBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final ImageView ivSplash;

  /**
   * Always the same object as rootView; it needs no ID lookup and cannot be reported missing.
   */
  @NonNull
  public final LinearLayout llSplashid;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvSplash;

  private ActivitySplashidBinding(@NonNull LinearLayout rootView, @NonNull TextView btnNext,
      @NonNull ImageView ivSplash, @NonNull LinearLayout llSplashid,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvSplash) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.ivSplash = ivSplash;
    this.llSplashid = llSplashid;
    this.recyclerView = recyclerView;
    this.tvSplash = tvSplash;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching with a null parent fails at addView, so a caller passing attachToParent true must
   * supply a parent.
   */
  @NonNull
  public static ActivitySplashidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_splashid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashidBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_next;
      TextView btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.iv_splash;
      ImageView ivSplash = rootView.findViewById(id);
      if (ivSplash == null) {
        break missingId;
      }

      // Taken from the root rather than found by ID; a root that is not a LinearLayout throws
      // ClassCastException here, before the remaining lookups.
      LinearLayout llSplashid = (LinearLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_splash;
      TextView tvSplash = rootView.findViewById(id);
      if (tvSplash == null) {
        break missingId;
      }

      return new ActivitySplashidBinding((LinearLayout) rootView, btnNext, ivSplash, llSplashid,
          recyclerView, tvSplash);
    }
    // Reports the first lookup that returned null: with tv_splash absent and the others present,
    // id was last set to R.id.tv_splash and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
