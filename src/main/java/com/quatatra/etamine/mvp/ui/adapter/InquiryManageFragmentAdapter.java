/*
 * Pager adapter that turns a list of OrderTitleBean tabs into fragment pages. It picks
 * InquiryNewManageFragment or InquiryManageFragment for each tab by the tab's new-inquiry flag.
 */
package com.quatatra.etamine.mvp.ui.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.quatatra.etamine.mvp.model.OrderTitleBean;
import com.quatatra.etamine.mvp.ui.fragment.InquiryManageFragment;
import com.quatatra.etamine.mvp.ui.fragment.InquiryNewManageFragment;

import java.util.List;

public class InquiryManageFragmentAdapter extends FragmentPagerAdapter {

    List<OrderTitleBean> mList;

    public InquiryManageFragmentAdapter(FragmentManager fm) {
        // With this behavior, only the visible page's fragment reaches the resumed state;
        // neighboring pages stop at started.
        super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    public InquiryManageFragmentAdapter(FragmentManager fm, int behavior) {
        super(fm, behavior);
    }

    /**
     * Does not notify the pager; the page count and titles change only after the caller refreshes
     * it.
     */
    public void setList(List<OrderTitleBean> mList) {
        this.mList = mList;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mList.get(position).getName();
    }

    @Override
    public Fragment getItem(int position) {
        // Each page receives its tab's order status, its overall inquiry status, and its position
        // as "tag". FragmentPagerAdapter calls this only when it does not already hold a fragment
        // for that position.
        Bundle bundle = new Bundle();
        bundle.putInt("orderStatus", mList.get(position).getOrderStatus());
        bundle.putInt("quanbuInquiryStatus", mList.get(position).getQuanbuInquiryStatus());
        bundle.putInt("tag", position);

        if(mList.get(position).isNewInquiry()){
            return InquiryNewManageFragment.newInstance(bundle);
        }else {
            return InquiryManageFragment.newInstance(bundle);
        }
    }

    @Override
    public int getCount() {
        // A list that was never set gives zero pages, so the pager can be attached before setList
        // is called.
        return mList != null ? mList.size() : 0;
    }
}
