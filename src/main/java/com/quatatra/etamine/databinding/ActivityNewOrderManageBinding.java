/*
 * Binds the activity_new_order_manage layout to three typed references under a LinearLayout root.
 * inflate inflates the layout and calls bind; bind looks up the three ids in order and either
 * builds the immutable binding or throws, naming the first missing id.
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

public final class ActivityNewOrderManageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final MySwipeRefreshLayout refresh;

  @NonNull
  public final QBToolBarView toolbar;

  private ActivityNewOrderManageBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerview, @NonNull MySwipeRefreshLayout refresh,
      @NonNull QBToolBarView toolbar) {
    this.rootView = rootView;
    this.recyclerview = recyclerview;
    this.refresh = refresh;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewOrderManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewOrderManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the layout's own root, not parent, reaches bind; attaching is done by
    // hand afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_new_order_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewOrderManageBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.refresh;
      MySwipeRefreshLayout refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.toolbar;
      QBToolBarView toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here; a root of another class passes all three
      // lookups and then throws ClassCastException.
      return new ActivityNewOrderManageBinding((LinearLayout) rootView, recyclerview, refresh,
          toolbar);
    }
    // With refresh absent, for example, id still holds R.id.refresh and the message ends in
    // id/refresh.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
