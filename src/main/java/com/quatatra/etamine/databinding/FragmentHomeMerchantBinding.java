/*
 * Binds the fragment_home_merchant layout, whose root must be a ConstraintLayout, to final fields
 * holding its required child views. The inflate overloads inflate the layout and pass the root to
 * bind. bind can also be given an already inflated root. It finds the ten children by id in a
 * fixed order and constructs the binding only if all are present. Otherwise it throws a
 * NullPointerException naming the first missing id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.quatatra.etamine.R;
import com.quatatra.etamine.ui.widget.MySwipeRefreshLayout;

public final class FragmentHomeMerchantBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to ConstraintLayout and returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView homeOutline;

  @NonNull
  public final RecyclerView homeRecyclerview;

  @NonNull
  public final MySwipeRefreshLayout homeRefresh;

  @NonNull
  public final ImageView ivNotification;

  @NonNull
  public final ImageView ivScrollTop;

  @NonNull
  public final LinearLayout llHomeHeader;

  @NonNull
  public final TextView tvMerchantTitle;

  @NonNull
  public final TextView tvNumMessage;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Reached only from bind after all ten lookups succeed, so every field of an instance is
   * non-null.
   */
  private FragmentHomeMerchantBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ImageView homeOutline,
      @NonNull RecyclerView homeRecyclerview, @NonNull MySwipeRefreshLayout homeRefresh,
      @NonNull ImageView ivNotification, @NonNull ImageView ivScrollTop,
      @NonNull LinearLayout llHomeHeader, @NonNull TextView tvMerchantTitle,
      @NonNull TextView tvNumMessage, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.homeOutline = homeOutline;
    this.homeRecyclerview = homeRecyclerview;
    this.homeRefresh = homeRefresh;
    this.ivNotification = ivNotification;
    this.ivScrollTop = ivScrollTop;
    this.llHomeHeader = llHomeHeader;
    this.tvMerchantTitle = tvMerchantTitle;
    this.tvNumMessage = tvNumMessage;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeMerchantBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeMerchantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent provide layout params while attachment stays
    // under the caller's control. When attachToParent is true, parent must be non-null since
    // addView is called on it.
    View root = inflater.inflate(R.layout.fragment_home_merchant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeMerchantBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each lookup that fails breaks out of this block with id still set to the failing id. Only
    // complete success returns from inside it.
    missingId: {
      id = R.id.app_bar;
      // findViewById searches the whole subtree under the root, so these children may be nested at
      // any depth.
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.home_outline;
      ImageView homeOutline = rootView.findViewById(id);
      if (homeOutline == null) {
        break missingId;
      }

      id = R.id.home_recyclerview;
      RecyclerView homeRecyclerview = rootView.findViewById(id);
      if (homeRecyclerview == null) {
        break missingId;
      }

      id = R.id.home_refresh;
      MySwipeRefreshLayout homeRefresh = rootView.findViewById(id);
      if (homeRefresh == null) {
        break missingId;
      }

      id = R.id.iv_notification;
      ImageView ivNotification = rootView.findViewById(id);
      if (ivNotification == null) {
        break missingId;
      }

      id = R.id.iv_scroll_top;
      ImageView ivScrollTop = rootView.findViewById(id);
      if (ivScrollTop == null) {
        break missingId;
      }

      id = R.id.ll_home_header;
      LinearLayout llHomeHeader = rootView.findViewById(id);
      if (llHomeHeader == null) {
        break missingId;
      }

      id = R.id.tv_merchant_title;
      TextView tvMerchantTitle = rootView.findViewById(id);
      if (tvMerchantTitle == null) {
        break missingId;
      }

      id = R.id.tv_num_message;
      TextView tvNumMessage = rootView.findViewById(id);
      if (tvNumMessage == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Casts the root only here, after every lookup, so a root that is not a ConstraintLayout
      // throws ClassCastException rather than the NullPointerException used for missing views.
      return new FragmentHomeMerchantBinding((ConstraintLayout) rootView, appBar, homeOutline,
          homeRecyclerview, homeRefresh, ivNotification, ivScrollTop, llHomeHeader, tvMerchantTitle,
          tvNumMessage, viewPager);
    }
    // getResourceName converts the recorded id into its full package:type/entry name. With
    // tv_num_message missing, the message ends in ":id/tv_num_message" and the view_pager lookup
    // after it is never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
