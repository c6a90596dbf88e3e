/*
 * Gives typed access to the activity_im layout: a LinearLayout root with a FrameLayout container
 * and an IMToolBarView. The inflate overloads produce the tree and delegate to bind. bind returns
 * a holder only when both views are present and otherwise throws with the missing id's resource
 * name.
 */
package com.welrevan.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrevan.im.R;
import com.welrevan.im.mvvm.util.IMToolBarView;

public final class ActivityImBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up by home_frag_container; bind fails before construction if it is absent, so this
   * field is never null.
   */
  @NonNull
  public final FrameLayout homeFragContainer;

  @NonNull
  public final IMToolBarView toolbar;

  private ActivityImBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout homeFragContainer, @NonNull IMToolBarView toolbar) {
    this.rootView = rootView;
    this.homeFragContainer = homeFragContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attachment happens through addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_im, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the constructor; id then holds whichever of the two ids was
    // searched last.
    missingId: {
      id = R.id.home_frag_container;
      FrameLayout homeFragContainer = rootView.findViewById(id);
      if (homeFragContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      IMToolBarView toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityImBinding((LinearLayout) rootView, homeFragContainer, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
