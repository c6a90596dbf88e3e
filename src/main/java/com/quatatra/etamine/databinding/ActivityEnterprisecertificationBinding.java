/*
 * Binds six children of the activity_enterprisecertification layout: an ImageView, a LinearLayout,
 * a RelativeLayout, a SlidingTabLayout, a TextView and a ViewPager. Either inflate overload or a
 * direct bind call produces an instance. bind returns one only after every child has been found;
 * otherwise it throws, naming the first missing ID. The ViewPager and SlidingTabLayout are exposed
 * as separate fields, and nothing here links them.
 */
package com.quatatra.etamine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.quatatra.etamine.R;

public final class ActivityEnterprisecertificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llEnterprise;

  @NonNull
  public final RelativeLayout rlEnterpriseCertification;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so the only way in is bind, which has already made sure each argument is non-null.
   */
  private ActivityEnterprisecertificationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack, @NonNull LinearLayout llEnterprise,
      @NonNull RelativeLayout rlEnterpriseCertification, @NonNull SlidingTabLayout tabLayout,
      @NonNull TextView tvApply, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llEnterprise = llEnterprise;
    this.rlEnterpriseCertification = rlEnterpriseCertification;
    this.tabLayout = tabLayout;
    this.tvApply = tvApply;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnterprisecertificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnterprisecertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind receives this layout's root rather than the parent. The parent
    // only shapes LayoutParams, and the addView below needs it non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_enterprisecertification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnterprisecertificationBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_enterprise;
      LinearLayout llEnterprise = rootView.findViewById(id);
      if (llEnterprise == null) {
        break missingId;
      }

      id = R.id.rl_enterprise_certification;
      RelativeLayout rlEnterpriseCertification = rootView.findViewById(id);
      if (rlEnterpriseCertification == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      SlidingTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_apply;
      TextView tvApply = rootView.findViewById(id);
      if (tvApply == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires rootView itself to be a LinearLayout; any other root type throws
      // ClassCastException, even after all six lookups have succeeded.
      return new ActivityEnterprisecertificationBinding((LinearLayout) rootView, ivBack,
          llEnterprise, rlEnterpriseCertification, tabLayout, tvApply, viewPager);
    }
    // For example, if tabLayout is missing, id still holds R.id.tabLayout, so the message names it
    // and tv_apply and viewPager are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
