/*
 * A centered-drawable TextView whose four compound drawables each act as a separate button.
 * setCompoundDrawables keeps references to the drawables. onTouchEvent records the down point and
 * marks the gesture as moved once it strays more than moveDis on either axis. On ACTION_UP without
 * movement, it hit-tests every drawable and calls each listener whose drawable contains the point.
 * The hit rectangles are recomputed each time from the current size, padding, gravity, text and
 * intrinsic drawable sizes, following the layout QBCenterTextView gives them. The right test also
 * adds the parent's mRightBounds.
 */
package com.quatatra.qbuikit.view.other;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * @Description: 支持drawables点击的TextView
 */
public class QBCompoundClickTextView extends QBCenterTextView {

    /**
     * Listeners may be null, and a hit on a drawable without one is ignored. super.onTouchEvent
     * still drives the view's own OnClickListener, so one tap on an icon can fire both.
     */
    private View.OnClickListener mLeftCompoundClickListener;
    private View.OnClickListener mRightCompoundClickListener;
    private View.OnClickListener mTopCompoundClickListener;
    private View.OnClickListener mBottomCompoundClickListener;
    /**
     * Threshold in touch coordinates, which are pixels. A move must exceed it, not just reach it,
     * on x or y to cancel the tap.
     */
    private final int moveDis = 10;
    private int mLazyX = 0;// 触摸事件中的X坐标
    private int mLazyY = 0;// 触摸事件中的Y坐标
    private boolean hasMoved = false;// 标记是否移动了

    /**
     * Position of the latest ACTION_DOWN, relative to this view.
     */
    private float mDownX, mDownY;

    /**
     * Drawables last passed to setCompoundDrawables, used only for hit testing.
     */
    private Drawable mLeftDrawable, mTopDrawable, mRightDrawable, mBottomDrawable;

    public QBCompoundClickTextView(Context context) {
        super(context);
    }

    public QBCompoundClickTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public QBCompoundClickTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Always returns true, so this view takes every touch stream; the normal View click
        // and long-click handling still runs through super.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                hasMoved = false;
                mDownX = event.getX();
                mDownY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(event.getX() - mDownX) > moveDis || Math.abs(event.getY() - mDownY) > moveDis) {
                    hasMoved = true;
                }
                break;
            case MotionEvent.ACTION_UP:
                // The four tests are independent, so if rectangles overlap, more than one listener
                // can fire, in the order left, right, top, bottom.
                if (!hasMoved) {
                    if (touchLeftDrawable(event)) {
                        if (mLeftCompoundClickListener != null) {
                            mLeftCompoundClickListener.onClick(this);
                        }
                    }

                    if (touchRightDrawable(event)) {
                        if (mRightCompoundClickListener != null) {
                            mRightCompoundClickListener.onClick(this);
                        }
                    }

                    if (touchTopDrawable(event) && mTopCompoundClickListener != null) {
                        mTopCompoundClickListener.onClick(this);
                    }

                    if (touchBottomDrawable(event)) {
                        if (mBottomCompoundClickListener != null) {
                            mBottomCompoundClickListener.onClick(this);
                        }
                    }
                }
                break;
        }
        super.onTouchEvent(event);
        return true;
    }

    /**
     * 给左边图片设置点击事件
     */
    public void setLeftCompoundClickListener(OnClickListener clickListener) {
        this.mLeftCompoundClickListener = clickListener;
    }

    /**
     * 给右边图片设置点击事件
     */
    public void setRightCompoundClickListener(OnClickListener clickListener) {
        this.mRightCompoundClickListener = clickListener;
    }

    /**
     * 给上边图片设置点击事件
     */
    public void setTopCompoundClickListener(OnClickListener clickListener) {
        this.mTopCompoundClickListener = clickListener;
    }

    /**
     * 给下边图片设置点击事件
     */
    public void setBottomCompoundClickListener(OnClickListener clickListener) {
        this.mBottomCompoundClickListener = clickListener;
    }

    @Override
    public void setCompoundDrawables(@Nullable Drawable left, @Nullable Drawable top, @Nullable Drawable right,
                                     @Nullable Drawable bottom) {
        mLeftDrawable = left;
        mTopDrawable = top;
        mRightDrawable = right;
        mBottomDrawable = bottom;
        // The super call reaches QBCenterTextView, which sets intrinsic bounds. The hit tests read
        // intrinsic sizes directly instead of those bounds.
        super.setCompoundDrawables(left, top, right, bottom);
    }

    /**
     * 判断touch点是否落在左边图片的范围内
     */
    private boolean touchLeftDrawable(MotionEvent event) {
        if (mLeftDrawable == null) {
            return false;
        }
        int drawableHeight = mLeftDrawable.getIntrinsicHeight();
        int drawableWidth = mLeftDrawable.getIntrinsicWidth();
        // The rectangle is centered vertically in the content area whatever the gravity.
        // Horizontally it starts at the left padding unless the horizontal gravity is
        // CENTER_HORIZONTAL.
        final int contentHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        final int left = getPaddingLeft();
        final float textWidth = getPaint().measureText(getText().toString());
        final int loccontentWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        final int horizontalGravity = getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK;
        final int top = getPaddingTop() + (contentHeight - drawableHeight) / 2;
        final int bottom = top + drawableHeight;
        int leftLocX = left;//默认情况下起始X
        if (horizontalGravity == Gravity.CENTER_HORIZONTAL) {
            // With 20px side padding on a 340px view (300 content), text width 100, a 20px icon
            // and drawable padding 10, leftLocX = 20 + (300 - 130) / 2 = 105, so x runs 105..125.
            // That is the same 85px shift QBCenterTextView.onMeasure applies, moved past the
            // padding.
            leftLocX = getPaddingLeft() + (int) (loccontentWidth - (textWidth + drawableWidth + getCompoundDrawablePadding())) / 2;
        }
        Rect leftLocRect = new Rect(leftLocX, top, leftLocX + drawableWidth, bottom);

        int touchPointX = (int) event.getX();
        int touchPointY = (int) event.getY();

        // Rect.contains counts the left and top edges as inside and the right and bottom edges as
        // outside.
        return leftLocRect.contains(touchPointX, touchPointY) ? true : false;
    }

    /**
     * 判断touch点是否落在上边图片的范围内
     */
    private boolean touchTopDrawable(MotionEvent event) {
        if (mTopDrawable == null) {
            return false;
        }
        int drawableHeight = mTopDrawable.getIntrinsicHeight();
        int drawableWidth = mTopDrawable.getIntrinsicWidth();
        final int contentWidth = getWidth() - getPaddingLeft() - getPaddingRight();// View的画布宽度
        // The rectangle is centered horizontally. Vertically it starts at the top padding unless
        // gravity is CENTER_VERTICAL, which moves it down by half the height left after text, icon
        // and drawable padding.
        final int left = getPaddingLeft() + (contentWidth - drawableWidth) / 2;
        final int right = left + drawableWidth;
        int top = getPaddingTop();
        final int gravity = getGravity() & Gravity.VERTICAL_GRAVITY_MASK;// 获取设置中方向属性
        final int contentHeight = getHeight() - getPaddingTop() - getPaddingBottom();// View的画布高度
        Rect textRect = new Rect();
        getPaint().getTextBounds(getText().toString(), 0, getText().toString().length(), textRect);
        float textHeight = textRect.height();
        if (gravity == Gravity.CENTER_VERTICAL) {
            top = getPaddingTop() + (int) (contentHeight - (textHeight + drawableHeight + getCompoundDrawablePadding())) / 2;
        }
        int bottom = top + drawableHeight;
        Rect topRect = new Rect(left, top, right, bottom);

        int touchPointX = (int) event.getX();
        int touchPointY = (int) event.getY();

        return topRect.contains(touchPointX, touchPointY) ? true : false;
    }

    /**
     * 判断touch点是否落在右边图片的范围内
     */
    private boolean touchRightDrawable(MotionEvent event) {
        if (mRightDrawable == null) {
            return false;
        }
        int drawableHeight = mRightDrawable.getIntrinsicHeight();
        int drawableWidth = mRightDrawable.getIntrinsicWidth();
        final int contentHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        final int left = getPaddingLeft();
        final int loccontentWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        final int horizontalGravity = getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK;
        final float textWidth = getPaint().measureText(getText().toString());
        final int top = getPaddingTop() + (contentHeight - drawableHeight) / 2;
        final int bottom = top + drawableHeight;
        int leftLocX = left;
        if (horizontalGravity == Gravity.CENTER_HORIZONTAL) {
            // The icon is placed after the text and drawable padding, then half the spare width is
            // added. With 20px padding, 300 content, text 100, icon 20 and padding 10, this is 20
            // + 100 + 10 + 85 = 215. Here the halving is done in float before truncating.
            leftLocX = (int)(getPaddingLeft() + textWidth + getCompoundDrawablePadding()+ (loccontentWidth -textWidth-drawableWidth-getCompoundDrawablePadding()) /2f);
        }

        Rect rightRect = new Rect(leftLocX, top, leftLocX+drawableWidth, bottom);
        // After onMeasure has shifted a right drawable, each edge of its stored bounds is added to
        // the matching edge of this rectangle.
        if (mRightBounds != null) {
            rightRect.left += mRightBounds.left;
            rightRect.right += mRightBounds.right;
            rightRect.top+=mRightBounds.top;
            rightRect.bottom+=mRightBounds.bottom;
        }
        int touchPointX = (int) event.getX();
        int touchPointY = (int) event.getY();

        return rightRect.contains(touchPointX, touchPointY);
    }

    /**
     * 判断touch点是否落在下边图片的范围内
     */
    private boolean touchBottomDrawable(MotionEvent event) {
        if (mBottomDrawable == null) {
            return false;
        }
        int drawableHeight = mBottomDrawable.getIntrinsicHeight();
        int drawableWidth = mBottomDrawable.getIntrinsicWidth();
        final int contentWidth = getWidth() - getPaddingLeft() - getPaddingRight();// View的画布宽度
        // Centered horizontally like the top test; without CENTER_VERTICAL gravity the rectangle
        // starts at the top padding.
        final int left = getPaddingLeft() + (contentWidth - drawableWidth) / 2;
        final int right = left + drawableWidth;
        int top = getPaddingTop();
        final int gravity = getGravity() & Gravity.VERTICAL_GRAVITY_MASK;// 获取设置中方向属性
        final int contentHeight = getHeight() - getPaddingTop() - getPaddingBottom();// View的画布高度
        Rect textRect = new Rect();
        getPaint().getTextBounds(getText().toString(), 0, getText().toString().length(), textRect);
        float textHeight = textRect.height();
        if (gravity == Gravity.CENTER_VERTICAL) {
            // Matches the upward shift of the bottom icon when it is centered vertically, in view coordinates.
            top = getHeight() - getPaddingBottom() - (int) (contentHeight - (textHeight + drawableHeight + getCompoundDrawablePadding())) / 2 - drawableHeight;
        }
        int bottom = top + drawableHeight;
        Rect bottomRect = new Rect(left, top, right, bottom);

        int touchPointX = (int) event.getX();
        int touchPointY = (int) event.getY();

        return bottomRect.contains(touchPointX, touchPointY);
    }

}
