/*
 * Binds activity_market_master_detail, a LinearLayout root with a RecyclerView, a
 * MySwipeRefreshLayout and a QBToolBarView, to one holder object. Its structure matches the market
 * master binding, but the list and refresh ids are distinct. The toolbar id is shared with that
 * binding. Every path ends in bind, which resolves the three ids in order and either builds the
 * binding or throws naming the first one missing.
 */
package com.quatatra.etamine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quatatra.etamine.R;
import com.quatatra.etamine.mvp.ui.widget.QBToolBarView;
import com.quatatra.etamine.ui.widget.MySwipeRefreshLayout;

public final class ActivityMarketMasterDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView marketMasterDetailRecyclerview;

  @NonNull
  public final MySwipeRefreshLayout marketMasterDetailRefreshlayout;

  @NonNull
  public final QBToolBarView toolbar;

  /**
   * Private so that instances come only from bind, which guarantees that no argument is null.
   */
  private ActivityMarketMasterDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView marketMasterDetailRecyclerview,
      @NonNull MySwipeRefreshLayout marketMasterDetailRefreshlayout,
      @NonNull QBToolBarView toolbar) {
    this.rootView = rootView;
    this.marketMasterDetailRecyclerview = marketMasterDetailRecyclerview;
    this.marketMasterDetailRefreshlayout = marketMasterDetailRefreshlayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMarketMasterDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are dropped and the view is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMarketMasterDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that this call returns the layout root. When attachToParent is
    // true, the addView below does the attaching and parent must not be null.
    View root = inflater.inflate(R.layout.activity_market_master_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMarketMasterDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump straight to the throw. For instance, if
    // market_master_detail_refreshlayout is absent, id holds
    // R.id.market_master_detail_refreshlayout and the toolbar is never looked up.
    missingId: {
      id = R.id.market_master_detail_recyclerview;
      RecyclerView marketMasterDetailRecyclerview = (RecyclerView) rootView.findViewById(id);
      if (marketMasterDetailRecyclerview == null) {
        break missingId;
      }

      id = R.id.market_master_detail_refreshlayout;
      MySwipeRefreshLayout marketMasterDetailRefreshlayout = (MySwipeRefreshLayout) rootView.findViewById(id);
      if (marketMasterDetailRefreshlayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The lookup uses the same R.id.toolbar constant as the market master binding, so a shared
      // toolbar include would satisfy both.
      QBToolBarView toolbar = (QBToolBarView) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Only reached with all three children present. The root must be a LinearLayout for this
      // cast to succeed.
      return new ActivityMarketMasterDetailBinding((LinearLayout) rootView,
          marketMasterDetailRecyclerview, marketMasterDetailRefreshlayout, toolbar);
    }
    // The id is resolved to its resource name for the message, so a crash report shows which entry
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
