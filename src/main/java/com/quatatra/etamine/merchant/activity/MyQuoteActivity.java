/*
 * Shows the merchant's quotes split into five status tabs backed by a ViewPager. initData reads
 * the starting tab from the launching intent, attaches the fragment adapter, then fills it with
 * tab titles and quote status filters and selects the starting tab. Page selections and incoming
 * OrderListRefreshEvent posts both publish OrderListRefreshEvent1 with a page index through the
 * EventBus, and the event handler also rebuilds fragmentRefresh with one flag per page.
 */
package com.quatatra.etamine.merchant.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.jess.arms.di.component.AppComponent;
import com.quatatra.etamine.R;
import com.quatatra.etamine.base.MerchantBaseActivity;
import com.quatatra.etamine.merchant.adapter.MyQuoteFragmentAdapter;
import com.quatatra.etamine.merchant.bean.MyQuoteManageTitleBean;
import com.quatatra.etamine.mvp.data.event.OrderListRefreshEvent;
import com.quatatra.etamine.mvp.data.event.OrderListRefreshEvent1;
import com.quatatra.etamine.mvp.ui.widget.QBToolBarView;
import com.quatatra.etamine.utils.DisplayUtils;
import com.quatatra.frame.util.EventBusUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

public class MyQuoteActivity extends MerchantBaseActivity implements ViewPager.OnPageChangeListener {

    /**
     * Rebuilt on each OrderListRefreshEvent: false for the page current at that moment, true for
     * every other page.
     */
    List<Boolean> fragmentRefresh = new ArrayList<>();

    @BindView(R.id.toolbar)
    QBToolBarView toolbar;
    @BindView(R.id.market_tab)
    SlidingTabLayout marketTab;
    @BindView(R.id.market_pager)
    ViewPager marketPager;
    private MyQuoteFragmentAdapter mAdapter;
    /**
     * Index of the tab shown first; stays 0 when the intent carries no "mInitIndex" extra.
     */
    private int mInitIndex = 0;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        //透明沉浸式状态栏
        DisplayUtils.transparentStatusBar(this);
        return R.layout.activity_quote_manage;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        //根据Toolbar设置状态栏颜色
        DisplayUtils.setStatusBarColor(this, toolbar);

        toolbar.setOnBackClickListener(() -> finish());
        toolbar.setTitle("我的报价");

        if (getIntent() != null) {
            mInitIndex = getIntent().getIntExtra("mInitIndex", 0);
        }

        // Order matters: initTabData calls into mAdapter, which exists only once initFragments has
        // run.
        initFragments();
        initTabData();
    }

    @Override
    public void setupActivityComponent(@NotNull AppComponent appComponent) {

    }

    private void initFragments() {
        mAdapter = new MyQuoteFragmentAdapter(getSupportFragmentManager());
        marketPager.setAdapter(mAdapter);
        marketPager.addOnPageChangeListener(this);
    }

    private void updateTabsAndFragments(List<MyQuoteManageTitleBean> data) {
        mAdapter.setList(data);
        mAdapter.notifyDataSetChanged();
        // The tab strip is wired after notifyDataSetChanged so it builds its tabs from the
        // adapter's new contents.
        marketTab.setViewPager(marketPager);
    }

    private void initTabData() {
        List<MyQuoteManageTitleBean> list = new ArrayList<>();
        MyQuoteManageTitleBean bean1 = new MyQuoteManageTitleBean();
        bean1.setName("全部");
        // The first tab gets an empty status list, while each later tab carries exactly one status
        // code.
        bean1.setRfqStatus(new ArrayList<>());
        list.add(bean1);

        MyQuoteManageTitleBean bean2 = new MyQuoteManageTitleBean();
        bean2.setName("待报价");
        List<String> list1 = new ArrayList<>();
        list1.add("PUBLISH");
        bean2.setRfqStatus(list1);
        list.add(bean2);

        MyQuoteManageTitleBean bean3 = new MyQuoteManageTitleBean();
        bean3.setName("已报价");
        List<String> list2 = new ArrayList<>();
        list2.add("ALL_QUO");
        bean3.setRfqStatus(list2);
        list.add(bean3);

        MyQuoteManageTitleBean bean4 = new MyQuoteManageTitleBean();
        bean4.setName("待回复");
        List<String> list3 = new ArrayList<>();
        list3.add("BARGAINING");
        bean4.setRfqStatus(list3);
        list.add(bean4);

        MyQuoteManageTitleBean bean5 = new MyQuoteManageTitleBean();
        bean5.setName("已过期");
        List<String> list4 = new ArrayList<>();
        list4.add("EXPIRE");
        bean5.setRfqStatus(list4);
        list.add(bean5);

        updateTabsAndFragments(list);
        // ViewPager clamps the index into the page range, so an extra of 9 selects the last of the
        // five pages, index 4.
        marketPager.setCurrentItem(mInitIndex);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Broadcasts the newly selected index on every selection, whether by swipe, tab tap or
        // setCurrentItem.
        EventBusUtil.post(new OrderListRefreshEvent1(position));
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOrderListRefreshEvent(OrderListRefreshEvent event) {
        // Clearing first keeps exactly one entry per page instead of growing with each event.
        fragmentRefresh.clear();
        int position = marketPager.getCurrentItem();
        for (int i = 0, size = mAdapter.getCount(); i < size; i++) {
            if (position == i) {
                fragmentRefresh.add(false);
                if (event.getPosition() < 0) {
                    EventBusUtil.post(new OrderListRefreshEvent1(position));
                }
            } else {
                fragmentRefresh.add(true);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (marketPager != null) {
            // Detaching stops onPageSelected from posting events once the activity is destroyed.
            marketPager.removeOnPageChangeListener(this);
        }
    }
}
