/*
 * Ties the activity_confirm_goods_home layout to typed fields for its LinearLayout root, a
 * RecyclerView, a QBToolBarView and two TextViews. Both inflate overloads inflate the layout and
 * delegate to bind, which also accepts a root inflated elsewhere. bind looks up the four IDs in
 * order and constructs the binding only if all are present. Otherwise it throws a
 * NullPointerException naming the first missing ID.
 */
package com.quatatra.etamine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quatatra.etamine.R;
import com.quatatra.etamine.mvp.ui.widget.QBToolBarView;

public final class ActivityConfirmGoodsHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final QBToolBarView toolbar;

  /**
   * tvConfirm and tvService are both TextViews, so only their IDs, tv_confirm and tv_service, tell
   * them apart.
   */
  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvService;

  /**
   * Private, so a binding can only come from bind once all four views are found.
   */
  private ActivityConfirmGoodsHomeBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull QBToolBarView toolbar,
      @NonNull TextView tvConfirm, @NonNull TextView tvService) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.tvConfirm = tvConfirm;
    this.tvService = tvService;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConfirmGoodsHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfirmGoodsHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching and then added when attachToParent is true, so the
    // returned root is the inflated view. That path requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_confirm_goods_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConfirmGoodsHomeBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with id holding that view's ID.
    int id;
    missingId: {
      // Order matters for reporting. If tv_confirm and tv_service are both missing, only
      // tv_confirm is named, since the break happens there.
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

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_service;
      TextView tvService = rootView.findViewById(id);
      if (tvService == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, or a ClassCastException is
      // thrown.
      return new ActivityConfirmGoodsHomeBinding((LinearLayout) rootView, recyclerView, toolbar,
          tvConfirm, tvService);
    }
    // Converts the failing ID to its "package:id/name" form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
