/*
 * Binds IntegralActivity's annotated fields to views in its layout and sends back-arrow clicks to
 * onViewClicked. unbind reverses this by clearing the fields and the listener, and it may be
 * called only once.
 */
package com.quatatra.etamine.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.quatatra.etamine.R;
import com.quatatra.etamine.ui.view.NoScrollViewPager;

public class IntegralActivity_ViewBinding implements Unbinder {
  private IntegralActivity target;

  private View ivBackView;

  public IntegralActivity_ViewBinding(IntegralActivity target) {
    // With no root given, the window's decor view is searched, so the activity's layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public IntegralActivity_ViewBinding(final IntegralActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description names the field and method
    // in that error.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mBackIv' and method 'onViewClicked'");
    target.mBackIv = Utils.castView(view, R.id.iv_back, "field 'mBackIv'", ImageView.class);
    ivBackView = view;
    // A debouncing listener ignores a repeat click fired before the previous one has been handled,
    // so rapid taps call finish only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", SlidingTabLayout.class);
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewpager'", NoScrollViewPager.class);
    target.mBanlanceTv = Utils.findRequiredViewAsType(source, R.id.tv_banlance, "field 'mBanlanceTv'", TextView.class);
    target.mContainView = Utils.findRequiredView(source, R.id.cl_title, "field 'mContainView'");
  }

  @Override
  public void unbind() {
    IntegralActivity target = this.target;
    // The target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBackIv = null;
    target.mTabLayout = null;
    target.mViewpager = null;
    target.mBanlanceTv = null;
    target.mContainView = null;

    // The listener is removed through the saved view reference, because the target's field has
    // already been set to null.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
