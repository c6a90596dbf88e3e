/*
 * Gives typed access to the fragment_me_merchant layout, a ConstraintLayout root with another
 * ConstraintLayout, a SwipeRefreshLayout, a RecyclerView and two TextViews. It mirrors the
 * fragment_me binding, except that the setting view is a TextView under tv_setting instead of an
 * ImageView. The inflate overloads create the tree and call bind, which checks the five children
 * in field order and builds the holder only when all are found; otherwise it throws a
 * NullPointerException with the missing ID's name.
 */
package com.quatatra.etamine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.quatatra.etamine.R;

public final class FragmentMeMerchantBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final SwipeRefreshLayout findGoodsRefresh;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView tvSetting;

  @NonNull
  public final TextView tvTitle;

  private FragmentMeMerchantBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTitle, @NonNull SwipeRefreshLayout findGoodsRefresh,
      @NonNull RecyclerView recyclerview, @NonNull TextView tvSetting,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.findGoodsRefresh = findGoodsRefresh;
    this.recyclerview = recyclerview;
    this.tvSetting = tvSetting;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMeMerchantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeMerchantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the returned view as the layout root for bind; with attachToRoot
    // true the inflater would return parent instead.
    View root = inflater.inflate(R.layout.fragment_me_merchant, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMeMerchantBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first one missing is reported by its resource name.
    int id;
    missingId: {
      ConstraintLayout clTitle = rootView.findViewById(R.id.cl_title);
      if (clTitle == null) {
        id = R.id.cl_title;
        break missingId;
      }

      SwipeRefreshLayout findGoodsRefresh = rootView.findViewById(R.id.findGoods_refresh);
      if (findGoodsRefresh == null) {
        id = R.id.findGoods_refresh;
        break missingId;
      }

      RecyclerView recyclerview = rootView.findViewById(R.id.recyclerview);
      if (recyclerview == null) {
        id = R.id.recyclerview;
        break missingId;
      }

      // If every earlier view was found but tv_setting is missing, id becomes R.id.tv_setting and
      // tv_title is never looked up.
      TextView tvSetting = rootView.findViewById(R.id.tv_setting);
      if (tvSetting == null) {
        id = R.id.tv_setting;
        break missingId;
      }

      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        id = R.id.tv_title;
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException.
      return new FragmentMeMerchantBinding((ConstraintLayout) rootView, clTitle, findGoodsRefresh,
          recyclerview, tvSetting, tvTitle);
    }
    // getResourceName maps the numeric ID to its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
