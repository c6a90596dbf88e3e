/*
 * Pager adapter that creates one MyQuoteManageFragment for each title bean. Each fragment gets
 * that tab's status list and its page index. Tab titles come from the same beans. With no list
 * set, getCount reports zero pages.
 */
package com.quatatra.etamine.merchant.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.quatatra.etamine.merchant.bean.MyQuoteManageTitleBean;
import com.quatatra.etamine.merchant.fragment.MyQuoteManageFragment;

import java.util.ArrayList;
import java.util.List;

public class MyQuoteFragmentAdapter extends FragmentPagerAdapter {
    /**
     * The title and status beans for the tabs. This is null until setList is called.
     */
    List<MyQuoteManageTitleBean> mList;

    public MyQuoteFragmentAdapter(FragmentManager fm) {
        // The default constructor resumes only the page currently shown.
        super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    public MyQuoteFragmentAdapter(FragmentManager fm, int i) {
        super(fm, i);
    }

    /**
     * Stores the reference only and does not notify the pager. Call it before the pager reads
     * titles, or notify afterwards.
     */
    public void setList(List<MyQuoteManageTitleBean> list) {
        mList = list;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Assumes setList has already been called. A null list throws here.
        return mList.get(position).getName();
    }

    @Override
    public Fragment getItem(int position) {
        Bundle bundle = new Bundle();
        // getRfqStatus must return an ArrayList or null, otherwise the cast throws
        // ClassCastException. "tag" carries the page index, for example 2 for the third tab.
        bundle.putStringArrayList("orderStatus", (ArrayList<String>) mList.get(position).getRfqStatus());
        bundle.putInt("tag", position);
        return MyQuoteManageFragment.newInstance(bundle);
    }


    @Override
    public int getCount() {
        // With no list set, the count is 0, so the pager asks for no pages.
        if (mList != null) {
            return mList.size();
        } else {
            return 0;
        }
    }

}
