/*
 * Pages a fixed list of fragments with titles taken from a parallel list at the same index.
 */
package com.quatatra.etamine.mvp.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 描述：ViewPager的适配器
 */

public class NewsChannelPagerAdapter extends FragmentPagerAdapter {
    List<Fragment> mList;
    List<String> mTitleList;

    public NewsChannelPagerAdapter(FragmentManager fm, List<Fragment> mList, List<String> mTitleList) {
        // With this behavior only the visible page's fragment reaches the resumed state.
        super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.mList = mList;
        this.mTitleList = mTitleList;
    }

    @Override
    public Fragment getItem(int position) {
        return (mList != null) ? mList.get(position) : null;
    }

    @Override
    public int getCount() {
        // A null fragment list yields zero pages, so getItem is not asked for any position.
        return null != mList ? mList.size() : 0;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The title list must hold an entry for every fragment position or this throws.
        return mTitleList.get(position);
    }
}
