package com.quatatra.etamine.home.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.quatatra.etamine.R;
import com.quatatra.etamine.ui.widget.MySwipeRefreshLayout;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  /**
   * Binds ten HomeFragment view fields to views found by id under the source view, then clears
   * them on unbind. The constructor looks up each view and checks its type. The description string
   * names the field when a view is missing or of the wrong type. unbind drops the target reference
   * and nulls every bound field.
   */
  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails at once when an id is absent from the layout, so the layout
    // must contain every one of these ids.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.home_recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.home_refresh, "field 'mRefreshLayout'", MySwipeRefreshLayout.class);
    target.mSearchBar = Utils.findRequiredViewAsType(source, R.id.home_search_bar, "field 'mSearchBar'", LinearLayout.class);
    target.mSearchEt = Utils.findRequiredViewAsType(source, R.id.search_text, "field 'mSearchEt'", EditText.class);
    target.mSearchIconIv = Utils.findRequiredViewAsType(source, R.id.iv_search_icon, "field 'mSearchIconIv'", ImageView.class);
    target.mHomeHeaderLl = Utils.findRequiredViewAsType(source, R.id.ll_home_header, "field 'mHomeHeaderLl'", LinearLayout.class);
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'mAppBarLayout'", AppBarLayout.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", SlidingTabLayout.class);
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewpager'", ViewPager.class);
    target.mToTopIv = Utils.findRequiredViewAsType(source, R.id.iv_scroll_top, "field 'mToTopIv'", ImageView.class);
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields after the view is gone stops the fragment from holding on to the old view
    // tree.
    target.mRecyclerView = null;
    target.mRefreshLayout = null;
    target.mSearchBar = null;
    target.mSearchEt = null;
    target.mSearchIconIv = null;
    target.mHomeHeaderLl = null;
    target.mAppBarLayout = null;
    target.mTabLayout = null;
    target.mViewpager = null;
    target.mToTopIv = null;
  }
}
