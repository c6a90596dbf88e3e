/*
 * Wraps the fragment_me_sj layout in an object with one final, typed reference for each of five
 * required views. Both inflate overloads inflate the layout and pass its root to bind, and bind
 * can also wrap a root inflated elsewhere. bind looks up each view by id in a fixed order and
 * throws at the first one it cannot find, so a returned instance never holds a null view.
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

public final class FragmentMeSjBinding implements ViewBinding {
  /**
   * Top view of the layout, exposed through getRoot; bind casts it to ConstraintLayout, so the
   * layout's root must be one.
   */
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

  private FragmentMeSjBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTitle, @NonNull SwipeRefreshLayout findGoodsRefresh,
      @NonNull RecyclerView recyclerview, @NonNull TextView tvSetting, @NonNull TextView tvTitle) {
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
  public static FragmentMeSjBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeSjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the call returns the layout's own root rather than parent,
    // which is what bind needs; parent still supplies layout params. With attachToParent true,
    // parent must not be null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_me_sj, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMeSjBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.cl_title;
      ConstraintLayout clTitle = rootView.findViewById(id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.findGoods_refresh;
      SwipeRefreshLayout findGoodsRefresh = rootView.findViewById(id);
      if (findGoodsRefresh == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.tv_setting;
      TextView tvSetting = rootView.findViewById(id);
      if (tvSetting == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast runs only after all five lookups succeed, so a missing view is reported
      // before a wrong root type would be.
      return new FragmentMeSjBinding((ConstraintLayout) rootView, clTitle, findGoodsRefresh,
          recyclerview, tvSetting, tvTitle);
    }
    // id holds the first lookup that failed: with both tv_setting and tv_title absent, the message
    // names only tv_setting.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
