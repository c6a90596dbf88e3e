/*
 * Connects nine clickable views in MarketDetailActivity's layout to the activity's onClick and
 * later disconnects them. The constructor looks up each view by id under a root view, stores it in
 * a field and sets a debouncing listener that forwards the clicked view. unbind may be called
 * once; after that the bindings cannot be reused.
 */
package com.quatatra.etamine.market;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatatra.etamine.R;

public class MarketDetailActivity_ViewBinding implements Unbinder {
  private MarketDetailActivity target;

  /**
   * Each view field is held only so that unbind can remove the listener set on that view.
   */
  private View ivShareView;

  private View ivBackView;

  private View ivGoodsBackView;

  private View ivGoodsCompareView;

  private View ivGoodsPublishView;

  private View ivGoodsShareView;

  private View ivGoodsShoppingCarView;

  private View ivGoodsMoreView;

  private View tvRefreshView;

  public MarketDetailActivity_ViewBinding(MarketDetailActivity target) {
    // Uses the window's decor view as the root, so the ids are searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public MarketDetailActivity_ViewBinding(final MarketDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not found under source, so each of the nine views must
    // exist in the inflated layout.
    view = Utils.findRequiredView(source, R.id.ivShare, "method 'onClick'");
    ivShareView = view;
    // DebouncingOnClickListener shares one enabled flag across its instances and turns it back on
    // in a runnable posted to the view, so taps that arrive before that runnable runs, even on
    // another of these views, are dropped; the listener captures the constructor's target
    // parameter, not the field.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_goods_back, "method 'onClick'");
    ivGoodsBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_goods_compare, "method 'onClick'");
    ivGoodsCompareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_goods_publish, "method 'onClick'");
    ivGoodsPublishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_goods_share, "method 'onClick'");
    ivGoodsShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_goods_shoppingCar, "method 'onClick'");
    ivGoodsShoppingCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_goods_more, "method 'onClick'");
    ivGoodsMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_refresh, "method 'onClick'");
    tvRefreshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MarketDetailActivity target = this.target;
    // A second unbind fails here instead of touching views whose references are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Listeners must be removed because each one captured the activity directly; clearing the
    // target field alone would leave the views still pointing at it.
    ivShareView.setOnClickListener(null);
    ivShareView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivGoodsBackView.setOnClickListener(null);
    ivGoodsBackView = null;
    ivGoodsCompareView.setOnClickListener(null);
    ivGoodsCompareView = null;
    ivGoodsPublishView.setOnClickListener(null);
    ivGoodsPublishView = null;
    ivGoodsShareView.setOnClickListener(null);
    ivGoodsShareView = null;
    ivGoodsShoppingCarView.setOnClickListener(null);
    ivGoodsShoppingCarView = null;
    ivGoodsMoreView.setOnClickListener(null);
    ivGoodsMoreView = null;
    tvRefreshView.setOnClickListener(null);
    tvRefreshView = null;
  }
}
