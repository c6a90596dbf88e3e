/*
 * Shows the user's favourites as two swipeable pages, goods first and supply second, with a
 * SlidingTabLayout kept in step with a ViewPager. initView sets the status bar and returns the
 * layout id, and initData, which reads the bound toolbar, wires the back button and builds the
 * pages through initFragment. The toolbar's right-hand text toggles an edit mode by flipping
 * deleteStatus and posting a MyLikeEditEvent with the new state on the event bus. onPageSelected
 * shows that toggle only on the goods page. onResume stamps timeStay and onStop reports the time
 * since then as a page-dwell analytics event.
 */
package com.quatatra.etamine.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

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
import com.quatatra.etamine.mvp.data.event.MyLikeEditEvent;
import com.quatatra.etamine.mvp.ui.fragment.MyLikeGoodsFragment;
import com.quatatra.etamine.mvp.ui.fragment.MyLikeSupplyFragment;
import com.quatatra.etamine.mvp.ui.widget.QBToolBarView;
import com.quatatra.etamine.ui.adapter.CustomerPagerAdapter;
import com.quatatra.etamine.utils.AnalyticsUtils;
import com.quatatra.frame.util.EventBusUtil;
import com.umeng.socialize.UMShareAPI;

import java.util.ArrayList;

/**
 * 我的收藏
 */
public class MyLikeActivity extends CustomBaseActivity implements ViewPager.OnPageChangeListener {

    /**
     * Bound from R.id.toolbar by MyLikeActivity_ViewBinding; its right-hand TextView doubles as
     * the edit toggle and is shown or hidden per page.
     */
    @BindView(R.id.toolbar)
    QBToolBarView toolbar;

    @BindView(R.id.tabLayout)
    SlidingTabLayout mTabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    /**
     * titles and fragments are parallel lists: titles.get(i) labels fragments.get(i) in the pager
     * adapter, so both must be added in the same order.
     */
    private ArrayList<String> titles = new ArrayList<>();
    private ArrayList<CustomBaseFragment> fragments = new ArrayList<>();
    private MyLikeGoodsFragment myLikeGoodsFragment;
    private MyLikeSupplyFragment myLikeSupplyFragment;
    /**
     * Index of the current page, written by both the tab listener and onPageSelected.
     */
    private int selectPosition;

    /**
     * Edit-mode flag; it starts false, so the first tap on the toggle turns edit mode on.
     */
    private boolean deleteStatus;
    /**
     * Start time in milliseconds for the dwell measurement; onResume resets it.
     */
    private long timeStay = System.currentTimeMillis();

    @Override
    public int initView(Bundle savedInstanceState) {
        // Visible status bar with light mode, meaning dark icons to suit the white bar colour set
        // in initData.
        BarUtils.setStatusBarVisibility(this, true);
        BarUtils.setStatusBarLightMode(this, true);
        return R.layout.activity_like;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        toolbar.setOnBackClickListener(() -> finish());
        BarUtils.setStatusBarColor(this, ColorUtils.getColor(R.color.lib_white));
        // Pushes the toolbar down by the status-bar height so it is not drawn under the bar.
        BarUtils.addMarginTopEqualStatusBarHeight(toolbar);
        initFragment();
        //编辑，删除事件
        toolbar.setRightEvent("管理", R.color.color_333333, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap flips the state and labels the text with the next action: false becomes
                // true, posts MyLikeEditEvent(true) and shows "完成"; the next tap posts false and
                // shows "管理" again.
                if (!deleteStatus) {
                    deleteStatus = true;
                    EventBusUtil.post(new MyLikeEditEvent(true));
                    toolbar.getTvRight().setText("完成");
                } else {
                    deleteStatus = false;
                    EventBusUtil.post(new MyLikeEditEvent(false));
                    toolbar.getTvRight().setText("管理");
                }
            }
        });
    }


    private void initFragment() {
        // Clearing both lists first keeps a repeated call from adding duplicate pages.
        fragments.clear();
        titles.clear();
        titles.add(getString(R.string.my_like_product));
        // Goods go in first, so they are page 0, the only page on which onPageSelected shows the
        // edit toggle.
        myLikeGoodsFragment = MyLikeGoodsFragment.newInstance(new Bundle());
        fragments.add(myLikeGoodsFragment);

        titles.add(getString(R.string.my_like_supply));
        myLikeSupplyFragment = MyLikeSupplyFragment.newInstance(new Bundle());
        fragments.add(myLikeSupplyFragment);

        // The adapter is given these same lists, so their order is the page and tab order.
        CustomerPagerAdapter mAdapter = new CustomerPagerAdapter(getSupportFragmentManager(), fragments, titles);
        viewPager.setAdapter(mAdapter);
        try {
            // A limit of 2 covers both pages, so switching tabs does not tear down the other
            // fragment.
            viewPager.setOffscreenPageLimit(2);
        } catch (Exception e) {
            e.getStackTrace();
            LogUtils.e(e.getMessage());
        }
        // The tab layout builds its tabs from the pager's adapter and titles, so this has to
        // follow setAdapter.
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
        // Registering the activity makes swipes as well as tab taps reach onPageSelected.
        viewPager.addOnPageChangeListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Restarting the clock on every resume means each visible stretch is measured on its own.
        timeStay = System.currentTimeMillis();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Reports the time elapsed since timeStay under this event id on every stop, so leaving
        // and returning yields separate events.
        AnalyticsUtils.staticTimeInPageEvent(mContext, timeStay, "risk_mine_favor_time", "功能服务-我的收藏停留时长");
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
        selectPosition = position;
        // Example: on the supply page (position 1) the toggle is GONE; swiping back to position 0
        // makes it VISIBLE again.
        if (selectPosition == 0) {
            toolbar.getTvRight().setVisibility(View.VISIBLE);
        } else {
            toolbar.getTvRight().setVisibility(View.GONE);
        }
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After the base handling, every activity result is also passed to the share SDK's
        // handler.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
