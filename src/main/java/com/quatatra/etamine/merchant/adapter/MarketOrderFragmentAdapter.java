/*
 * Supplies one MarketOrderFragment per order-status tab of a ViewPager, with tab titles and status
 * codes taken from a list of MarketOrderTitleBean. setList() must run before the pager asks for
 * titles or pages. Until then the page count is zero. Each page gets its status code and tab index
 * through a Bundle.
 */
package com.quatatra.etamine.merchant.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.quatatra.etamine.merchant.bean.MarketOrderTitleBean;
import com.quatatra.etamine.merchant.fragment.MarketOrderFragment;

import java.util.List;

/**
 * 订单界面Viewpage的适配器
 */
public class MarketOrderFragmentAdapter extends FragmentPagerAdapter {
    /**
     * Null until setList(); getCount() guards against that, but getPageTitle() and getItem() do
     * not.
     */
    List<MarketOrderTitleBean> mList;
    public MarketOrderFragmentAdapter(FragmentManager fm) {
        // With this behaviour only the visible page reaches the resumed state; off-screen pages
        // stay started.
        super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }
    public MarketOrderFragmentAdapter(FragmentManager fm, int behavior) {
        super(fm, behavior);
    }
    public void setList(List<MarketOrderTitleBean> mList) {
        // Replaces the list reference without notifying the pager, so the caller must refresh it
        // if pages change.
        this.mList = mList;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mList.get(position).getName();
    }
    @Override
    public Fragment getItem(int position) {
        Bundle bundle = new Bundle();
        // The fragment reads its status filter from "orderStatus" and its tab index from "tag".
        bundle.putString("orderStatus", mList.get(position).getRfqStatus());
        bundle.putInt("tag", position);
        return MarketOrderFragment.newInstance(bundle);
    }
    @Override
    public int getCount() {
        return mList != null ? mList.size() : 0;
    }
}
