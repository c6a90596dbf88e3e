/*
 * Binds three views of a DDOrderManageActivity (a QBToolBarView toolbar, a SlidingTabLayout and a
 * ViewPager) to its fields by resource id, and clears them again on unbind. It follows
 * ButterKnife's Unbinder contract: the constructor looks each view up as a required view of the
 * given type, and unbind nulls the fields exactly once.
 */
package com.quatatra.etamine.mvp.ui.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.quatatra.etamine.R;
import com.quatatra.etamine.mvp.ui.widget.QBToolBarView;

public class DDOrderManageActivity_ViewBinding implements Unbinder {
  private DDOrderManageActivity target;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set when this runs.
   */
  public DDOrderManageActivity_ViewBinding(DDOrderManageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DDOrderManageActivity_ViewBinding(DDOrderManageActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", QBToolBarView.class);
    target.marketTab = Utils.findRequiredViewAsType(source, R.id.market_tab, "field 'marketTab'", SlidingTabLayout.class);
    target.marketPager = Utils.findRequiredViewAsType(source, R.id.market_pager, "field 'marketPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    DDOrderManageActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.marketTab = null;
    target.marketPager = null;
  }
}
