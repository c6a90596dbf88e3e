/*
 * Looks up MyTrackActivity's toolbar, tab layout and pager by id and assigns them to its fields,
 * then nulls them on unbind.
 */
package com.quatatra.etamine.mvp.ui.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.quatatra.etamine.R;
import com.quatatra.etamine.mvp.ui.widget.QBToolBarView;

public class MyTrackActivity_ViewBinding implements Unbinder {
  private MyTrackActivity target;

  public MyTrackActivity_ViewBinding(MyTrackActivity target) {
    // With no root given, lookups use the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public MyTrackActivity_ViewBinding(MyTrackActivity target, View source) {
    this.target = target;

    // Throws during binding if the id is missing or the view type differs, so a bad layout fails
    // at once.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", QBToolBarView.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MyTrackActivity target = this.target;
    // The target is nulled before the fields, so a second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.mTabLayout = null;
    target.viewPager = null;
  }
}
