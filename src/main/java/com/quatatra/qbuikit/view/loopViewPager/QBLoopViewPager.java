/*
 * Turns a ViewPager into an endless carousel. While looping, the adapter reports the real item
 * count times 300 and maps each pager position back to a real index with a modulo. It jumps back
 * without animation when the first or last position is reached. Pages come from ItemCreator items,
 * which build or refill views, some taken from a cache of destroyed pages. A proxy listener
 * converts positions to real indices for the one outside listener, touch handling reports clicks
 * and pauses the timer, and TurningTask posts itself on the pager to advance one page per
 * interval. Both constructors run Init, which installs the slower scroller, the proxy and the
 * timer task.
 */
package com.quatatra.qbuikit.view.loopViewPager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * 增加了左右滑动时功能：
 * 高效复用与自定义视图回调功能
 * 左右自动循环轮播
 */

public class QBLoopViewPager <DATA_TYPE extends QBLoopViewPager.ItemCreator> extends ViewPager
{
    /**
     * Largest horizontal travel in pixels between down and up that still counts as a click; a move
     * beyond it cancels the click.
     */
    protected static final int CLICK_SENS = 5;  // 判断为点击的像素阈值
    
    /********标准接口*************************************************/
    public interface ItemCreator// 外部接口
    {
        // 当ViewPager需要创建一个页面时的回调
        View CreateView(Context context, View convertView, int index);

        // 当ViewPager需要销毁一个页面时的回调
        void DestroyView(View view, int index);

        // 通过View获取它对应的数据项序号
        int GetViewPosition(View view);
    }

    /**
     * Receives the real data index of the current item when a tap is detected.
     */
    public interface OnPageClickListener
    {
        void onPageClick(int realIdex);
    }

    /**
     * Called on each move event that stays within CLICK_SENS of the down point while a click is
     * still possible, and only while a click listener and an adapter are set.
     */
    public interface OnPageMoveListener
    {
        void onPageMove();
    }

    //-----定时器支持-----
    protected static class TurningTask implements Runnable
    {
        /**
         * Pager the task scrolls and posts itself on; once ClearAll sets it to null, run and
         * Turning do nothing.
         */
        public QBLoopViewPager m_viewpager;
        public TurningTask(QBLoopViewPager viewpager)
        {
            m_viewpager = viewpager;
        }
        @Override
        public void run()
        {
            if (m_viewpager != null)
            {
                // Moves one page right, then reposts itself only while the flag set by
                // StartTurning is still true, so StopTurning ends the chain even during a run.
                m_viewpager.arrowScroll(View.FOCUS_RIGHT);
                if (m_turning)
                    Turning();
            }
        }
        protected boolean m_turning;  // 是否正在定时，防止误用
        public void StartTurning()
        {
            m_turning = true;
            Turning();
        }
        protected void Turning()
        {
            // The delay is read at each post, so SetTurningTime takes effect from the next
            // scheduling.
            if (m_viewpager != null)
                m_viewpager.postDelayed(this, m_viewpager.m_autoTurningTime);
        }
        public void StopTurning()
        {
            m_turning = false;
            // Removing callbacks cancels the queued run, and clearing m_turning keeps a run
            // already executing from reposting.
            if (m_viewpager != null)
                m_viewpager.removeCallbacks(this);
        }
        public void ClearAll()
        {
            StopTurning();
            m_viewpager = null;
        }
    }



    /*******ViewPager标准接口*****************************************/
    protected ViewPager.OnPageChangeListener m_pageChangeListener;
    /**
     * The pager keeps one outside listener; set, add and remove all write this single slot, so
     * adding a second listener replaces the first.
     */
    @Override
    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener)
    {
        m_pageChangeListener = listener;    // 使用独立的派遣器
    }

    @Override
    public void addOnPageChangeListener(OnPageChangeListener listener)
    {
        m_pageChangeListener = listener;
    }

    @Override
    public void removeOnPageChangeListener(OnPageChangeListener listener)
    {
        // Clears the slot whichever listener is passed.
        m_pageChangeListener = null;
    }

    // 代理类型
    protected ViewPager.OnPageChangeListener m_proxyPageChangeListener = new ViewPager.OnPageChangeListener()
    {
        private int m_previousPosition = -1;    // 避免onPageSelected多次的过滤
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
        {
            if (m_pageChangeListener != null)
            {
                // Position 1205 with 4 items is forwarded as 1205 % 4 = 1; without an adapter the
                // raw position is passed.
                int realIndex = m_adapter != null ? m_adapter.toRealPosition(position) : position;
                m_pageChangeListener.onPageScrolled(realIndex, positionOffset, positionOffsetPixels);
            }
        }

        @Override
        public void onPageSelected(int position)
        {
            if (m_adapter != null)
                position = m_adapter.toRealPosition(position);
            // Starts at -1 so the first selection always passes; with 4 items the silent jump from
            // position 0 to 4 maps both to real index 0 and is not reported twice.
            if (m_previousPosition != position)
            {
                m_previousPosition = position;
                if (m_pageChangeListener != null)
                    m_pageChangeListener.onPageSelected(position);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state)
        {
            if (m_pageChangeListener != null)
                m_pageChangeListener.onPageScrollStateChanged(state);
        }
    };


    // 点击监听器
    protected OnPageClickListener m_pageClickListener;
    public void setOnPageClickListener(OnPageClickListener listener)
    {
        m_pageClickListener = listener;
    }
    protected OnPageMoveListener m_pageMoveListener;
    public void setOnPageMoveListener(OnPageMoveListener listener)
    {
        m_pageMoveListener = listener;
    }

    /*******内部支持*********************************************/
    // 适配器
    protected LoopPagerAdapter<DATA_TYPE> m_adapter;
    /**
     * While false, StartTurning also will not start the timer.
     */
    protected boolean m_uiEnabled;  // 用于控制所有的原始触摸或者相关控制事件
    protected boolean m_canLoop;  // 只用于控制是否要循环播放
    // 定时器支持
    protected TurningTask m_turningTask;
    protected boolean m_canTurn;   // 用于控制定时逻辑以及逻辑上的暂停
    /**
     * Interval in milliseconds between automatic page turns, passed to postDelayed.
     */
    protected int m_autoTurningTime;

    public QBLoopViewPager(Context context)
    {
        super(context);
        Init();
    }

    public QBLoopViewPager(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        Init();
    }

    /**
     * 初始化滑动速度、切换代理监听和定时器
     */
    protected void Init()
    {
        m_uiEnabled = true;
        m_canLoop = true;
        InitViewPagerScroll(this);  // 调整滑动速度
        // Registered through super because the overridden addOnPageChangeListener only stores the
        // outside listener, so the proxy would never get ViewPager's callbacks.
        super.addOnPageChangeListener(m_proxyPageChangeListener);   // 监听切换的合理性
        m_turningTask = new TurningTask(this);
    }

    /**
     * Fraction of the pager width each page occupies, returned by the adapter's getPageWidth; 1
     * means one full page.
     */
    private float pageWidth=1f;
    public float getPageWidth() {
        return pageWidth;
    }

    public void setPageWidth( float pageWidth)
    {
        this.pageWidth = pageWidth;
    }

    /**
     * 重写调整时间间隔
     * 反射替换scroller 无需继承
     */
    protected void InitViewPagerScroll(ViewPager viewpager)
    {
        try
        {
            // Replaces ViewPager's private mScroller so every animated page change uses
            // QBViewPagerScroller's fixed duration; if the field cannot be found or set, the error
            // is printed and the default scroller stays.
            Field scrollerField = ViewPager.class.getDeclaredField("mScroller");    // 修改间隔
            scrollerField.setAccessible(true);
            QBViewPagerScroller iScroller;
            iScroller = new QBViewPagerScroller(viewpager.getContext());
            scrollerField.set(viewpager, iScroller);
        } catch (Throwable e)
        {
            e.printStackTrace();
        }
    }

    // 内部点击事件处理
    protected boolean m_click;
    /**
     * X of the last down event; m_click stays true until the finger moves more than CLICK_SENS
     * pixels from it or a second pointer appears.
     */
    protected float m_oldX;
    // 对于分发事件来说返回true意味着要自己处理事件。
    @Override
    public boolean onTouchEvent(MotionEvent ev)
    {
        if (m_uiEnabled)
        {
            // Click tracking runs only when a click listener and an adapter exist; ViewPager's own
            // swipe handling runs afterwards either way.
            if (m_pageClickListener != null && m_adapter != null)
            {
                // Any event with more than one pointer cancels the pending click.
                if (ev.getPointerCount() != 1)
                {
                    m_click = false;
                } else
                    switch (ev.getAction())
                    {
                        case MotionEvent.ACTION_DOWN:
                            m_click = true;
                            m_oldX = ev.getX();
                            break;
                        case MotionEvent.ACTION_MOVE:
                            if (m_click)
                                if (Math.abs(m_oldX - ev.getX()) > CLICK_SENS)//滑动
                                    m_click = false;
                                else
                                {
                                    if (m_pageMoveListener != null)
                                        m_pageMoveListener.onPageMove();
                                }
                            break;
                        case MotionEvent.ACTION_UP:
                            // Down at x=100 and up at x=103 is a click, while up at x=106 is not;
                            // at exactly 5 pixels a move does not cancel, yet the up is not a
                            // click either.
                            if (m_click && Math.abs(m_oldX - ev.getX()) < CLICK_SENS)//点击
                            {
                                m_pageClickListener.onPageClick(m_adapter.getCurrentItemRealIndex());
                            }
                            break;
                    }
            }
            return super.onTouchEvent(ev);
        }
        return false;   // 对于返回true来说不会执行上级的onTouchEvent
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev)
    {
        if (m_uiEnabled)
        {
            return super.onInterceptTouchEvent(ev);
        }
        // While disabled the pager never intercepts, so children receive the events.
        return false;
    }

    /*******可以外部使用的额外接口*****************************************/
    public void SetPageData(List<DATA_TYPE> data)
    {
        // A null list is ignored and leaves the adapter and its data unchanged.
        if (data != null)
        {
            // A new adapter is created on first use and whenever exactly one item arrives;
            // otherwise the existing adapter is refilled.
            if (m_adapter == null || data.size() == 1)
            {   // 避免clear报bug
                m_adapter = new LoopPagerAdapter<>();
                setAdapter(m_adapter);
            }
            m_adapter.SetData(data);
        }
    }

    public boolean IsCanLoop()
    {
        return m_canLoop;
    }

    /**
     * 设置数据是否允许循环，如果禁用则跳到当前条目对应的真实位置。
     * @param canLoop 是否允许循环
     */
    public void SetCanLoop(boolean canLoop)
    {
        // The real index is read before notifyDataSetChanged, because the count changes with
        // m_canLoop and the pager may move its current item when the count shrinks.
        int realIndex = m_adapter != null ? m_adapter.getCurrentItemRealIndex() : 0;
        m_canLoop = canLoop;
        if (m_adapter != null)
            m_adapter.notifyDataSetChanged();
        // Without looping, pager positions equal real indices, so jumping to realIndex keeps the
        // same item shown; enabling looping keeps the current position, which lies in the first
        // round.
        if (!canLoop)
        {
            // 如果禁用循环，把页面还原到真实位置
            setCurrentItem(realIndex, false);
        }
    }

    public View GetPrimaryView()
    {
        // Finds the child for the current real item by asking each tagged view's creator for its
        // data index; returns null when none matches, such as before any page exists.
        int realIdx = m_adapter != null ? m_adapter.getCurrentItemRealIndex() : 0;
        int count = getChildCount();
        View view;
        for (int i = 0; i < count; i++)
            if ((view = getChildAt(i)).getTag() instanceof ItemCreator &&
                    ((ItemCreator)view.getTag()).GetViewPosition(view) == realIdx)
                return view;
        return null;
    }



    public void StartTurning(int time)
    {
        m_canTurn = true;
        m_autoTurningTime = time;
        // m_canTurn and the interval are stored even while UI is disabled, but the timer only
        // starts while it is enabled; stopping first avoids a second pending post.
        if (m_turningTask != null && m_uiEnabled)
        {
            m_turningTask.StopTurning();
            m_turningTask.StartTurning();
        }
    }

    public void SetTurningTime(int time)
    {
        m_autoTurningTime = time;
    }
    public void StopTurning()
    {
        m_canTurn = false;
        if (m_turningTask != null)
            m_turningTask.StopTurning();
    }

    /**
     * Drops the timer task; StartTurning and touch events do not schedule turns until InitRunnable
     * creates a new one.
     */
    public void ClearRunnable(){
        if (m_turningTask != null){
            m_turningTask.ClearAll();
            m_turningTask=null;
        }
    }

    public void InitRunnable(){
        // A new task is idle until StartTurning schedules it.
        m_turningTask = new TurningTask(this);
    }

    // 按下时暂停定时翻页，抬起或取消时恢复
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev)
    {
        if (m_uiEnabled)
        {
            switch (ev.getAction())
            {
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_OUTSIDE:
                    // Restarts the full interval after up, cancel or outside, and pauses on down,
                    // only while StartTurning is in effect.
                    if (m_canTurn && m_turningTask != null)
                        m_turningTask.StartTurning();
                    break;
                case MotionEvent.ACTION_DOWN:
                    if (m_canTurn && m_turningTask != null)
                        m_turningTask.StopTurning();
                    break;
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    public void ClearAll()
    {
        m_uiEnabled = false;    // 防止操作
        m_canTurn = false;
        if (m_turningTask != null)
        {
            m_turningTask.ClearAll();
            m_turningTask = null;
        }
        SetPageData(null);
    }

    /*******内部适配器类******************************************/
    public class LoopPagerAdapter <DATA_TYPE2 extends ItemCreator> extends PagerAdapter
    {
        protected static final int MULTIPLE_COUNT = 300;    // 一个真实长度对应的伪长度倍数
        /**
         * Own list of the caller's items, refilled by SetData.
         */
        protected List<DATA_TYPE2> m_data;
        /**
         * Views removed by destroyItem, handed back as convertView by the next instantiateItem.
         */
        protected List<View> m_caches;

        public LoopPagerAdapter()
        {
            m_data = new ArrayList<>();
            m_caches = new ArrayList<>();
        }

        public void SetData(List<DATA_TYPE2> data)
        {
            if (data != null && data.size() > 0)
            {
                m_data.clear();
                m_data.addAll(data);
            } else
                m_data.clear();
            // After notifying, jumps without animation to position realCount when looping, which
            // is real index 0 at the start of the second round so swiping left works at once,
            // otherwise to position 0.
            notifyDataSetChanged();
            setCurrentItem(getFirstItemIndex(), false);
        }

        @Override
        public int getCount()
        {
            // With 4 items and looping the pager sees 1200 positions; with no items it sees 0
            // either way.
            return m_canLoop ? getRealCount() * MULTIPLE_COUNT : getRealCount();
        }   // 允许循环就翻数据

        public int getRealCount()
        {
            return m_data == null ? 0 : m_data.size();
        }

        public int getFirstItemIndex()
        {
            return m_canLoop ? getRealCount() : 0;
        }    // 允许循环，从第二轮数据开始

        public int getLastItemIndex()
        {
            return getRealCount() - 1;
        }

        public int toRealPosition(int position)
        {
            int realCount = getRealCount();
            if (realCount > 0)
                return position % realCount;
            // An empty list maps every position to 0.
            return 0;
        }

        public int getCurrentItemRealIndex()
        {
            return toRealPosition(getCurrentItem());
        }

        @Override
        public boolean isViewFromObject(View view, Object object)
        {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position)
        {
            int poolSize = m_caches.size();
            // Takes the oldest cached view, or null when the cache is empty, and lets the creator
            // refill it or build a new one for the real index.
            View view = poolSize > 0 ? m_caches.remove(0) : null;
            int realPosition = toRealPosition(position);
            ItemCreator creator = m_data.get(realPosition);
            view = creator.CreateView(container.getContext(), view, realPosition);
            // The tag links the view to its creator so destroyItem and GetPrimaryView can call
            // back into it.
            view.setTag(creator);
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object)
        {
            if (object instanceof View)
            {
                View view = (View) object;
                container.removeView(view);
                Object tag = view.getTag();
                if (tag instanceof ItemCreator)
                    ((ItemCreator) tag).DestroyView(view, position);
                view.setTag(null);
                m_caches.add(view);
            }
        }

        @Override
        public void finishUpdate(ViewGroup container)
        {
            // 到达首尾位置时跳回
            int currentItem = getCurrentItem();
            // With 4 items and looping, reaching position 0 jumps to 4 and reaching 1199 jumps to
            // 3; both keep the real index, so no new selection is reported.
            if (currentItem == 0)
            {
                int idx = getFirstItemIndex();
                if (idx < 0) idx = 0;
                try
                {
                    setCurrentItem(idx, false);
                } catch (Throwable e)
                {
                    e.printStackTrace();
                }
            } else if (currentItem == getCount() - 1)
            {
                // With an empty list the last index is -1, clamped to 0 before jumping.
                int idx = getLastItemIndex();
                if (idx < 0) idx = 0;
                try
                {
                    setCurrentItem(idx, false);
                } catch (Throwable e)
                {
                    e.printStackTrace();
                }
            }
        }
        // 返回每个页面占ViewPager宽度的比例
        @Override
        public float getPageWidth(int position) {
            return pageWidth;
        }
        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes every notifyDataSetChanged destroy and re-create all live pages,
            // sending their views through the cache and the creators again.
            return POSITION_NONE;
        }
    }
}
