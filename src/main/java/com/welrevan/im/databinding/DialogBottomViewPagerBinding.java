/*
 * Gives typed access to a bottom dialog layout whose LinearLayout root contains a close
 * LinearLayout, a NewSlidingTabLayout, a title TextView and a ViewPager. Both inflate overloads
 * end in bind. bind looks up the four children by ID and builds the binding only if all are found;
 * otherwise it throws, naming the first missing ID.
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
import androidx.viewpager.widget.ViewPager;

import com.welrevan.im.R;
import com.welrevan.im.view.slidingtablayout.NewSlidingTabLayout;

public final class DialogBottomViewPagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llClose;

  @NonNull
  public final NewSlidingTabLayout tabLayout;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager viewpager;

  private DialogBottomViewPagerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llClose, @NonNull NewSlidingTabLayout tabLayout,
      @NonNull TextView tvTitle, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.llClose = llClose;
    this.tabLayout = tabLayout;
    this.tvTitle = tvTitle;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with attach false so the inflater can take layout params from it. Attaching
    // happens below, so bind always gets the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_bottom_view_pager, parent, false);
    if (attachToParent) {
      // This line runs only when attachToParent is true, so a caller asking to attach must pass a
      // non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomViewPagerBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so a break leaves it holding the first ID whose view
    // was not found.
    missingId: {
      id = R.id.ll_close;
      LinearLayout llClose = rootView.findViewById(id);
      if (llClose == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      NewSlidingTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      return new DialogBottomViewPagerBinding((LinearLayout) rootView, llClose, tabLayout, tvTitle,
          viewpager);
    }
    // getResourceName turns the integer into a full name such as package:id/viewpager, which is
    // then used in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
