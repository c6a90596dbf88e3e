/*
 * Wires MarketOrderActivity's three @BindView fields to their views by id and clears them on
 * unbind. findRequiredViewAsType throws, naming the field, when a view is missing or has another
 * type.
 */
package com.quatatra.etamine.merchant.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.quatatra.etamine.R;
import com.quatatra.etamine.mvp.ui.widget.QBToolBarView;

public class MarketOrderActivity_ViewBinding implements Unbinder {
  private MarketOrderActivity target;

  @UiThread
  public MarketOrderActivity_ViewBinding(MarketOrderActivity target) {
    // Searches the activity's decor view, so it works once the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MarketOrderActivity_ViewBinding(MarketOrderActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", QBToolBarView.class);
    target.marketTab = Utils.findRequiredViewAsType(source, R.id.market_tab, "field 'marketTab'", SlidingTabLayout.class);
    target.marketPager = Utils.findRequiredViewAsType(source, R.id.market_pager, "field 'marketPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MarketOrderActivity target = this.target;
    // target is nulled first, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.marketTab = null;
    target.marketPager = null;
  }
}
