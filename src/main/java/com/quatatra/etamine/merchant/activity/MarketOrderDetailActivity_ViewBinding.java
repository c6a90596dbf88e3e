/*
 * Connects the views of the market order detail layout to MarketOrderDetailActivity's fields and
 * routes clicks on three of them to its onViewClicked method. The constructor looks up every view
 * under the given root, failing if a required view is missing or has the wrong type, and installs
 * debounced click listeners. unbind reverses this by nulling the fields and detaching the
 * listeners, and one binding can be unbound only once.
 */
package com.quatatra.etamine.merchant.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatatra.etamine.R;
import com.quatatra.frame.widget.ObservableNestedScrollView;

public class MarketOrderDetailActivity_ViewBinding implements Unbinder {
  private MarketOrderDetailActivity target;

  private View view7f09029a;

  private View view7f0902c8;

  private View view7f0903bb;

  @UiThread
  public MarketOrderDetailActivity_ViewBinding(MarketOrderDetailActivity target) {
    // Without an explicit root, views are searched under the activity window's decor view, so this
    // must run after the content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MarketOrderDetailActivity_ViewBinding(final MarketOrderDetailActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.recyclerViewSendGoods = Utils.findRequiredViewAsType(source, R.id.recyclerView_sendGoods, "field 'recyclerViewSendGoods'", RecyclerView.class);
    // The description string is used only to build the error message; findRequiredView throws
    // instead of returning null when the view is absent.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mBackTv' and method 'onViewClicked'");
    target.mBackTv = Utils.castView(view, R.id.iv_back, "field 'mBackTv'", ImageView.class);
    // The clickable view is kept in its own field because unbind must clear its listener after the
    // activity's field has already been nulled.
    view7f09029a = view;
    // The debouncing listener ignores further clicks until the main thread's next loop turn, so a
    // rapid double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTitleBar = Utils.findRequiredView(source, R.id.cl_title, "field 'mTitleBar'");
    target.mInquiryStatusTv = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mInquiryStatusTv'", TextView.class);
    target.mTitleBarIconIv = Utils.findRequiredViewAsType(source, R.id.iv_title_bar_icon, "field 'mTitleBarIconIv'", ImageView.class);
    target.mBottomBar = Utils.findRequiredView(source, R.id.ll_bottom_bar, "field 'mBottomBar'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.mFloatTitleCl = Utils.findRequiredViewAsType(source, R.id.cl_float_title, "field 'mFloatTitleCl'", ConstraintLayout.class);
    target.mFloatTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_float_title, "field 'mFloatTitleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_float_back, "field 'mFloatBackIv' and method 'onViewClicked'");
    target.mFloatBackIv = Utils.castView(view, R.id.iv_float_back, "field 'mFloatBackIv'", ImageView.class);
    view7f0902c8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mScrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'mScrollview'", ObservableNestedScrollView.class);
    // No activity field matches this view; it is looked up only to carry the click listener.
    view = Utils.findRequiredView(source, R.id.ll_item_market_order_gathering, "method 'onViewClicked'");
    view7f0903bb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MarketOrderDetailActivity target = this.target;
    // A second unbind fails here instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.recyclerViewSendGoods = null;
    target.mBackTv = null;
    target.mTitleBar = null;
    target.mInquiryStatusTv = null;
    target.mTitleBarIconIv = null;
    target.mBottomBar = null;
    target.tvTitle = null;
    target.mFloatTitleCl = null;
    target.mFloatTitleTv = null;
    target.mFloatBackIv = null;
    target.mScrollview = null;

    // Removing the listeners stops the views from keeping the anonymous classes, and through them
    // the activity, reachable.
    view7f09029a.setOnClickListener(null);
    view7f09029a = null;
    view7f0902c8.setOnClickListener(null);
    view7f0902c8 = null;
    view7f0903bb.setOnClickListener(null);
    view7f0903bb = null;
  }
}
