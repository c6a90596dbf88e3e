/*
 * Shows the user's own posts as a ViewPager under a SlidingTabLayout, holding a single
 * MyDemandFragment page created with type DEMAND_TYPE. initView sets the status bar and returns
 * the layout id, and initData, which reads the bound toolbar, wires the back button and builds the
 * page through initFragment. Tab taps and page changes both record the current index in
 * selectPosition. onResume stamps timeStay and onStop reports the elapsed time as a page-dwell
 * analytics event, and activity results are passed on to the share SDK.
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
import com.quatatra.etamine.mvp.ui.fragment.MyDemandFragment;
import com.quatatra.etamine.mvp.ui.widget.QBToolBarView;
import com.quatatra.etamine.ui.adapter.CustomerPagerAdapter;
import com.quatatra.etamine.utils.AnalyticsUtils;
import com.umeng.socialize.UMShareAPI;

import java.util.ArrayList;

/**
 * 我的发布
 */
public class MyPublishActivity extends CustomBaseActivity implements ViewPager.OnPageChangeListener {
    /**
     * Values stored under the "type" argument key of MyDemandFragment to say which list a page
     * shows.
     */
    public static final int DEMAND_TYPE = 0;
    public static final int SUPPLY_TYPE = 1;

    @BindView(R.id.toolbar)
    QBToolBarView toolbar;

    @BindView(R.id.tabLayout)
    SlidingTabLayout mTabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    /**
     * Parallel lists: titles.get(i) labels fragments.get(i) in the adapter.
     */
    private ArrayList<String> titles = new ArrayList<>();
    private ArrayList<CustomBaseFragment> fragments = new ArrayList<>();
    private int selectPosition;
    private MyDemandFragment circlesDemandFragment;
    private MyDemandFragment circlesSupplyFragment;
    /**
     * Dwell-time start in milliseconds, reset on each resume.
     */
    private long timeStay = System.currentTimeMillis();

    @Override
    public int initView(Bundle savedInstanceState) {
        // Visible status bar in light mode, for dark icons on the white bar colour set in
        // initData.
        BarUtils.setStatusBarVisibility(this, true);
        BarUtils.setStatusBarLightMode(this, true);
        return R.layout.activity_publish;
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
        // Clearing first keeps a repeated call from stacking duplicate pages.
        fragments.clear();
        titles.clear();

        // One title and one fragment, so the tab strip holds a single tab at index 0.
        titles.add(getString(R.string.circles_demand_msg));
        Bundle bundle = new Bundle();
        // The fragment reads "type" from its arguments; here it gets DEMAND_TYPE, which is 0.
        bundle.putInt("type", DEMAND_TYPE);
        circlesDemandFragment = MyDemandFragment.newInstance(bundle);
        fragments.add(circlesDemandFragment);
        // The adapter uses these lists directly, so their order is the tab order.
        CustomerPagerAdapter mAdapter = new CustomerPagerAdapter(getSupportFragmentManager(), fragments, titles);
        viewPager.setAdapter(mAdapter);
        try {
            viewPager.setOffscreenPageLimit(2);
        } catch (Exception e) {
            e.getStackTrace();
            LogUtils.e(e.getMessage());
        }
        // The tabs come from the adapter's titles, so the adapter must already be set.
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

        // Lets swipes as well as tab taps update selectPosition through onPageSelected.
        viewPager.addOnPageChangeListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every resume restarts the clock, so each visible stretch is measured separately.
        timeStay = System.currentTimeMillis();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Sends the time since timeStay under this event id on every stop.
        AnalyticsUtils.staticTimeInPageEvent(mContext, timeStay, "risk_mine_publish_time", "功能服务-我发布的停留时长");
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
        // Only records the index; there is no per-page toolbar change here.
        selectPosition = position;
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is passed on to the share SDK's handler after the base handling.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
