/*
 * Hosts a pager of sales-order list pages behind a sliding tab bar. There are five fixed tabs,
 * each with a status code: null for 全部 and "1" to "4" for the others. The list is handed to
 * MarketOrderFragmentAdapter and the tab layout is bound to the pager. The opening page comes from
 * the "mInitIndex" extra. Selecting a page posts OrderListRefreshEvent1 with its position on
 * EventBus. An incoming OrderListRefreshEvent rebuilds the per-page refresh flags and, for a
 * negative position, asks the current page to refresh at once. ButterKnife fills the view fields
 * through MarketOrderActivity_ViewBinding.
 */
package com.quatatra.etamine.merchant.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.jess.arms.di.component.AppComponent;
import com.quatatra.etamine.R;
import com.quatatra.etamine.base.MerchantBaseActivity;
import com.quatatra.etamine.merchant.adapter.MarketOrderFragmentAdapter;
import com.quatatra.etamine.merchant.bean.MarketOrderTitleBean;
import com.quatatra.etamine.mvp.data.event.OrderListRefreshEvent;
import com.quatatra.etamine.mvp.data.event.OrderListRefreshEvent1;
import com.quatatra.etamine.mvp.ui.widget.QBToolBarView;
import com.quatatra.etamine.utils.DisplayUtils;
import com.quatatra.frame.util.EventBusUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的销售订单，按状态分页展示
 */
public class MarketOrderActivity extends MerchantBaseActivity implements ViewPager.OnPageChangeListener {

    /**
     * Filled by MarketOrderActivity_ViewBinding before initData runs.
     */
    @BindView(R.id.toolbar)
    QBToolBarView toolbar;
    @BindView(R.id.market_tab)
    SlidingTabLayout marketTab;
    @BindView(R.id.market_pager)
    ViewPager marketPager;

    private MarketOrderFragmentAdapter mAdapter;
    /**
     * Holds one flag per page in pager order, true meaning the page needs a refresh. It is cleared
     * and refilled on each OrderListRefreshEvent.
     */
    List<Boolean> fragmentRefresh = new ArrayList<>();
    /**
     * Defaults to 0, the 全部 tab.
     */
    private int mInitIndex = 0;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        DisplayUtils.transparentStatusBar(this);
        return R.layout.activity_quote_manage;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        DisplayUtils.setStatusBarColor(this,toolbar);
        toolbar.setOnBackClickListener(() -> {
            finish();
        });
        toolbar.setTitle("我的销售订单");
        if (getIntent() != null) {
            // getIntExtra returns 0 when the extra is missing.
            mInitIndex = getIntent().getIntExtra("mInitIndex",0);
        }
        // This must run before initTabData, because updateTabsAndFragments uses mAdapter.
        initFragments();
        initTabData();
    }


    /**
     * The adapter is attached while it is still empty; initTabData supplies its pages.
     */
    private void initFragments() {
        mAdapter = new MarketOrderFragmentAdapter(getSupportFragmentManager());
        marketPager.setAdapter(mAdapter);
        marketPager.addOnPageChangeListener(this);
    }

    private void updateTabsAndFragments(List<MarketOrderTitleBean> marketOrderTitleBeanList) {
        mAdapter.setList(marketOrderTitleBeanList);
        // The adapter is notified before setViewPager so the tab layout builds its tabs from the
        // filled adapter.
        mAdapter.notifyDataSetChanged();
        marketTab.setViewPager(marketPager);
    }

    private void initTabData() {
        List<MarketOrderTitleBean> marketOrderTitleBeans = new ArrayList<>();
        MarketOrderTitleBean marketOrderTitleBean0 = new MarketOrderTitleBean();
        marketOrderTitleBean0.setName("全部");
        // A null status means no status filter, covering every order.
        marketOrderTitleBean0.setRfqStatus(null);
        marketOrderTitleBeans.add(marketOrderTitleBean0);

        MarketOrderTitleBean marketOrderTitleBean1 = new MarketOrderTitleBean();
        marketOrderTitleBean1.setName("待确认");
        marketOrderTitleBean1.setRfqStatus("1");
        marketOrderTitleBeans.add(marketOrderTitleBean1);

        MarketOrderTitleBean marketOrderTitleBean2 = new MarketOrderTitleBean();
        marketOrderTitleBean2.setName("待处理");
        marketOrderTitleBean2.setRfqStatus("2");
        marketOrderTitleBeans.add(marketOrderTitleBean2);

        MarketOrderTitleBean marketOrderTitleBean3 = new MarketOrderTitleBean();
        marketOrderTitleBean3.setName("已完成");
        marketOrderTitleBean3.setRfqStatus("3");
        marketOrderTitleBeans.add(marketOrderTitleBean3);

        MarketOrderTitleBean marketOrderTitleBean4 = new MarketOrderTitleBean();
        marketOrderTitleBean4.setName("已取消");
        marketOrderTitleBean4.setRfqStatus("4");
        marketOrderTitleBeans.add(marketOrderTitleBean4);
        updateTabsAndFragments(marketOrderTitleBeans);
        // Called once the tabs exist. ViewPager clamps an index outside 0 to 4 into that range.
        marketPager.setCurrentItem(mInitIndex);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Fires on each page change so the newly shown list can reload.
        EventBusUtil.post(new OrderListRefreshEvent1(position));
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    // 标记除当前页外的页面需要刷新；位置小于0时立即刷新当前页
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOrderListRefreshEvent(OrderListRefreshEvent orderListRefreshEvent) {
        // With 5 pages and page 2 showing, the flags become [true, true, false, true, true].
        fragmentRefresh.clear();
        int currentFragment = marketPager.getCurrentItem();
        int totalFragment = mAdapter.getCount();
        for (int i = 0; i < totalFragment; i++) {
            if (currentFragment == i) {
                fragmentRefresh.add(false);
                // A negative position asks the page on screen to refresh now, rather than only
                // flagging the others.
                if (orderListRefreshEvent.getPosition() < 0) {
                    EventBusUtil.post(new OrderListRefreshEvent1(currentFragment));
                }
            } else {
                fragmentRefresh.add(true);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Guarded because the field may be null if view binding never happened.
        if (null != marketPager) {
            marketPager.removeOnPageChangeListener(this);
        }
    }
}
