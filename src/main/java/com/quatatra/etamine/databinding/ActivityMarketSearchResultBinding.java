/*
 * Binds the market search result layout: a LinearLayout root holding a more icon, a fragment
 * container, an included search bar and a toolbar. inflate builds the tree from
 * R.layout.activity_market_search_result and passes the root to bind. bind checks each child in
 * turn and throws a NullPointerException naming the first id that is absent.
 */
package com.quatatra.etamine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quatatra.etamine.R;
import com.quatatra.etamine.mvp.ui.widget.QBToolBarView;

public final class ActivityMarketSearchResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMore;

  /**
   * Same object as rootView. bind takes it from the cast root rather than from a lookup, so it can
   * never be missing.
   */
  @NonNull
  public final LinearLayout llMarketSearchResult;

  @NonNull
  public final FrameLayout marketSearchFragContainer;

  /**
   * A nested binding rather than a View, built by passing the view found under search_bar to
   * ViewHomeSearchBinding.bind.
   */
  @NonNull
  public final ViewHomeSearchBinding searchBar;

  @NonNull
  public final QBToolBarView toolbar;

  private ActivityMarketSearchResultBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMore,
      @NonNull LinearLayout llMarketSearchResult, @NonNull FrameLayout marketSearchFragContainer,
      @NonNull ViewHomeSearchBinding searchBar, @NonNull QBToolBarView toolbar) {
    this.rootView = rootView;
    this.ivMore = ivMore;
    this.llMarketSearchResult = llMarketSearchResult;
    this.marketSearchFragContainer = marketSearchFragContainer;
    this.searchBar = searchBar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMarketSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMarketSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same contract as the order detail binding: the layout is inflated detached and attached by
    // hand, and a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.activity_market_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMarketSearchResultBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.iv_more;
      ImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      // This cast runs before the later lookups, so a root that is not a LinearLayout throws
      // ClassCastException even if views further down are also missing.
      LinearLayout llMarketSearchResult = (LinearLayout) rootView;

      id = R.id.market_search_frag_container;
      FrameLayout marketSearchFragContainer = rootView.findViewById(id);
      if (marketSearchFragContainer == null) {
        break missingId;
      }

      id = R.id.search_bar;
      View searchBar = rootView.findViewById(id);
      if (searchBar == null) {
        break missingId;
      }
      // The included layout's own checks are left to ViewHomeSearchBinding.bind. Any failure
      // inside it surfaces from that call, not through this method's missingId path.
      ViewHomeSearchBinding binding_searchBar = ViewHomeSearchBinding.bind(searchBar);

      id = R.id.toolbar;
      QBToolBarView toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityMarketSearchResultBinding((LinearLayout) rootView, ivMore,
          llMarketSearchResult, marketSearchFragContainer, binding_searchBar, toolbar);
    }
    // Names the first missing id among iv_more, market_search_frag_container, search_bar and
    // toolbar, which are checked in that order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
