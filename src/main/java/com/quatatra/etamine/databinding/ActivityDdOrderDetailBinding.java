/*
 * Binds R.layout.activity_dd_order_detail to five typed views and its LinearLayout root: an
 * ImageView, a LinearLayout, a RelativeLayout, an ObservableScrollView and a TextView. inflate
 * produces the view tree and passes its root to bind. bind looks up the five ids in order and
 * throws, naming the first missing one; otherwise it constructs the binding.
 */
package com.quatatra.etamine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quatatra.etamine.R;
import com.quatatra.frame.widget.ObservableScrollView;

public final class ActivityDdOrderDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBackOrder;

  @NonNull
  public final LinearLayout llOrderDetailTop;

  @NonNull
  public final RelativeLayout rlDetailTop;

  /**
   * Typed as ObservableScrollView, so the view under id scrollviewos must be that class or a
   * subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final ObservableScrollView scrollviewos;

  @NonNull
  public final TextView tvDetailTitle;

  /**
   * Private. bind calls it only after each of the five lookups returned a non-null view.
   */
  private ActivityDdOrderDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBackOrder, @NonNull LinearLayout llOrderDetailTop,
      @NonNull RelativeLayout rlDetailTop, @NonNull ObservableScrollView scrollviewos,
      @NonNull TextView tvDetailTitle) {
    this.rootView = rootView;
    this.ivBackOrder = ivBackOrder;
    this.llOrderDetailTop = llOrderDetailTop;
    this.rlDetailTop = rlDetailTop;
    this.scrollviewos = scrollviewos;
    this.tvDetailTitle = tvDetailTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDdOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDdOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind expects. When
    // attaching is requested, addView does it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_dd_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDdOrderDetailBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out of the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.ivBack_order;
      ImageView ivBackOrder = rootView.findViewById(id);
      if (ivBackOrder == null) {
        break missingId;
      }

      id = R.id.ll_order_detail_top;
      LinearLayout llOrderDetailTop = rootView.findViewById(id);
      if (llOrderDetailTop == null) {
        break missingId;
      }

      id = R.id.rl_DetailTop;
      RelativeLayout rlDetailTop = rootView.findViewById(id);
      if (rlDetailTop == null) {
        break missingId;
      }

      id = R.id.scrollviewos;
      ObservableScrollView scrollviewos = rootView.findViewById(id);
      if (scrollviewos == null) {
        break missingId;
      }

      id = R.id.tv_detail_title;
      TextView tvDetailTitle = rootView.findViewById(id);
      if (tvDetailTitle == null) {
        break missingId;
      }

      // All five views were found. The cast requires the layout's root to be a LinearLayout.
      return new ActivityDdOrderDetailBinding((LinearLayout) rootView, ivBackOrder,
          llOrderDetailTop, rlDetailTop, scrollviewos, tvDetailTitle);
    }
    // Reached only via break. For example, if just tv_detail_title is missing, four lookups pass
    // and id ends as R.id.tv_detail_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
