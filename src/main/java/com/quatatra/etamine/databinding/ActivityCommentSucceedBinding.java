/*
 * Ties the activity_comment_succeed layout to typed fields for its LinearLayout root and seven
 * descendants: a SwipeRefreshLayout, two ImageViews, a LinearLayout, a NestedScrollView, a
 * RecyclerView and a RelativeLayout. Both inflate overloads inflate the layout and pass the root
 * to bind. bind looks each view up by ID in a fixed order and constructs the binding only when all
 * seven are found. The first failed lookup instead ends in a NullPointerException that names the
 * missing ID.
 */
package com.quatatra.etamine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.quatatra.etamine.R;

public final class ActivityCommentSucceedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwipeRefreshLayout findGoodsRefresh;

  @NonNull
  public final ImageView ivBackOrderSucceed;

  @NonNull
  public final ImageView ivEnterPrise;

  @NonNull
  public final LinearLayout llEnterprise;

  @NonNull
  public final NestedScrollView nsView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlEnterPriseDetailTop;

  /**
   * Private, so instances exist only through bind, and every public field is non-null once that
   * succeeds.
   */
  private ActivityCommentSucceedBinding(@NonNull LinearLayout rootView,
      @NonNull SwipeRefreshLayout findGoodsRefresh, @NonNull ImageView ivBackOrderSucceed,
      @NonNull ImageView ivEnterPrise, @NonNull LinearLayout llEnterprise,
      @NonNull NestedScrollView nsView, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlEnterPriseDetailTop) {
    this.rootView = rootView;
    this.findGoodsRefresh = findGoodsRefresh;
    this.ivBackOrderSucceed = ivBackOrderSucceed;
    this.ivEnterPrise = ivEnterPrise;
    this.llEnterprise = llEnterprise;
    this.nsView = nsView;
    this.recyclerView = recyclerView;
    this.rlEnterPriseDetailTop = rlEnterPriseDetailTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommentSucceedBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout params from a container until the caller
    // adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommentSucceedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is called with false and the view is added by hand afterwards, so the returned root
    // is always the inflated LinearLayout. If attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_comment_succeed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommentSucceedBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with id holding that view's ID.
    int id;
    missingId: {
      // findViewById searches the root and all its descendants, so each view may sit at any depth.
      // The order of these lookups decides which ID gets reported. For example, if both ns_view
      // and recyclerView are absent, the search stops at ns_view and recyclerView is never
      // checked.
      id = R.id.findGoods_refresh;
      SwipeRefreshLayout findGoodsRefresh = rootView.findViewById(id);
      if (findGoodsRefresh == null) {
        break missingId;
      }

      id = R.id.ivBack_order_succeed;
      ImageView ivBackOrderSucceed = rootView.findViewById(id);
      if (ivBackOrderSucceed == null) {
        break missingId;
      }

      id = R.id.iv_enterPrise;
      ImageView ivEnterPrise = rootView.findViewById(id);
      if (ivEnterPrise == null) {
        break missingId;
      }

      id = R.id.ll_enterprise;
      LinearLayout llEnterprise = rootView.findViewById(id);
      if (llEnterprise == null) {
        break missingId;
      }

      id = R.id.ns_view;
      NestedScrollView nsView = rootView.findViewById(id);
      if (nsView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_enterPriseDetailTop;
      RelativeLayout rlEnterPriseDetailTop = rootView.findViewById(id);
      if (rlEnterPriseDetailTop == null) {
        break missingId;
      }

      // The cast holds only if the layout's root element is a LinearLayout; otherwise a
      // ClassCastException is thrown after all lookups have passed.
      return new ActivityCommentSucceedBinding((LinearLayout) rootView, findGoodsRefresh,
          ivBackOrderSucceed, ivEnterPrise, llEnterprise, nsView, recyclerView,
          rlEnterPriseDetailTop);
    }
    // id still holds the ID of the lookup that failed, so the message reads like "Missing required
    // view with ID: <package>:id/ns_view".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
