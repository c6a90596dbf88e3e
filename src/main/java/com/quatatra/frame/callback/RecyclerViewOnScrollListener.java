/*
 * Keeps a running sum of vertical scroll in mDistance and uses it to toggle a floating TextView:
 * dragging or flinging hides it, and when scrolling stops it reappears if the sum exceeds the
 * screen width. setmDistance lets callers reset the sum.
 */
package com.quatatra.frame.callback;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ScreenUtils;

/**
 * 监听recycleView整体滑动距离，来控制悬浮view的显示与隐藏
 */
public class RecyclerViewOnScrollListener extends RecyclerView.OnScrollListener {
    private TextView tvTop;
    private int mDistance = 0;//用于记录recyclerView的移动距离
    private RecyclerView recyclerView;

    public RecyclerViewOnScrollListener(TextView tvTop,RecyclerView rv_list) {
        this.tvTop = tvTop;
        this.recyclerView = rv_list;
    }

    public void setmDistance(int mDistance) {
        this.mDistance = mDistance;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // dy is positive toward later items and negative back, so the sum is the net offset since
        // the last reset.
        mDistance += dy;
        LogUtils.d("mDistance==" + mDistance + ";;;dy==" + dy);

    }
    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        if (tvTop == null) {
            //相应的View为空就直接返回了
            return;
        }
        /*在RecyclerView滑动状态改变之后调用*/
        switch (newState) {
            case RecyclerView.SCROLL_STATE_IDLE:
                /*RecyclerView停止滑动*/
                if( this.mDistance > ScreenUtils.getScreenWidth() ){
                    tvTop.setVisibility(View.VISIBLE);
                }
                LogUtils.d("recyclerview已经停止滚动");

                break;
            // No break: dragging falls through to the settling case, so tvTop is hidden in both
            // states.
            case RecyclerView.SCROLL_STATE_DRAGGING:
                /*RecyclerView被拖拽*/
                LogUtils.d("recyclerview正在被拖拽");
            case RecyclerView.SCROLL_STATE_SETTLING:
                /*RecyclerView依靠惯性滚动*/
                LogUtils.d("recyclerview正在依靠惯性滚动");
                tvTop.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }
}
