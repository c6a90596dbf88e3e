/*
 * Gives typed access to the fragment_me layout, a ConstraintLayout root holding another
 * ConstraintLayout, a SwipeRefreshLayout, an ImageView, a RecyclerView and a TextView. inflate
 * builds the tree, and bind resolves the five children by ID in field order. It then passes them,
 * with the cast root, to the private constructor, the only place the final fields are set. The
 * first child that cannot be found stops binding with a NullPointerException naming its ID.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.quatatra.etamine.R;

public final class FragmentMeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final SwipeRefreshLayout findGoodsRefresh;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView tvTitle;

  private FragmentMeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTitle, @NonNull SwipeRefreshLayout findGoodsRefresh,
      @NonNull ImageView ivSetting, @NonNull RecyclerView recyclerview,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.findGoodsRefresh = findGoodsRefresh;
    this.ivSetting = ivSetting;
    this.recyclerview = recyclerview;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached so the call returns it rather than parent, and bind searches
    // the right tree.
    View root = inflater.inflate(R.layout.fragment_me, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMeBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first one missing is reported by its resource name.
    int id;
    // Example: with cl_title present and findGoods_refresh missing, id takes findGoods_refresh and
    // the iv_setting, recyclerview and tv_title lookups are skipped. The thrown message then names
    // findGoods_refresh.
    missingId: {
      ConstraintLayout clTitle = rootView.findViewById(R.id.cl_title);
      if (clTitle == null) {
        id = R.id.cl_title;
        break missingId;
      }

      // This is the plain androidx SwipeRefreshLayout, not the MySwipeRefreshLayout used by the
      // market layouts.
      SwipeRefreshLayout findGoodsRefresh = rootView.findViewById(R.id.findGoods_refresh);
      if (findGoodsRefresh == null) {
        id = R.id.findGoods_refresh;
        break missingId;
      }

      ImageView ivSetting = rootView.findViewById(R.id.iv_setting);
      if (ivSetting == null) {
        id = R.id.iv_setting;
        break missingId;
      }

      RecyclerView recyclerview = rootView.findViewById(R.id.recyclerview);
      if (recyclerview == null) {
        id = R.id.recyclerview;
        break missingId;
      }

      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        id = R.id.tv_title;
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here.
      return new FragmentMeBinding((ConstraintLayout) rootView, clTitle, findGoodsRefresh, ivSetting,
          recyclerview, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
