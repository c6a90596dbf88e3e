/*
 * Gives typed access to the fragment_markethead layout, a LinearLayout root with a PagingTipsView
 * and a LoopViewPager. inflate creates the tree, and bind finds both views by ID, dots first and
 * pager second, before building the holder. Whichever is missing first is reported through a
 * NullPointerException with its resource name.
 */
package com.quatatra.etamine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quatatra.etamine.R;
import com.quatatra.etamine.ui.view.PagingTipsView;
import com.quatatra.etamine.ui.view.loopViewPager.LoopViewPager;

public final class FragmentMarketheadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PagingTipsView market1Dots;

  @NonNull
  public final LoopViewPager market1Viewpager;

  private FragmentMarketheadBinding(@NonNull LinearLayout rootView,
      @NonNull PagingTipsView market1Dots, @NonNull LoopViewPager market1Viewpager) {
    this.rootView = rootView;
    this.market1Dots = market1Dots;
    this.market1Viewpager = market1Viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMarketheadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMarketheadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is the layout root that bind expects;
    // attaching to parent, if asked for, follows.
    View root = inflater.inflate(R.layout.fragment_markethead, parent, false);
    if (attachToParent) {
      // parent has to be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMarketheadBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first one missing is reported by its resource name.
    int id;
    missingId: {
      PagingTipsView market1Dots = rootView.findViewById(R.id.market1_dots);
      if (market1Dots == null) {
        id = R.id.market1_dots;
        break missingId;
      }

      // Only reached when market1_dots was found; if both views are missing, the message names
      // market1_dots.
      LoopViewPager market1Viewpager = rootView.findViewById(R.id.market1_viewpager);
      if (market1Viewpager == null) {
        id = R.id.market1_viewpager;
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new FragmentMarketheadBinding((LinearLayout) rootView, market1Dots, market1Viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
