/*
 * Shows a list of ItemCreator items as swipeable pages that can wrap around and auto-advance. When
 * looping is on, LoopPagerAdapter reports 300 copies of the real list and reduces every page
 * number modulo the real count, so each item builds its own view through CreateView and gets it
 * back through DestroyView. A TurningTask reposts itself on the view's message queue to step one
 * page right at each interval, and touch dispatch pauses it on press and resumes it on release. A
 * proxy listener, registered once in Init, converts page numbers to real indices before passing
 * them to the single outside listener.
 */
package com.quatatra.etamine.ui.view.loopViewPager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.quatatra.etamine.utils.LogUtils;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * PagerAdapter 循环,可以自动轮播
 *
 * @param <DATA_TYPE>
 */
public class LoopViewPager<DATA_TYPE extends LoopViewPager.ItemCreator> extends ViewPager {

    /**
     * Items build, release and identify their own page views; GetPrimaryView matches
     * GetViewPosition against the current real index.
     */
    public interface ItemCreator {
        View CreateView(Context context, View cacheView, int position);

        void DestroyView(View view, int position);

        int GetViewPosition(View view);
    }

    /**
     * Runs on the view's own message queue: each run steps right and, while m_turning is set,
     * posts itself again after m_autoTurningTime.
     */
    protected static class TurningTask implements Runnable {
        protected boolean m_turning;
        public LoopViewPager m_viewpager;

        public TurningTask(LoopViewPager viewpager) {
            this.m_viewpager = viewpager;
        }

        /**
         * Returns early once ClearAll has nulled the pager, so a post still queued at that point
         * does nothing.
         */
        @Override
        public void run() {
            if (m_viewpager == null)
                return;

            m_viewpager.arrowScroll(View.FOCUS_RIGHT);
            if (m_turning)
                Turning();
        }

        /**
         * Callers that may already have a post queued should call StopTurning first, or two chains
         * of posts would run at once.
         */
        public void StartTurning() {
            m_turning = true;
            Turning();
        }

        protected void Turning() {
            if (m_viewpager != null)
                m_viewpager.postDelayed(this, m_viewpager.m_autoTurningTime);
        }

        /**
         * Clearing the flag stops a run already in progress from reposting, and removeCallbacks
         * drops the one waiting in the queue.
         */
        public void StopTurning() {
            m_turning = false;
            if (m_viewpager != null)
                m_viewpager.removeCallbacks(this);
        }

        public void ClearAll() {
            StopTurning();
            m_viewpager = null;
        }
    }

    /**
     * 每个页面的宽度
     */
    private float pageWidth = 1f;

    /**
     * Horizontal distance in pixels between press and release below which a touch counts as a
     * click.
     */
    protected static final int CLICK_SENS = 5;

    protected boolean m_uiEnabled;
    protected boolean m_canLoop;
    protected boolean m_canTurn;
    protected LoopPagerAdapter<DATA_TYPE> m_adapter;
    protected ViewPager.OnPageChangeListener m_pageChangeListener;
    protected OnPageClickListener m_pageClickListener;
    protected OnPageMoveListener m_pageMoveListener;
    /**
     * Set on a single-finger press and cleared by multi-touch or by moving past CLICK_SENS; only
     * while it stays set does release fire onPageClick.
     */
    protected boolean m_click;
    protected float m_oldX;
    protected TurningTask m_turningTask;
    /**
     * Delay in milliseconds handed to postDelayed; it is zero until StartTurning or SetTurningTime
     * assigns it.
     */
    protected int m_autoTurningTime;

    public LoopViewPager(Context context) {
        super(context);
        Init();
    }

    public LoopViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        Init();
    }

    protected void Init() {
        m_uiEnabled = true;
        m_canLoop = true;

        InitViewPagerScroll(this);// 设置Viewpager滑动速度
        // Registered on the superclass directly, because the overrides below keep only one outside
        // listener and would replace the proxy.
        super.addOnPageChangeListener(m_proxyPageChangeListener);
        m_turningTask = new TurningTask(this);
    }

    /**
     * 获取每个页面的宽度
     *
     * @return
     */
    public float getPageWidth() {
        return pageWidth;
    }

    /**
     * 设置每个页面的宽度
     *
     * @param pageWidth
     */
    public void setPageWidth(float pageWidth) {
        this.pageWidth = pageWidth;
    }

    @Override
    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        // Holds a single listener: a later set or add call replaces the earlier one, and the proxy
        // forwards to whichever is stored.
        m_pageChangeListener = listener;
    }

    @Override
    public void addOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        m_pageChangeListener = listener;
    }

    @Override
    public void removeOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        // Clears the stored listener whatever argument is passed.
        m_pageChangeListener = null;
    }

    public void setOnPageClickListener(OnPageClickListener listener) {
        m_pageClickListener = listener;
    }

    public void setOnPageMoveListener(OnPageMoveListener listener) {
        m_pageMoveListener = listener;
    }

    /**
     * Swaps ViewPager's private mScroller field for a ViewPagerScroller by reflection; if the
     * field cannot be found or set, the error is logged and the default scroller stays.
     */
    protected void InitViewPagerScroll(ViewPager viewPager) {
        try {
            Field mScroller = ViewPager.class.getDeclaredField("mScroller");
            mScroller.setAccessible(true);
            ViewPagerScroller scroller = new ViewPagerScroller(viewPager.getContext());
            mScroller.set(viewPager, scroller);
        } catch (Throwable thr) {
            LogUtils.error(thr);
        }
    }

    /**
     * Click detection runs only when a click listener and an adapter both exist, and the event is
     * still passed to ViewPager so swiping keeps working.
     */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!m_uiEnabled)
            return false;

        if (m_pageClickListener != null && m_adapter != null) {
            if (ev.getPointerCount() != 1)
                m_click = false;
            else {
                switch (ev.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        m_click = true;
                        m_oldX = ev.getX();
                        break;

                    case MotionEvent.ACTION_MOVE:
                        if (m_click) {
                            if (Math.abs(m_oldX - ev.getX()) > CLICK_SENS)
                                m_click = false;
                            else if (m_pageMoveListener != null)
                                m_pageMoveListener.onPageMove();
                        }
                        break;

                    case MotionEvent.ACTION_UP:
                        // The check is strict, so a release exactly CLICK_SENS pixels away is not
                        // a click; the reported position is the real index, for example 1 for page
                        // 7 of a 3-item list.
                        if (m_click && Math.abs(m_oldX - ev.getX()) < CLICK_SENS)
                            m_pageClickListener.onPageClick(m_adapter.getCurrentItemRealIndex());
                        break;
                }
            }
        }
        return super.onTouchEvent(ev);
    }

    /**
     * Returning false while disabled keeps the pager from taking over touches meant for its pages.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!m_uiEnabled)
            return false;

        return super.onInterceptTouchEvent(ev);
    }

    public void SetPageData(List<DATA_TYPE> data) {
        if (data == null)
            return;

        // A fresh adapter is installed on first use and again whenever the new list has exactly
        // one entry; otherwise the existing adapter just receives the data.
        if (m_adapter == null || data.size() == 1)
            setAdapter(m_adapter = new LoopPagerAdapter<>());

        m_adapter.SetData(data);
    }

    public boolean IsCanLoop() {
        return m_canLoop;
    }

    /**
     * Turning looping off moves to the real index after the adapter is notified, because that page
     * number stays valid once getCount shrinks to the real count.
     */
    public void SetCanLoop(boolean canLoop) {
        // Read before the flag flips, since getCount shrinks afterwards; with 4 items at page 601
        // this yields real index 1, a page that still exists afterwards.
        int index = m_adapter != null ? m_adapter.getCurrentItemRealIndex() : 0;
        m_canLoop = canLoop;
        if (m_adapter != null)
            m_adapter.notifyDataSetChanged();
        if (!m_canLoop)
            setCurrentItem(index, false);
    }

    /**
     * 获取当前焦点的View
     *
     * @return
     */
    public View GetPrimaryView() {
        // Returns null when no child is tagged with an item that reports this real index.
        int index = m_adapter != null ? m_adapter.getCurrentItemRealIndex() : 0;
        for (int i = 0, cnt = getChildCount(); i < cnt; i++) {
            View child = getChildAt(i);
            Object tag = child.getTag();
            if (tag instanceof LoopViewPager.ItemCreator
                    && ((LoopViewPager.ItemCreator) tag).GetViewPosition(child) == index)
                return child;
        }
        return null;
    }

    /**
     * 开始轮播效果
     */
    public void StartTurning(int turningTime) {
        m_canTurn = true;
        m_autoTurningTime = turningTime;
        // Stopping first removes any queued post so restarting never leaves two chains; while the
        // UI is disabled only the flag and delay are stored.
        if (m_turningTask != null && m_uiEnabled) {
            m_turningTask.StopTurning();
            m_turningTask.StartTurning();
        }
    }

    public void SetTurningTime(int turningTime) {
        m_autoTurningTime = turningTime;
    }

    public void StopTurning() {
        m_canTurn = false;
        if (m_turningTask != null)
            m_turningTask.StopTurning();
    }

    /**
     * 清除所有消息
     */
    public void ClearRunnable() {
        if (m_turningTask != null) {
            m_turningTask.ClearAll();
            m_turningTask = null;
        }
    }

    /**
     * 初始化消息
     */
    public void InitRunnable() {
        m_turningTask = new TurningTask(this);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (!m_uiEnabled)
            return super.dispatchTouchEvent(ev);

        // Pausing on press and resuming on release or cancel keeps auto-advance from moving the
        // page under the finger; both steps depend on m_canTurn, set only by StartTurning.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (m_canTurn && m_turningTask != null) {// 手动滑动时暂停自动轮播
                    m_turningTask.StopTurning();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_OUTSIDE:
                if (m_canTurn && m_turningTask != null) {
                    m_turningTask.StartTurning();
                }
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Disables touch handling and auto-advance for good, since StartTurning checks m_uiEnabled;
     * InitRunnable can supply a new task but does not re-enable the UI.
     */
    public void ClearAll() {
        m_uiEnabled = false;
        m_canTurn = false;
        if (m_turningTask != null) {
            m_turningTask.ClearAll();
            m_turningTask = null;
        }
        SetPageData(null);
    }

    ////////////////////// VIEW PAGER ADAPTER ///////////////////////
    public class LoopPagerAdapter<DATA_TYPE2 extends ItemCreator> extends PagerAdapter {
        /**
         * Pages reported per real item when looping, so 5 items give 1500 pages, leaving room to
         * swipe far either way before reaching an end.
         */
        protected static final int MULTIPLE_COUNT = 300;

        protected List<DATA_TYPE2> m_data;
        protected List<View> m_caches;

        public LoopPagerAdapter() {
            this.m_data = new ArrayList<>();
            this.m_caches = new ArrayList<>();
        }

        public void SetData(List<DATA_TYPE2> data) {
            if (data != null && data.size() > 0) {
                m_data.clear();
                m_data.addAll(data);
            } else {
                m_data.clear();
            }

            notifyDataSetChanged();
            // Jumps to the first page of the second copy, for example page 4 of 4 items, so there
            // is room to swipe left at once; with no data this is page 0.
            setCurrentItem(getFirstItemIndex(), false);
        }


        /**
         * 循环时返回真实条目数的 MULTIPLE_COUNT 倍
         */
        @Override
        public int getCount() {
            return m_canLoop ? getRealCount() * MULTIPLE_COUNT : getRealCount();
        }

        public int getRealCount() {
            return m_data == null ? 0 : m_data.size();
        }

        public int getFirstItemIndex() {
            return m_canLoop ? getRealCount() : 0;
        }

        public int getLastItemIndex() {
            return getRealCount() - 1;
        }

        /**
         * Maps any adapter page onto the list: page 7 with 3 items gives 1, and an empty list
         * gives 0 so no division by zero occurs.
         */
        public int toRealPosition(int position) {
            int realCount = getRealCount();
            return realCount > 0 ? position % realCount : 0;
        }

        public int getCurrentItemRealIndex() {
            return toRealPosition(getCurrentItem());
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            return arg0 == arg1;
        }

        /**
         * 在这里可以做一些事情，比如复用ImageView等
         */
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Reuses the oldest view released by destroyItem, or passes null so the item builds a
            // new one.
            View cache = m_caches.size() > 0 ? m_caches.remove(0) : null;
            position = toRealPosition(position);
            DATA_TYPE2 item = m_data.get(position);
            View rtn = item.CreateView(container.getContext(), cache, position);
            // Tagging the view with its item lets destroyItem and GetPrimaryView find the creator
            // later; destroyItem clears the tag before caching.
            rtn.setTag(item);

            container.addView(rtn);// 将View添加到ViewPager
            return rtn;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            if (object instanceof View) {
                View child = (View) object;
                container.removeView(child);// 这里一定要注意，必须要移除view
                Object tag = child.getTag();
                // DestroyView receives the adapter page number as given, not reduced by
                // toRealPosition as in CreateView.
                if (tag instanceof LoopViewPager.ItemCreator) {
                    ((LoopViewPager.ItemCreator) tag).DestroyView(child, position);
                }
                child.setTag(null);
                m_caches.add(child);
            }
        }

        @Override
        public void finishUpdate(ViewGroup container) {
            int position = getCurrentItem();
            // Landing on the very first or last page jumps to a page with the same real index away
            // from the edge; with 3 items, page 0 moves to page 3 and page 899 to page 2, and the
            // proxy reports no new selection because the real index is unchanged.
            if (position == 0) {
                int p = getFirstItemIndex();// 把ViewPager设置为默认条目
                try {
                    setCurrentItem(p < 0 ? 0 : p, false);
                } catch (Throwable thr) {
                    LogUtils.error(thr);
                }
            } else if (position == getCount() - 1) {
                int p = getLastItemIndex();// 把ViewPager设置为默认条目
                try {
                    setCurrentItem(p < 0 ? 0 : p, false);
                } catch (Throwable thr) {
                    LogUtils.error(thr);
                }
            }
        }

        @Override
        public int getItemPosition(Object object) {
            // Returning POSITION_NONE makes each notifyDataSetChanged destroy and rebuild every
            // live page, so views cycle through m_caches.
            return POSITION_NONE;
        }

        @Override
        public float getPageWidth(int position) {
            return pageWidth;
        }
    }

    public interface OnPageClickListener {
        void onPageClick(int position);
    }

    public interface OnPageMoveListener {
        void onPageMove();
    }

    ////////////////////// PROXY ////////////////////////
    protected OnPageChangeListener m_proxyPageChangeListener = new OnPageChangeListener() {
        // Starts at -1 so the first selection is always reported, then suppresses repeats of the
        // same real index, such as edge jumps made by finishUpdate.
        private int m_previousPosition = -1;

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {
            if (m_pageChangeListener != null) {
                int position = m_adapter != null ? m_adapter.toRealPosition(arg0) : arg0;
                m_pageChangeListener.onPageScrolled(position, arg1, arg2);
            }
        }

        @Override
        public void onPageSelected(int pos) {
            if (m_adapter != null)
                pos = m_adapter.toRealPosition(pos);

            if (m_previousPosition != pos) {
                m_previousPosition = pos;
                if (m_pageChangeListener != null)
                    m_pageChangeListener.onPageSelected(pos);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            if (m_pageChangeListener != null)
                m_pageChangeListener.onPageScrollStateChanged(state);

        }

    };

}
