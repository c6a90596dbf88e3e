/*
 * Binds the activity_like layout, whose root is a LinearLayout, to three typed view references.
 * inflate builds the tree, then bind finds tabLayout, toolbar and viewPager in that order and
 * builds the binding only if all three exist. The first missing id ends the lookup and is reported
 * through a NullPointerException.
 */
package com.quatatra.etamine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.quatatra.etamine.R;
import com.quatatra.etamine.mvp.ui.widget.QBToolBarView;

public final class ActivityLikeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final QBToolBarView toolbar;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Only bind calls this, after checking each view for null.
   */
  private ActivityLikeBinding(@NonNull LinearLayout rootView, @NonNull SlidingTabLayout tabLayout,
      @NonNull QBToolBarView toolbar, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout root is returned; addView attaches it only when
    // requested, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_like, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLikeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // A break leaves id set to the missing view's id and skips the later lookups; success returns
    // inside the block, so the code after it runs only on failure.
    missingId: {
      id = R.id.tabLayout;
      SlidingTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      QBToolBarView toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast throws a ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityLikeBinding((LinearLayout) rootView, tabLayout, toolbar, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
