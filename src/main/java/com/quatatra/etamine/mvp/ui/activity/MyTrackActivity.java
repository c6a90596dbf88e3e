/*
 * Shows the user's browsing history as two ViewPager pages, the last 7 days and the last month,
 * linked to a SlidingTabLayout. Both pages are MyTrackFragment instances that differ only in the
 * "type" argument, WEEK_TYPE or MONTH_TYPE. initView sets the status bar and returns the layout
 * id, and initData, which reads the bound toolbar, wires the back button and builds the pages
 * through initFragment. Tab taps and page changes record the current index in selectPosition.
 * onResume stamps timeStay and onStop reports the time since then as a dwell event.
 */
package com.quatatra.etamine.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.LogUtils;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.jess.arms.di.component.AppComponent;
import com.quatatra.etamine.R;
import com.quatatra.etamine.base.CustomBaseActivity;
import com.quatatra.etamine.base.CustomBaseFragment;
import com.quatatra.etamine.mvp.ui.fragment.MyTrackFragment;
import com.quatatra.etamine.mvp.ui.widget.QBToolBarView;
import com.quatatra.etamine.ui.adapter.CustomerPagerAdapter;
import com.quatatra.etamine.utils.AnalyticsUtils;
import com.umeng.socialize.UMShareAPI;

import java.util.ArrayList;

/**
 * 我的足迹
 */
public class MyTrackActivity extends CustomBaseActivity implements
        ViewPager.OnPageChangeListener {

    /**
     * Since both pages share one fragment class, these "type" values are all that tells a page
     * which time range it covers.
     */
    public static final int WEEK_TYPE = 0;
    public static final int MONTH_TYPE = 1;

    @BindView(R.id.toolbar)
    QBToolBarView toolbar;

    @BindView(R.id.tabLayout)
    SlidingTabLayout mTabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    private MyTrackFragment myTrackWeekFragment;
    private MyTrackFragment myTrackMonthFragment;
    /**
     * Parallel lists: titles.get(i) is the tab label for fragments.get(i).
     */
    private ArrayList<String> titles = new ArrayList<>();
    private ArrayList<CustomBaseFragment> fragments = new ArrayList<>();
    private int selectPosition;
    /**
     * Dwell-time start in milliseconds, reset by onResume.
     */
    private long timeStay = System.currentTimeMillis();

    @Override
    public int initView(Bundle savedInstanceState) {
        // Visible status bar in light mode, for dark icons on the white bar set in initData.
        BarUtils.setStatusBarVisibility(this, true);
        BarUtils.setStatusBarLightMode(this, true);
        return R.layout.activity_track;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        toolbar.setOnBackClickListener(() -> finish());
        BarUtils.setStatusBarColor(this, ColorUtils.getColor(R.color.lib_white));
        // Offsets the toolbar by the status-bar height so it sits below the bar.
        BarUtils.addMarginTopEqualStatusBarHeight(toolbar);
        initFragment();
    }

    private void initFragment() {
        // Clearing first keeps a repeated call from duplicating the pages.
        fragments.clear();
        titles.clear();
        // Page 0 is the 7-day view with WEEK_TYPE (0) and page 1 is the month view with MONTH_TYPE
        // (1), so page index and type value line up.
        titles.add("最近7天");
        Bundle bundleWeek = new Bundle();
        bundleWeek.putInt("type", WEEK_TYPE);
        // Each page gets its own Bundle, so the two fragments never share an arguments object.
        myTrackWeekFragment = MyTrackFragment.newInstance(bundleWeek);
        fragments.add(myTrackWeekFragment);

        titles.add("最近一个月");
        Bundle bundleMonth = new Bundle();
        bundleMonth.putInt("type", MONTH_TYPE);
        myTrackMonthFragment = MyTrackFragment.newInstance(bundleMonth);
        fragments.add(myTrackMonthFragment);

        // The adapter takes these lists as built, so their order is the tab order.
        CustomerPagerAdapter mAdapter = new CustomerPagerAdapter(getSupportFragmentManager(), fragments, titles);
        viewPager.setAdapter(mAdapter);

        try {
            // A limit of 2 covers both pages, so the other time range stays loaded while switching
            // tabs.
            viewPager.setOffscreenPageLimit(2);
        } catch (Exception e) {
            e.getStackTrace();
            LogUtils.e(e.getMessage());
        }
        // The tabs are built from the adapter's titles, so setAdapter must come first.
        mTabLayout.setViewPager(viewPager);
        //监听
        mTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                selectPosition = position;
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        // Swipes as well as tab taps reach onPageSelected.
        viewPager.addOnPageChangeListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each resume restarts the clock, so every visible stretch is timed on its own.
        timeStay = System.currentTimeMillis();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Reports the time since timeStay under this event id on every stop.
        AnalyticsUtils.staticTimeInPageEvent(mContext, timeStay, "risk_mine_footer_time", "功能服务-我的足迹停留时长");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public void onPageScrolled(int position, float v, int i1) {

    }

    @Override
    public void onPageSelected(int position) {
        // Only stores the index; the toolbar does not change per page here.
        selectPosition = position;
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is passed to the share SDK's handler after the base handling.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }


}
