/*
 * Serves a fixed list of HomeRecommendFragment pages to a ViewPager, taking each page title from
 * its fragment. The list is kept by reference, so the caller owns it.
 */
package com.quatatra.etamine.mvp.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.quatatra.etamine.mvp.ui.fragment.HomeRecommendFragment;

import java.util.List;

public class HomeRecommendPagerAdapter extends FragmentPagerAdapter {
    List<HomeRecommendFragment> mList;

    public HomeRecommendPagerAdapter(FragmentManager fm, List<HomeRecommendFragment> list) {
        // With this behaviour only the current page is resumed, and the other pages are capped at
        // STARTED.
        super(fm,BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.mList = list;
    }

    @Override
    public Fragment getItem(int position) {
        if (mList != null) {
            return mList.get(position);
        } else {
            // A null list returns null here. getCount reports 0 in that case, so the pager does
            // not request pages.
            return null;
        }
    }

    @Override
    public int getCount() {
        if (mList != null) {
            return mList.size();
        } else {
            return 0;
        }
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The title comes from the fragment's own getTitle. Unlike the two methods above, it has
        // no null check on the list.
        return mList.get(position).getTitle();
    }

}
