/*
 * Binds six views of a DDOrderManageHomeActivity to its fields by resource id: the title row, the
 * tab layout, the pager, the close icon, and the service and confirm texts. It clears them all on
 * unbind, following ButterKnife's Unbinder contract. Each lookup uses
 * Utils.findRequiredViewAsType, which fails when the id is missing or the view has another type,
 * rather than leaving the field null.
 */
package com.quatatra.etamine.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.quatatra.etamine.R;

public class DDOrderManageHomeActivity_ViewBinding implements Unbinder {
  private DDOrderManageHomeActivity target;

  /**
   * Uses the window's decor view as the search root, so setContentView must have run before this
   * binding is created.
   */
  public DDOrderManageHomeActivity_ViewBinding(DDOrderManageHomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DDOrderManageHomeActivity_ViewBinding(DDOrderManageHomeActivity target, View source) {
    this.target = target;

    // The description string names the field, so that a failed lookup reports which field could
    // not be bound.
    target.mLLDDOrderTitle = Utils.findRequiredViewAsType(source, R.id.ll_dd_order_title, "field 'mLLDDOrderTitle'", LinearLayout.class);
    target.marketTab = Utils.findRequiredViewAsType(source, R.id.market_tab, "field 'marketTab'", SlidingTabLayout.class);
    target.marketPager = Utils.findRequiredViewAsType(source, R.id.market_pager, "field 'marketPager'", ViewPager.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.iv_dd_order_close, "field 'imageView'", ImageView.class);
    target.tvOrderService = Utils.findRequiredViewAsType(source, R.id.tv_dd_order_server, "field 'tvOrderService'", TextView.class);
    target.tvOrderConfirm = Utils.findRequiredViewAsType(source, R.id.tv_dd_order_confirm, "field 'tvOrderConfirm'", TextView.class);
  }

  @Override
  public void unbind() {
    DDOrderManageHomeActivity target = this.target;
    // Repeated unbind calls throw, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLLDDOrderTitle = null;
    target.marketTab = null;
    target.marketPager = null;
    target.imageView = null;
    target.tvOrderService = null;
    target.tvOrderConfirm = null;
  }
}
