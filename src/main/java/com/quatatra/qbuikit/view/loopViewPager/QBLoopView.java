/*
 * Drives an auto-scrolling banner. attach inflates qb_loop_view into a parent and sets up its
 * QBLoopViewPager and dots view. updateBannerList supplies the pages and decides whether looping
 * and auto-turning apply, and the lifecycle callbacks start, stop and clear the turning. attach
 * must run before updateBannerList, which uses the pager and dots fields without null checks.
 * bindLifeCycle registers this object through RxLifecycleUtils so that onResumed and onPaused
 * follow the host Activity.
 */
package com.quatatra.qbuikit.view.loopViewPager;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.quatatra.qbuikit.R;
import com.quatatra.qbuikit.view.utils.LifecycleCallback;
import com.quatatra.qbuikit.view.utils.RxLifecycleUtils;
import com.quatatra.qbuikit.view.utils.ScreenUtils;

import java.util.List;

public class QBLoopView<T extends QBLoopViewPager.ItemCreator> implements LifecycleCallback {
    private Context mContext;
    private int period = 5000; // 默认轮播间隔时间

    public QBLoopView(Context context) {
        mContext = context;
    }

    /**
     * Stays null until attach runs; start, stop, clear and the listener setters skip their work
     * while it is null.
     */
    QBLoopViewPager mQBLoopViewPager;
    QBPagingTipsView mTipsView;

    public void attach(ViewGroup root) {
        // With a non-null root, inflate attaches the layout to root and returns root, so the
        // children are found by searching root.
        View viewGroup = LayoutInflater.from(mContext).inflate(R.layout.qb_loop_view, root);
        mQBLoopViewPager = viewGroup.findViewById(R.id.viewpager);
        int pagerMargin = ScreenUtils.toPx(mContext, 14);
        mQBLoopViewPager.setPageMargin(pagerMargin);
        mTipsView = viewGroup.findViewById(R.id.pager_dots);
        initBannerView();
    }

    public void bindLifeCycle() {
        // The constructor's context must be an Activity, or this cast throws ClassCastException.
        RxLifecycleUtils.addLifecycle((Activity) mContext, this);
    }

    private void initBannerView() {
        if (mQBLoopViewPager != null) {
            int margin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, mContext.getResources().getDisplayMetrics());
            // This runs after attach has already set a margin, so this is the last margin value
            // the pager receives.
            mQBLoopViewPager.setPageMargin(margin);
            mQBLoopViewPager.setOffscreenPageLimit(2);
            mQBLoopViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrollStateChanged(int state) {
                }

                @Override
                public void onPageScrolled(int arg0, float arg1, int arg2) {
                }

                @Override
                public void onPageSelected(int arg0) {
                    if (mTipsView != null) {
                        mTipsView.setCurPos(arg0);
                    }
                }
            });
            mQBLoopViewPager.setOnPageClickListener(new QBLoopViewPager.OnPageClickListener() {
                @Override
                public void onPageClick(int position) {

                }
            });
            mQBLoopViewPager.setPageWidth(1);
        }
    }

    /**
     * The period is read only when turning starts, so a new value takes effect from the next
     * startTurning, resume or list update.
     */
    public void setPeriod(int period) {
        this.period = period;
    }

    public void stopTurning() {
        if (mQBLoopViewPager != null)
            mQBLoopViewPager.StopTurning();
    }

    public void startTurning() {
        if (mQBLoopViewPager != null)
            mQBLoopViewPager.StartTurning(period);
    }

    public void clear() {
        if (mQBLoopViewPager != null) {
            mQBLoopViewPager.StopTurning();
            mQBLoopViewPager.ClearAll();
        }
    }

    public void setOnPageClickListener(QBLoopViewPager.OnPageClickListener onPageClickListener) {
        if (mQBLoopViewPager != null)
            mQBLoopViewPager.setOnPageClickListener(onPageClickListener);
    }

    public void setOnPageMoveListener(QBLoopViewPager.OnPageMoveListener onPageMoveListener) {
        if (mQBLoopViewPager != null)
            mQBLoopViewPager.setOnPageMoveListener(onPageMoveListener);
    }

    /**
     * With a null list or fewer than two items, looping and auto-turning are off and the dots are
     * hidden. Otherwise the pager starts at size times 100; for example, 3 items give item 300, a
     * multiple of the size, and turning begins.
     */
    public void updateBannerList(List<T> mTopList) {
        mQBLoopViewPager.SetPageData(mTopList);
        if (mTopList == null || mTopList.size() < 2) {
            mQBLoopViewPager.setCurrentItem(0);
            mQBLoopViewPager.SetCanLoop(false);
            mTipsView.setVisibility(View.GONE);
            mQBLoopViewPager.StopTurning();
        } else {
            mQBLoopViewPager.setCurrentItem(mTopList.size() * 100);
            mTipsView.setVisibility(View.VISIBLE);
            mQBLoopViewPager.SetCanLoop(true);
            mQBLoopViewPager.StartTurning(period);
        }
        // A null list gets zero dots; a one-item list still gets one dot, even though the dots
        // view was hidden above.
        if (mTopList != null) {
            mTipsView.setDotsNum(mTopList.size());
            mTipsView.setCurPos(0);
        } else {
            mTipsView.setDotsNum(0);
        }
    }

    @Override
    public void onCreated(Bundle savedInstanceState) {

    }

    @Override
    public void onStarted() {

    }

    @Override
    public void onResumed() {
        startTurning();
    }

    @Override
    public void onPaused() {
        stopTurning();
    }

    @Override
    public void onStopped() {

    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {

    }

    @Override
    public void onDestroyed() {
        clear();
    }
}
