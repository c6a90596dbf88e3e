/*
 * Binds the three views of the activity_notificationmessagelist layout (a swipe-refresh container,
 * a RecyclerView and a toolbar) to final fields. Both inflate overloads inflate the layout without
 * attaching it, add it to a parent when asked, and then call bind. bind is also the entry point
 * for a root inflated elsewhere. It checks the ids in declaration order and throws on the first
 * one that is absent.
 */
package com.quatatra.etamine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.quatatra.etamine.R;
import com.quatatra.etamine.mvp.ui.widget.QBToolBarView;

public final class ActivityNotificationmessagelistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwipeRefreshLayout findGoodsRefresh;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final QBToolBarView toolbar;

  /**
   * Only bind calls this, after checking every view, so none of the arguments can be null.
   */
  private ActivityNotificationmessagelistBinding(@NonNull LinearLayout rootView,
      @NonNull SwipeRefreshLayout findGoodsRefresh, @NonNull RecyclerView recyclerView,
      @NonNull QBToolBarView toolbar) {
    this.rootView = rootView;
    this.findGoodsRefresh = findGoodsRefresh;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationmessagelistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationmessagelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is passed parent only so the root's layout params fit it; attaching is done
    // separately and only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_notificationmessagelist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationmessagelistBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // If both the refresh layout and the list are missing, the break happens here, so only
      // findGoods_refresh is named.
      id = R.id.findGoods_refresh;
      SwipeRefreshLayout findGoodsRefresh = rootView.findViewById(id);
      if (findGoodsRefresh == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      QBToolBarView toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after the three lookups. A root of another
      // type therefore fails with ClassCastException rather than the missing-view message.
      return new ActivityNotificationmessagelistBinding((LinearLayout) rootView, findGoodsRefresh,
          recyclerView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
