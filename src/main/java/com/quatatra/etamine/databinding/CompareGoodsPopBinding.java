/*
 * Inflates the compare_goods_pop layout and stores its ImageView, inner LinearLayout, RecyclerView
 * and two TextViews in public final fields, so callers reach them without repeated lookups. Both
 * inflate overloads end in bind, which looks up every child by id and stops at the first one that
 * is absent. getRoot returns the LinearLayout top view, which is what gets added to a window or
 * parent.
 */
package com.quatatra.etamine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quatatra.etamine.R;

public final class CompareGoodsPopBinding implements ViewBinding {
  /**
   * Top view of the inflated tree. It is kept private and exposed only through getRoot, which the
   * ViewBinding interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llClientDismiss;

  @NonNull
  public final RecyclerView rvCompare;

  @NonNull
  public final TextView tvComfirm;

  @NonNull
  public final TextView tvReset;

  private CompareGoodsPopBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull LinearLayout llClientDismiss, @NonNull RecyclerView rvCompare,
      @NonNull TextView tvComfirm, @NonNull TextView tvReset) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llClientDismiss = llClientDismiss;
    this.rvCompare = rvCompare;
    this.tvComfirm = tvComfirm;
    this.tvReset = tvReset;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompareGoodsPopBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has nothing to build layout params from, so layout
    // attributes set on the root in XML are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompareGoodsPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build layout params from that parent, while
    // the addView below does the attaching. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.compare_goods_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompareGoodsPopBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break leaves this labeled block as soon as a lookup returns null, and id still holds that
    // lookup's id. For example, if iv_close is found but ll_client_dismiss is not, the exception
    // names ll_client_dismiss and the later ids are never checked.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_client_dismiss;
      LinearLayout llClientDismiss = rootView.findViewById(id);
      if (llClientDismiss == null) {
        break missingId;
      }

      id = R.id.rv_compare;
      RecyclerView rvCompare = rootView.findViewById(id);
      if (rvCompare == null) {
        break missingId;
      }

      id = R.id.tv_comfirm;
      TextView tvComfirm = rootView.findViewById(id);
      if (tvComfirm == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = rootView.findViewById(id);
      if (tvReset == null) {
        break missingId;
      }

      // This line is reached only when every lookup succeeded, so each @NonNull field really is
      // non-null. The cast throws ClassCastException if the given root is not a LinearLayout.
      return new CompareGoodsPopBinding((LinearLayout) rootView, ivClose, llClientDismiss,
          rvCompare, tvComfirm, tvReset);
    }
    // getResourceName turns the numeric id into a package:id/name string, such as one ending in
    // id/tv_reset, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
