/*
 * Connects the comment-succeed screen's fields to views in its layout and wires the back icon to
 * the activity's onClick. The single-argument constructor searches the activity window's decor
 * view. The binding keeps the target and the back icon so that unbind can clear every field and
 * detach the listener.
 */
package com.quatatra.etamine.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatatra.etamine.R;

public class CommentSucceedActivity_ViewBinding implements Unbinder {
  private CommentSucceedActivity target;

  private View ivBackOrderSucceedView;

  public CommentSucceedActivity_ViewBinding(CommentSucceedActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CommentSucceedActivity_ViewBinding(final CommentSucceedActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup is required: a missing id or a view of the wrong type makes it throw, naming the
    // field in the message.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.findGoods_refresh, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    target.nsView = Utils.findRequiredViewAsType(source, R.id.ns_view, "field 'nsView'", NestedScrollView.class);
    target.rlEnterPriseDetailTop = Utils.findRequiredViewAsType(source, R.id.rl_enterPriseDetailTop, "field 'rlEnterPriseDetailTop'", RelativeLayout.class);
    target.ivEnterPrise = Utils.findRequiredViewAsType(source, R.id.iv_enterPrise, "field 'ivEnterPrise'", ImageView.class);
    target.llEnterprise = Utils.findRequiredViewAsType(source, R.id.ll_enterprise, "field 'llEnterprise'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ivBack_order_succeed, "field 'ivBackOrderSucceed' and method 'onClick'");
    target.ivBackOrderSucceed = Utils.castView(view, R.id.ivBack_order_succeed, "field 'ivBackOrderSucceed'", ImageView.class);
    ivBackOrderSucceedView = view;
    // The debouncing listener drops clicks that follow each other too quickly, so a double tap
    // does not call finish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    CommentSucceedActivity target = this.target;
    // A second unbind throws, because the first call nulls the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mRefreshLayout = null;
    target.nsView = null;
    target.rlEnterPriseDetailTop = null;
    target.ivEnterPrise = null;
    target.llEnterprise = null;
    target.ivBackOrderSucceed = null;

    // The back icon was kept separately so its click listener can still be removed after the
    // target's fields are nulled.
    ivBackOrderSucceedView.setOnClickListener(null);
    ivBackOrderSucceedView = null;
  }
}
