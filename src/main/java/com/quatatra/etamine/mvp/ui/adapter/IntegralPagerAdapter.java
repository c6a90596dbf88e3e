/*
 * Serves a given list of fragments to a ViewPager and titles the tabs: position 0 is 积分任务 and
 * every other position is 积分明细, so the list must put the task page first. With
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the shown page is resumed, and the others stop at
 * STARTED.
 */
package com.quatatra.etamine.mvp.ui.adapter;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class IntegralPagerAdapter extends FragmentPagerAdapter {
    List<Fragment> mList;

    public IntegralPagerAdapter(FragmentManager fm, List<Fragment> list) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.mList = list;
    }

    @Override
    public Fragment getItem(int i) {
        if (mList != null) return mList.get(i);
        return null;
    }

    @Override
    public int getCount() {
        if (mList != null) return mList.size();
        return 0;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        if (position == 0) {
            return "积分任务";
        } else {
            return "积分明细";
        }
    }
}
