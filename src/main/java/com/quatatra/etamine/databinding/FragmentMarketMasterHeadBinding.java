/*
 * Gives typed access to the fragment_market_master_head layout, a ConstraintLayout root with a
 * FrameLayout, a RecyclerView and three TextViews. The inflate overloads create the tree and hand
 * its root to bind. bind fetches the five children by ID in field order and passes them, with the
 * cast root, to the private constructor. The first child not found stops binding with a
 * NullPointerException naming its ID, so a returned holder never has a null field.
 */
package com.quatatra.etamine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quatatra.etamine.R;

public final class FragmentMarketMasterHeadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flMarketMasterRecommendTitle;

  @NonNull
  public final RecyclerView rvMarketMasterRecommend;

  @NonNull
  public final TextView tvMarketMasterMore;

  @NonNull
  public final TextView tvMarketMasterRecommendTitle;

  @NonNull
  public final TextView tvMarketMasterTitle;

  private FragmentMarketMasterHeadBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flMarketMasterRecommendTitle,
      @NonNull RecyclerView rvMarketMasterRecommend, @NonNull TextView tvMarketMasterMore,
      @NonNull TextView tvMarketMasterRecommendTitle, @NonNull TextView tvMarketMasterTitle) {
    this.rootView = rootView;
    this.flMarketMasterRecommendTitle = flMarketMasterRecommendTitle;
    this.rvMarketMasterRecommend = rvMarketMasterRecommend;
    this.tvMarketMasterMore = tvMarketMasterMore;
    this.tvMarketMasterRecommendTitle = tvMarketMasterRecommendTitle;
    this.tvMarketMasterTitle = tvMarketMasterTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMarketMasterHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMarketMasterHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation against parent gives the root layout params from parent while returning
    // the root itself, which bind needs; attaching happens afterwards, and only on request.
    View root = inflater.inflate(R.layout.fragment_market_master_head, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMarketMasterHeadBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first one missing is reported by its resource name.
    int id;
    // Example: if the FrameLayout and RecyclerView are found but tv_market_master_more is not, id
    // is set to that ID and the two remaining title lookups are skipped. So only the first missing
    // view is reported, even when several are absent.
    missingId: {
      FrameLayout flMarketMasterRecommendTitle = rootView.findViewById(R.id.fl_market_master_recommend_title);
      if (flMarketMasterRecommendTitle == null) {
        id = R.id.fl_market_master_recommend_title;
        break missingId;
      }

      RecyclerView rvMarketMasterRecommend = rootView.findViewById(R.id.rv_market_master_recommend);
      if (rvMarketMasterRecommend == null) {
        id = R.id.rv_market_master_recommend;
        break missingId;
      }

      TextView tvMarketMasterMore = rootView.findViewById(R.id.tv_market_master_more);
      if (tvMarketMasterMore == null) {
        id = R.id.tv_market_master_more;
        break missingId;
      }

      TextView tvMarketMasterRecommendTitle = rootView.findViewById(R.id.tv_market_master_recommend_title);
      if (tvMarketMasterRecommendTitle == null) {
        id = R.id.tv_market_master_recommend_title;
        break missingId;
      }

      TextView tvMarketMasterTitle = rootView.findViewById(R.id.tv_market_master_title);
      if (tvMarketMasterTitle == null) {
        id = R.id.tv_market_master_title;
        break missingId;
      }

      // The root is cast to ConstraintLayout; a layout with another root type throws
      // ClassCastException instead of binding.
      return new FragmentMarketMasterHeadBinding((ConstraintLayout) rootView,
          flMarketMasterRecommendTitle, rvMarketMasterRecommend, tvMarketMasterMore,
          tvMarketMasterRecommendTitle, tvMarketMasterTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
