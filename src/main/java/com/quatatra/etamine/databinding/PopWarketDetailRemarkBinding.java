/*
 * Inflates or wraps the pop_warket_detail_remark layout and holds typed references to its
 * LinearLayout root and two child views. The children are looked up once in bind, so callers reach
 * them as fields without searching again. Both inflate overloads funnel into bind, so a layout
 * missing either child id fails when the binding is created rather than at first use.
 */
package com.quatatra.etamine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quatatra.etamine.R;

public final class PopWarketDetailRemarkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llClientDismiss;

  @NonNull
  public final TextView tvMarketDetailRemark;

  private PopWarketDetailRemarkBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llClientDismiss, @NonNull TextView tvMarketDetailRemark) {
    this.rootView = rootView;
    this.llClientDismiss = llClientDismiss;
    this.tvMarketDetailRemark = tvMarketDetailRemark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopWarketDetailRemarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopWarketDetailRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build the root's layout params
    // from that parent. The addView below attaches the root only on request, and attachToParent
    // true with a null parent throws.
    View root = inflater.inflate(R.layout.pop_warket_detail_remark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopWarketDetailRemarkBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the view that was
    // not found. The exception therefore names the first missing id in lookup order.
    missingId: {
      id = R.id.ll_client_dismiss;
      LinearLayout llClientDismiss = rootView.findViewById(id);
      if (llClientDismiss == null) {
        break missingId;
      }

      id = R.id.tv_market_detail_remark;
      TextView tvMarketDetailRemark = rootView.findViewById(id);
      if (tvMarketDetailRemark == null) {
        break missingId;
      }

      return new PopWarketDetailRemarkBinding((LinearLayout) rootView, llClientDismiss,
          tvMarketDetailRemark);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
