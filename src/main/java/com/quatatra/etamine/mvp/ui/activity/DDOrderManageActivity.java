/*
 * Builds a three-tab pager of delivery-note lists and opens it on the tab the caller asked for.
 * initData makes one title bean and one fragment per TITLES entry and passes the entry's index as
 * the "tag" argument. It picks the fragment class from the logged-in user's flag, then hands both
 * lists to the adapter before linking the tab strip to the pager.
 */
package com.quatatra.etamine.mvp.ui.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.jess.arms.di.component.AppComponent;
import com.quatatra.etamine.R;
import com.quatatra.etamine.base.CustomBaseActivity;
import com.quatatra.etamine.mvp.model.OrderTitleBean;
import com.quatatra.etamine.mvp.ui.adapter.OrderManageFragmentAdapter;
import com.quatatra.etamine.mvp.ui.fragment.ConfirmSendFragment;
import com.quatatra.etamine.mvp.ui.fragment.PGConfirmSendFragment;
import com.quatatra.etamine.mvp.ui.widget.QBToolBarView;
import com.quatatra.frame.util.MemberUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Delivery notes (码单): all, waiting for confirmation, confirmed; the "mInitIndex" extra picks the
 * first tab shown. Accounts on the new system get the PG lists.
 */
public class DDOrderManageActivity extends CustomBaseActivity {
    /**
     * Array order fixes each tab's position and so its tag value: 0, 1 and 2.
     */
    private static final String[] TITLES = {"全部", "待确认", "已确认"};
    @BindView(R.id.toolbar)
    QBToolBarView toolbar;
    @BindView(R.id.market_tab)
    SlidingTabLayout marketTab;
    @BindView(R.id.market_pager)
    ViewPager marketPager;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_dd_order_manage;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        toolbar.setOnBackClickListener(() -> finish());
        // With no user info the account counts as the old system, and ConfirmSendFragment is used
        // for every tab.
        boolean newSystem = MemberUtils.getUserInfo() != null && MemberUtils.getUserInfo().isNewSystem();
        List<OrderTitleBean> titles = new ArrayList<>();
        List<Fragment> fragments = new ArrayList<>();
        for (int tag = 0; tag < TITLES.length; tag++) {
            OrderTitleBean title = new OrderTitleBean();
            title.setName(TITLES[tag]);
            titles.add(title);
            Bundle bundle = new Bundle();
            bundle.putInt("tag", tag);
            fragments.add(newSystem ? PGConfirmSendFragment.newInstance(bundle) : ConfirmSendFragment.newInstance(bundle));
        }
        OrderManageFragmentAdapter adapter = new OrderManageFragmentAdapter(getSupportFragmentManager());
        adapter.setList(titles);
        adapter.setFragmentList(fragments);
        marketPager.setAdapter(adapter);
        // A limit equal to the tab count keeps all three fragments alive once created, so
        // switching tabs does not rebuild them.
        marketPager.setOffscreenPageLimit(TITLES.length);
        // The tab strip reads its titles from the pager's adapter, so the adapter has to be set
        // first.
        marketTab.setViewPager(marketPager);
        // Defaults to the first tab. ViewPager clamps an out-of-range index, so 5 opens the last
        // tab and -1 opens the first.
        marketPager.setCurrentItem(getIntent().getIntExtra("mInitIndex", 0));
    }
}
