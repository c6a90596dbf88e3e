/*
 * Binds the item_market_master_recommend layout, a LinearLayout root with one RoundedImageView
 * child, iv_master_recommend. Only that child is looked up by id, and llRoot is the same object
 * that getRoot returns, so both fields point at one view. bind throws a NullPointerException
 * naming iv_master_recommend when that view is absent. The inflate overloads reach bind after
 * inflating.
 */
package com.quatatra.etamine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.quatatra.etamine.R;

public final class ItemMarketMasterRecommendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView ivMasterRecommend;

  @NonNull
  public final LinearLayout llRoot;

  private ItemMarketMasterRecommendBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView ivMasterRecommend, @NonNull LinearLayout llRoot) {
    this.rootView = rootView;
    this.ivMasterRecommend = ivMasterRecommend;
    this.llRoot = llRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMarketMasterRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it directly.
   */
  @NonNull
  public static ItemMarketMasterRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_market_master_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMarketMasterRecommendBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_master_recommend;
      RoundedImageView ivMasterRecommend = (RoundedImageView) rootView.findViewById(id);
      if (ivMasterRecommend == null) {
        break missingId;
      }

      // The root layout itself is exposed as llRoot.
      LinearLayout llRoot = (LinearLayout) rootView;

      // rootView is cast here and for llRoot above. If the root is not a LinearLayout, the earlier
      // cast throws ClassCastException before this line runs.
      return new ItemMarketMasterRecommendBinding((LinearLayout) rootView, ivMasterRecommend,
          llRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
