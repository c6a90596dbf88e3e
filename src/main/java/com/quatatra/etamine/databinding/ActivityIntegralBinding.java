/*
 * Holds typed references to the views of the activity_integral layout and is built either by
 * inflate or by bind. inflate creates the tree and passes it to bind, which looks up nine required
 * ids in order. bind constructs the binding only when all nine are found; otherwise it throws a
 * NullPointerException naming the first absent id. The root is cast to ConstraintLayout without a
 * check.
 */
package com.quatatra.etamine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.flyco.tablayout.SlidingTabLayout;
import com.quatatra.etamine.R;
import com.quatatra.etamine.ui.view.NoScrollViewPager;

public final class ActivityIntegralBinding implements ViewBinding {
  /**
   * Outermost view; unlike the public fields it is not looked up by id, since it is the view
   * passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clIntegralCount;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivIntegralDescript;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final TextView tvBanlance;

  @NonNull
  public final TextView tvExchange;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final NoScrollViewPager viewPager;

  /**
   * Called only from bind once every view is known to be non-null; it stores the references
   * without further checks.
   */
  private ActivityIntegralBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clIntegralCount, @NonNull ConstraintLayout clTitle,
      @NonNull ImageView ivBack, @NonNull ImageView ivIntegralDescript,
      @NonNull SlidingTabLayout tabLayout, @NonNull TextView tvBanlance,
      @NonNull TextView tvExchange, @NonNull TextView tvTitle,
      @NonNull NoScrollViewPager viewPager) {
    this.rootView = rootView;
    this.clIntegralCount = clIntegralCount;
    this.clTitle = clTitle;
    this.ivBack = ivBack;
    this.ivIntegralDescript = ivIntegralDescript;
    this.tabLayout = tabLayout;
    this.tvBanlance = tvBanlance;
    this.tvExchange = tvExchange;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntegralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attachToRoot stays false, so the returned view is
    // the layout root; addView below attaches it only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_integral, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntegralBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // Any failed lookup breaks out with id naming the missing view; the normal path returns inside
    // the block, so the lines after it run only on failure.
    missingId: {
      id = R.id.cl_integral_count;
      ConstraintLayout clIntegralCount = rootView.findViewById(id);
      if (clIntegralCount == null) {
        break missingId;
      }

      id = R.id.cl_title;
      ConstraintLayout clTitle = rootView.findViewById(id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_integral_descript;
      ImageView ivIntegralDescript = rootView.findViewById(id);
      if (ivIntegralDescript == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      SlidingTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_banlance;
      TextView tvBanlance = rootView.findViewById(id);
      if (tvBanlance == null) {
        break missingId;
      }

      id = R.id.tv_exchange;
      TextView tvExchange = rootView.findViewById(id);
      if (tvExchange == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_pager;
      NoScrollViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast throws a ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivityIntegralBinding((ConstraintLayout) rootView, clIntegralCount, clTitle,
          ivBack, ivIntegralDescript, tabLayout, tvBanlance, tvExchange, tvTitle, viewPager);
    }
    // For example, if view_pager is absent, the eight earlier lookups pass, id holds
    // R.id.view_pager at the break, and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
