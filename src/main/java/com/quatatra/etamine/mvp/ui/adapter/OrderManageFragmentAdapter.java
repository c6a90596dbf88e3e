/*
 * Pages order-list fragments with titles from a parallel list of OrderTitleBean, both supplied
 * through setters after construction.
 */
package com.quatatra.etamine.mvp.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.quatatra.etamine.mvp.model.OrderTitleBean;

import java.util.List;

public class OrderManageFragmentAdapter extends FragmentPagerAdapter {

    List<Fragment> mFragmentList;

    List<OrderTitleBean> mList;

    public OrderManageFragmentAdapter(FragmentManager fm) {
        // Behavior 0 is BEHAVIOR_SET_USER_VISIBLE_HINT, the legacy mode where every created
        // fragment is resumed.
        super(fm, 0);
    }

    /**
     * Neither setter notifies the pager, so both lists should be set before the adapter is
     * attached.
     */
    public void setList(List<OrderTitleBean> list) {
        mList = list;
    }

    public void setFragmentList(List<Fragment> fragmentList) {
        mFragmentList = fragmentList;
    }

    public OrderManageFragmentAdapter(FragmentManager fm, int behavior) {
        super(fm, behavior);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The title list must cover every fragment index, and it throws if still unset.
        return mList.get(position).getName();
    }

    @Override
    public Fragment getItem(int position) {
        return mFragmentList.get(position);
    }

    @Override
    public int getCount() {
        // Page count comes from the fragment list alone; unset means zero pages.
        return mFragmentList != null ? mFragmentList.size() : 0;
    }
}
