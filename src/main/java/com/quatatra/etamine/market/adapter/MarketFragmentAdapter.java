/*
 * Supplies the market tabs of a ViewPager as fragments, with the tab count and titles taken from
 * the MarketTitleBean list given to setList. getItem builds a new fragment on every call and
 * passes the search keyword and search flag in a Bundle. On each call it also reads the user's
 * close-quotation setting to choose the layout: in the closed layout position 0 is headline with a
 * banner and position 1 is master. In the open layout the static position constants pick among
 * news, headline, master and index.
 */
package com.quatatra.etamine.market.adapter;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.PagerAdapter;

import com.quatatra.etamine.market.bean.MarketTitleBean;
import com.quatatra.etamine.market.fragment.MarketHeadlineFragment;
import com.quatatra.etamine.market.fragment.MarketIndexFragment;
import com.quatatra.etamine.market.fragment.MarketMasterFragment;
import com.quatatra.etamine.market.fragment.MarketNewsFragment;
import com.quatatra.etamine.mvp.model.api.Api;
import com.quatatra.frame.util.MemberUtils;

import java.util.List;

/**
 * 行情Fragment适配器
 */
public class MarketFragmentAdapter extends FragmentStatePagerAdapter {
    public static int HEADER_LINE = 1;
    /**
     * Not assigned, so it is 0, which makes news the first tab in the open-market layout.
     */
    public static int NEWS;
    public static int MASTER = 2;
    public static int INDEX = 3;
    /**
     * Overwritten from the user info on every getItem call; true selects the two-tab headline and
     * master layout.
     */
    public boolean mCloseMarket = true;

    public  List<MarketTitleBean> mList;
    private String keyword;//首页搜索关键字 非必传
    private boolean isFromSearch = false;

    public MarketFragmentAdapter(@NonNull FragmentManager fm) {
        super(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    public MarketFragmentAdapter(@NonNull FragmentManager fm, int behavior) {
        super(fm, behavior);
    }

    public void setList(List<MarketTitleBean> mList){
        this.mList = mList;

    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setIsFromSearch(boolean isFromSearch) {
        this.isFromSearch = isFromSearch;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        Bundle bundle = new Bundle();
        bundle.putString("keyword",keyword);
        bundle.putBoolean("isFromSearch",isFromSearch);
        mCloseMarket = MemberUtils.getUserInfo().isCloseQuotation();
        if (mCloseMarket){
            if (position == 0) {
                bundle.putBoolean("showBanner", true);
                return MarketHeadlineFragment.newInstance(bundle);
            } else if (position == 1) {
                bundle.putBoolean("showBanner", false);
                // Both layouts give the master tab the same strategy id from Api, without a
                // banner.
                bundle.putString("strategyId", Api.MarketStrategyId);
                return MarketMasterFragment.newInstance(bundle);
            }
        }else {
            if (position == NEWS) {
                return MarketNewsFragment.newInstance(bundle);
            }else if (position == HEADER_LINE) {
                bundle.putBoolean("showBanner", true);
                return MarketHeadlineFragment.newInstance(bundle);
            }else if (position == MASTER) {
                bundle.putBoolean("showBanner", false);
                bundle.putString("strategyId", Api.MarketStrategyId);
                return MarketMasterFragment.newInstance(bundle);
            }else if (position == INDEX) {
                return new MarketIndexFragment();
            }
        }
        return null;
    }

    @Override
    public int getCount() {
        // The count follows the title list, not the chosen layout, so it is 0 until setList is
        // called.
        if(mList!=null){
            return mList.size();
        }
        return 0;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Assumes setList has been given a list that covers this position.
        return mList.get(position).getStrategySampleName();
    }

    //解决接口更新数据不更新页面的问题
    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE makes notifyDataSetChanged discard and rebuild every page, so getItem runs
        // again with the current setting, keyword and flag.
        return PagerAdapter.POSITION_NONE;
    }
}
