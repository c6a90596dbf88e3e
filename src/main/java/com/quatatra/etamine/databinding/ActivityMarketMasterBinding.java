/*
 * Binds activity_market_master, a LinearLayout whose required children are a RecyclerView, a
 * MySwipeRefreshLayout and a QBToolBarView. Both inflate overloads inflate the layout detached and
 * then call bind, which is also the entry point for a tree inflated elsewhere. bind checks the
 * three ids in order and throws a NullPointerException naming the first one it cannot find. A
 * returned binding therefore always holds all three views.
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

public final class ActivityMarketMasterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView marketMasterRecyclerview;

  @NonNull
  public final MySwipeRefreshLayout marketMasterRefreshlayout;

  @NonNull
  public final QBToolBarView toolbar;

  /**
   * Called only from bind after every lookup succeeded; it stores the references without further
   * checks.
   */
  private ActivityMarketMasterBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView marketMasterRecyclerview,
      @NonNull MySwipeRefreshLayout marketMasterRefreshlayout,
      @NonNull QBToolBarView toolbar) {
    this.rootView = rootView;
    this.marketMasterRecyclerview = marketMasterRecyclerview;
    this.marketMasterRefreshlayout = marketMasterRefreshlayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMarketMasterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, giving a detached tree whose root layout_
    // attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMarketMasterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the layout root as the returned view. The optional
    // attach through addView then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_market_master, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMarketMasterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break skips the return with id still set to the failing lookup. Example: if the
    // RecyclerView and refresh layout exist but the toolbar does not, id is R.id.toolbar.
    missingId: {
      id = R.id.market_master_recyclerview;
      RecyclerView marketMasterRecyclerview = (RecyclerView) rootView.findViewById(id);
      if (marketMasterRecyclerview == null) {
        break missingId;
      }

      id = R.id.market_master_refreshlayout;
      // Cast to the project's MySwipeRefreshLayout; a plain view of another class under this id
      // fails with ClassCastException.
      MySwipeRefreshLayout marketMasterRefreshlayout = (MySwipeRefreshLayout) rootView.findViewById(id);
      if (marketMasterRefreshlayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // findViewById returns the first match in the tree, so if several views carry this id, the
      // first one is bound.
      QBToolBarView toolbar = (QBToolBarView) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so any other root type fails here even when all children
      // were found.
      return new ActivityMarketMasterBinding((LinearLayout) rootView, marketMasterRecyclerview,
          marketMasterRefreshlayout, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
