// Stand-in for AndroidSwipeLayout: a row whose surface (last child) slides sideways to show the view added for that edge.
package com.daimajia.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;

public class SwipeLayout extends FrameLayout {
    public enum ShowMode { LayDown, PullOut }

    /**
     * DragEdge has only Left and Right in this stub, unlike AndroidSwipeLayout, whose DragEdge
     * also offers Top and Bottom for vertical swipes.
     */
    public enum DragEdge { Left, Right }

    public enum Status { Middle, Open, Close }

    public interface SwipeListener {
        void onStartOpen(SwipeLayout layout);

        void onOpen(SwipeLayout layout);

        void onStartClose(SwipeLayout layout);

        void onClose(SwipeLayout layout);

        void onUpdate(SwipeLayout layout, int leftOffset, int topOffset);

        void onHandRelease(SwipeLayout layout, float xvel, float yvel);
    }

    private final List<SwipeListener> listeners = new ArrayList<>();
    private final EnumMap<DragEdge, View> dragViews = new EnumMap<>(DragEdge.class);
    private final ViewDragHelper dragHelper;
    private ShowMode showMode = ShowMode.PullOut;
    private DragEdge currentEdge = DragEdge.Right;
    private Status status = Status.Close;
    /** How far the surface is moved from its resting place (negative: to the left). */
    private int surfaceOffset;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        dragHelper = ViewDragHelper.create(this, new ViewDragHelper.Callback() {
            @Override
            public boolean tryCaptureView(View child, int pointerId) {
                return child == getSurfaceView() && !dragViews.isEmpty();
            }

            @Override
            public int getViewHorizontalDragRange(View child) {
                return dragRange();
            }

            @Override
            public int clampViewPositionHorizontal(View child, int left, int dx) {
                int offset = left - getPaddingLeft();
                if (offset < 0) currentEdge = dragViews.containsKey(DragEdge.Right) ? DragEdge.Right : DragEdge.Left;
                else if (offset > 0) currentEdge = dragViews.containsKey(DragEdge.Left) ? DragEdge.Left : DragEdge.Right;
                int range = dragRange();
                offset = currentEdge == DragEdge.Right ? Math.max(-range, Math.min(0, offset)) : Math.max(0, Math.min(range, offset));
                return getPaddingLeft() + offset;
            }

            @Override
            public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
                surfaceOffset = left - getPaddingLeft();
                placeBottom();
                for (SwipeListener l : new ArrayList<>(listeners)) l.onUpdate(SwipeLayout.this, left, top);
                updateStatus();
            }

            @Override
            public void onViewReleased(View releasedChild, float xvel, float yvel) {
                for (SwipeListener l : new ArrayList<>(listeners)) l.onHandRelease(SwipeLayout.this, xvel, yvel);
                float towardOpen = currentEdge == DragEdge.Right ? -xvel : xvel;
                boolean open = towardOpen > 0 || (towardOpen == 0 && Math.abs(surfaceOffset) > dragRange() / 2);
                settle(open ? openOffset() : 0, true);
            }
        });
    }

    public void addSwipeListener(SwipeListener listener) {
        listeners.add(listener);
    }

    public void setShowMode(ShowMode mode) {
        showMode = mode;
        requestLayout();
    }

    public void addDrag(DragEdge edge, View child) {
        if (child.getParent() != this) {
            addView(child, 0);
        }
        dragViews.put(edge, child);
        currentEdge = edge;
        requestLayout();
    }

    /** The surface is the last child: the row shown while closed. */
    public View getSurfaceView() {
        return getChildCount() == 0 ? null : getChildAt(getChildCount() - 1);
    }

    public void open(boolean smooth) {
        settle(openOffset(), smooth);
    }

    public void close() {
        close(true);
    }

    public void close(boolean smooth) {
        settle(0, smooth);
    }

    private View currentDragView() {
        return dragViews.get(currentEdge);
    }

    private int dragRange() {
        View v = currentDragView();
        return v == null ? 0 : v.getMeasuredWidth();
    }

    private int openOffset() {
        return currentEdge == DragEdge.Right ? -dragRange() : dragRange();
    }

    private void settle(int offset, boolean smooth) {
        View surface = getSurfaceView();
        if (surface == null) return;
        int left = getPaddingLeft() + offset;
        if (smooth && surface.getWidth() > 0 && dragHelper.smoothSlideViewTo(surface, left, surface.getTop())) {
            ViewCompat.postInvalidateOnAnimation(this);
        } else {
            surface.offsetLeftAndRight(left - surface.getLeft());
            surfaceOffset = offset;
            placeBottom();
            updateStatus();
        }
    }

    private void updateStatus() {
        int range = dragRange();
        Status next = surfaceOffset == 0 ? Status.Close : (range > 0 && Math.abs(surfaceOffset) >= range ? Status.Open : Status.Middle);
        if (next == status) return;
        Status previous = status;
        status = next;
        for (SwipeListener l : new ArrayList<>(listeners)) {
            if (next == Status.Middle) {
                if (previous == Status.Close) l.onStartOpen(this);
                else l.onStartClose(this);
            } else if (next == Status.Open) {
                if (previous == Status.Close) l.onStartOpen(this);
                l.onOpen(this);
            } else {
                if (previous == Status.Open) l.onStartClose(this);
                l.onClose(this);
            }
        }
    }

    private void placeBottom() {
        View surface = getSurfaceView();
        for (DragEdge edge : dragViews.keySet()) {
            View bottom = dragViews.get(edge);
            if (bottom == null || surface == null) continue;
            boolean shown = edge == currentEdge && surfaceOffset != 0;
            bottom.setVisibility(shown ? VISIBLE : INVISIBLE);
            int w = bottom.getMeasuredWidth(), top = getPaddingTop();
            int left;
            if (edge == DragEdge.Right) {
                left = showMode == ShowMode.PullOut ? surface.getRight() : getWidth() - getPaddingRight() - w;
            } else {
                left = showMode == ShowMode.PullOut ? surface.getLeft() - w : getPaddingLeft();
            }
            bottom.layout(left, top, left + w, top + bottom.getMeasuredHeight());
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        View surface = getSurfaceView();
        if (surface != null && surfaceOffset != 0) {
            surface.offsetLeftAndRight(getPaddingLeft() + surfaceOffset - surface.getLeft());
        }
        placeBottom();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        boolean intercept = dragHelper.shouldInterceptTouchEvent(ev);
        if (intercept && getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
        return intercept;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        dragHelper.processTouchEvent(event);
        return true;
    }

    @Override
    public void computeScroll() {
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }
}
