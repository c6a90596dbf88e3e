/*
 * Shows an order-management screen whose tab strip and pager list orders split by status, each
 * page being a fragment created with an "orderStatus" and "tag" argument. initData reads the start
 * tab and payment extras from the intent, builds the empty adapter through initFragments, then
 * fills it through initTabData or initOldTabData depending on whether the logged-in user is on the
 * new system. The two variants give the same tab names different status codes. Page selections and
 * refresh events are relayed over the event bus as OrderListRefreshEvent1 carrying a tab index.
 */
package com.quatatra.etamine.mvp.ui.activity;

import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.flyco.tablayout.SlidingTabLayout;
import com.jess.arms.di.component.AppComponent;
import com.quatatra.etamine.R;
import com.quatatra.etamine.base.CustomBaseActivity;
import com.quatatra.etamine.mvp.data.event.OrderListRefreshEvent;
import com.quatatra.etamine.mvp.data.event.OrderListRefreshEvent1;
import com.quatatra.etamine.mvp.model.OrderTitleBean;
import com.quatatra.etamine.mvp.ui.adapter.OrderManageFragmentAdapter;
import com.quatatra.etamine.mvp.ui.fragment.OrderManageFragment;
import com.quatatra.etamine.mvp.ui.fragment.OrderWaitPayListFragment;
import com.quatatra.etamine.mvp.ui.widget.QBToolBarView;
import com.quatatra.etamine.utils.LogUtils;
import com.quatatra.frame.util.EventBusUtil;
import com.quatatra.frame.util.MemberUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 订单中心
 */
@SuppressWarnings("all")
public class OrderManageActivity extends CustomBaseActivity
    implements ViewPager.OnPageChangeListener{

    /**
     * Filled by OrderManageActivity_ViewBinding from the layout returned by initView; all three
     * views are required, so a missing id fails at bind time rather than later.
     */
    @BindView(R.id.toolbar)
    QBToolBarView toolbar;
    @BindView(R.id.market_tab)
    SlidingTabLayout marketTab;
    @BindView(R.id.market_pager)
    ViewPager marketPager;

    /**
     * One flag per adapter page, rebuilt on each OrderListRefreshEvent: false for the page shown
     * at that moment and true for every other page, e.g. with seven tabs and page 2 showing it
     * holds [true, true, false, true, true, true, true].
     */
    List<Boolean> fragmentRefresh = new ArrayList<>();

    /**
     * Tab to open first, taken from the "mInitIndex" intent extra and defaulting to 0, the
     * all-orders tab.
     */
    private int mInitIndex = 0;

    /**
     * Holds the tab titles and fragments; created in initFragments and filled later by
     * updateTabsAndFragments.
     */
    private OrderManageFragmentAdapter mAdapter;

    //支付详情id
    private String mDetailId;

    /**
     * Intent extra passed unchanged, together with mDetailId, to the pending-payment tab's
     * fragment.
     */
    private String messageContentType;

    public OrderManageActivity() {
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // The layout must contain the toolbar, market_tab and market_pager ids that the binding
        // looks up.
        return R.layout.activity_order_manage;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The light status bar and its colour are applied only on API 24 and up; any exception
        // from these calls is logged and swallowed so the rest of setup still runs.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            try {
                BarUtils.setStatusBarLightMode(this, true);
                BarUtils.setStatusBarColor(this, ColorUtils.getColor(R.color.color_F2F3F5));
                //toolbar设置状态栏高度的边距
                BarUtils.addMarginTopEqualStatusBarHeight(toolbar);
            } catch (Exception e) {
                LogUtils.error(e);
            }
        }
        toolbar.setOnBackClickListener(new QBToolBarView.OnBackClickListener() {
            @Override
            public void onBackClick() {
                finish();
            }
        });
        toolbar.setTitle("订单管理");
        toolbar.setToolBarBackgroundColor(getResources().getColor(R.color.color_F2F3F5));
        // Extras are read before the tabs are built because the pending-payment tab copies
        // mDetailId and messageContentType into its arguments and setCurrentItem uses mInitIndex.
        if (getIntent() != null) {
            mInitIndex = getIntent().getIntExtra("mInitIndex", 0);
            mDetailId = getIntent().getStringExtra("mDetailId");
            messageContentType = getIntent().getStringExtra("messageContentType");
        }
        // Selected tab text is drawn at 16 and unselected text at 14.
        marketTab.setTextSelectsize(16f);
        marketTab.setTextUnselectSize(14);

        // initFragments must run first because both tab builders hand their lists to mAdapter; a
        // null user info falls through to the old tab set.
        initFragments();
        if (MemberUtils.getUserInfo() != null && MemberUtils.getUserInfo().isNewSystem()) {
            initTabData();
        } else {
            initOldTabData();
        }

    }

    private void initFragments() {
        // The pager gets the still-empty adapter here, and this activity listens for page changes
        // so onPageSelected can announce the shown tab.
        mAdapter = new OrderManageFragmentAdapter(getSupportFragmentManager());
        marketPager.setAdapter(mAdapter);
        marketPager.addOnPageChangeListener(this);
    }

    /**
     * Replaces both lists in the adapter and notifies it before attaching the tab strip, so the
     * strip is built from the filled adapter's titles and page count.
     */
    private void updateTabsAndFragments(List<OrderTitleBean> list, List<Fragment> fragmentList)
    {
        mAdapter.setList(list);
        mAdapter.setFragmentList(fragmentList);
        mAdapter.notifyDataSetChanged();
        marketTab.setViewPager(marketPager);
    }



    /**
     * Builds the seven new-system tabs; tab index i gets tag i, and the status codes run -1, 8, 0,
     * 1, 2, 3, 4 from the all tab to the cancelled tab. Titles and fragments are appended in the
     * same order, so index i of both lists describes the same tab.
     */
    private void initTabData() {
        List<Fragment> fragmentList = new ArrayList<>();

        List<OrderTitleBean> titleList = new ArrayList<>();

        //全部
        OrderTitleBean orderTitleBean = new OrderTitleBean();
        orderTitleBean.setName("全部");
        orderTitleBean.setOrderStatus(-1);
        titleList.add(orderTitleBean);
        Bundle originDataBundle = new Bundle();
        originDataBundle.putInt("orderStatus", -1);
        originDataBundle.putInt("tag", 0);
        fragmentList.add(OrderManageFragment.newInstance(originDataBundle));


        // 待确认
        OrderTitleBean orderTitleBean1 = new OrderTitleBean();
        orderTitleBean1.setName("待确认");
        orderTitleBean1.setOrderStatus(8);
        titleList.add(orderTitleBean1);
        Bundle originDataBundle1 = new Bundle();
        originDataBundle1.putInt("orderStatus", 8);
        originDataBundle1.putInt("tag", 1);
        fragmentList.add(OrderManageFragment.newInstance(originDataBundle1));


        // 待付款
        OrderTitleBean orderTitleBean2 = new OrderTitleBean();
        orderTitleBean2.setName("待付款");
        orderTitleBean2.setOrderStatus(0);
        titleList.add(orderTitleBean2);
        Bundle originDataBundle2 = new Bundle();
        originDataBundle2.putInt("orderStatus", 0);
        originDataBundle2.putInt("tag", 2);

        // Only the pending-payment tab receives the payment detail id and message type from the
        // intent, and it uses a different fragment class from the other tabs.
        originDataBundle2.putString("mDetailId",mDetailId);
        originDataBundle2.putString("messageContentType",messageContentType);

        fragmentList.add(OrderWaitPayListFragment.newInstance(originDataBundle2));

        // 待发货
        OrderTitleBean orderTitleBean3 = new OrderTitleBean();
        orderTitleBean3.setName("待发货");
        orderTitleBean3.setOrderStatus(1);
        titleList.add(orderTitleBean3);
        Bundle originDataBundle3 = new Bundle();
        originDataBundle3.putInt("orderStatus", 1);
        originDataBundle3.putInt("tag", 3);
        fragmentList.add(OrderManageFragment.newInstance(originDataBundle3));

        //            待收货
        OrderTitleBean orderTitleBean4 = new OrderTitleBean();
        orderTitleBean4.setName("待收货");
        orderTitleBean4.setOrderStatus(2);
        titleList.add(orderTitleBean4);
        Bundle originDataBundle4 = new Bundle();
        originDataBundle4.putInt("orderStatus", 2);
        originDataBundle4.putInt("tag", 4);
        fragmentList.add(OrderManageFragment.newInstance(originDataBundle4));

//           待评价
        OrderTitleBean orderTitleBean5 = new OrderTitleBean();
        orderTitleBean5.setName("待评价");
        orderTitleBean5.setOrderStatus(3);
        titleList.add(orderTitleBean5);
        Bundle originDataBundle5 = new Bundle();
        originDataBundle5.putInt("orderStatus", 3);
        originDataBundle5.putInt("tag", 5);
        fragmentList.add(OrderManageFragment.newInstance(originDataBundle5));

//            已取消
        OrderTitleBean orderTitleBean6 = new OrderTitleBean();
        orderTitleBean6.setName("已取消");
        orderTitleBean6.setOrderStatus(4);
        titleList.add(orderTitleBean6);
        Bundle originDataBundle6 = new Bundle();
        originDataBundle6.putInt("orderStatus", 4);
        originDataBundle6.putInt("tag", 6);
        fragmentList.add(OrderManageFragment.newInstance(originDataBundle6));

        updateTabsAndFragments(titleList, fragmentList);

        // A limit of 7 with seven pages keeps every tab's fragment alive from any position, so
        // switching tabs does not recreate them; ViewPager clamps mInitIndex into the valid page
        // range.
        marketPager.setOffscreenPageLimit(7);
        marketPager.setCurrentItem(mInitIndex);

    }

    /**
     * Builds the six tabs for users not on the new system: there is no cancelled tab, and the
     * codes shift so 待确认 is 0, 待付款 1, 待发货 2, 待收货 3 and 待评价 4, e.g. status 1 means pending payment
     * here but pending shipment in initTabData.
     */
    private void initOldTabData() {
        List<Fragment> fragmentList = new ArrayList<>();

        List<OrderTitleBean> titleList = new ArrayList<>();

        //全部
        OrderTitleBean orderTitleBean = new OrderTitleBean();
        orderTitleBean.setName("全部");
        orderTitleBean.setOrderStatus(-1);
        titleList.add(orderTitleBean);
        Bundle originDataBundle = new Bundle();
        originDataBundle.putInt("orderStatus", -1);
        originDataBundle.putInt("tag", 0);
        fragmentList.add(OrderManageFragment.newInstance(originDataBundle));


        // 待确认
        OrderTitleBean orderTitleBean1 = new OrderTitleBean();
        orderTitleBean1.setName("待确认");
        orderTitleBean1.setOrderStatus(0);
        titleList.add(orderTitleBean1);
        Bundle originDataBundle1 = new Bundle();
        originDataBundle1.putInt("orderStatus", 0);
        originDataBundle1.putInt("tag", 1);
        fragmentList.add(OrderManageFragment.newInstance(originDataBundle1));


        // 待付款
        OrderTitleBean orderTitleBean2 = new OrderTitleBean();
        orderTitleBean2.setName("待付款");
        orderTitleBean2.setOrderStatus(1);
        titleList.add(orderTitleBean2);
        Bundle originDataBundle2 = new Bundle();
        originDataBundle2.putInt("orderStatus", 1);
        originDataBundle2.putInt("tag", 2);

        // As in initTabData, the payment extras go only to the third tab (index 2).
        originDataBundle2.putString("mDetailId",mDetailId);
        originDataBundle2.putString("messageContentType",messageContentType);

        fragmentList.add(OrderWaitPayListFragment.newInstance(originDataBundle2));

        // 待发货
        OrderTitleBean orderTitleBean3 = new OrderTitleBean();
        orderTitleBean3.setName("待发货");
        orderTitleBean3.setOrderStatus(2);
        titleList.add(orderTitleBean3);
        Bundle originDataBundle3 = new Bundle();
        originDataBundle3.putInt("orderStatus", 2);
        originDataBundle3.putInt("tag", 3);
        fragmentList.add(OrderManageFragment.newInstance(originDataBundle3));

        //            待收货
        OrderTitleBean orderTitleBean4 = new OrderTitleBean();
        orderTitleBean4.setName("待收货");
        orderTitleBean4.setOrderStatus(3);
        titleList.add(orderTitleBean4);
        Bundle originDataBundle4 = new Bundle();
        originDataBundle4.putInt("orderStatus", 3);
        originDataBundle4.putInt("tag", 4);
        fragmentList.add(OrderManageFragment.newInstance(originDataBundle4));

//           待评价
        OrderTitleBean orderTitleBean5 = new OrderTitleBean();
        orderTitleBean5.setName("待评价");
        orderTitleBean5.setOrderStatus(4);
        titleList.add(orderTitleBean5);
        Bundle originDataBundle5 = new Bundle();
        originDataBundle5.putInt("orderStatus", 4);
        originDataBundle5.putInt("tag", 5);
        fragmentList.add(OrderManageFragment.newInstance(originDataBundle5));

        updateTabsAndFragments(titleList, fragmentList);

        // Limit 5 covers all six pages, since at most five pages lie on either side of any
        // selected one.
        marketPager.setOffscreenPageLimit(5);
        marketPager.setCurrentItem(mInitIndex);

    }

    /**
     * Fires on each tab change and broadcasts the newly shown index as OrderListRefreshEvent1.
     */
    @Override
    public void onPageSelected(int position) {
        EventBusUtil.post(new OrderListRefreshEvent1(position));
    }

    /**
     * Runs on the main thread because it reads the pager. It marks every page but the shown one as
     * needing refresh; when the event carries a negative position it also re-posts the current
     * index, e.g. position -1 with tab 3 showing posts OrderListRefreshEvent1(3), while a position
     * of 0 or more posts nothing here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOrderListRefreshEvent(OrderListRefreshEvent event) {
        fragmentRefresh.clear();
        int currentItem = marketPager.getCurrentItem();
        int position = mAdapter.getCount();
        for (int i = 0; i < position; i++) {
            if (currentItem == i) {
                fragmentRefresh.add(false);
                if (event.getPosition() < 0) {
                    EventBusUtil.post(new OrderListRefreshEvent1(currentItem));
                }
            } else {
                fragmentRefresh.add(true);
            }
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches the page listener added in initFragments; the null check skips this when the
        // pager field is unset or was cleared by unbind.
        if (marketPager != null)
            marketPager.removeOnPageChangeListener(this);
    }

    /**
     * Scroll callbacks are required by the listener interface but need no handling here.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
