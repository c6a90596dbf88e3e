/*
 * Lays children left to right and starts a new row when the next child, margins included, would
 * pass the inner right edge; it stops after mMaxLine rows. onMeasure and onLayout walk the
 * children with the same wrap rule, so the measured height matches the rows laid out, and GONE
 * children take no space. Children beyond the last allowed row are laid out at zero size so they
 * do not draw. Layout params are always MarginLayoutParams, and both passes rely on that when they
 * cast.
 */
package com.quatatra.frame.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * 流式布局：子 view 从左到右排列，放不下时换行；可限制最多显示的行数
 */
public class FlowLayout extends ViewGroup {

    /**
     * Row limit, where MAX_VALUE means no limit; setMaxLine turns zero or negative values into it.
     */
    private int mMaxLine = Integer.MAX_VALUE;

    public FlowLayout(Context context) {
        this(context, null);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** 最多显示的行数，超出的子 view 不显示 */
    public void setMaxLine(int maxLine) {
        mMaxLine = maxLine <= 0 ? Integer.MAX_VALUE : maxLine;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // An UNSPECIFIED width means rows never wrap.
        int maxWidth = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : widthSize - getPaddingLeft() - getPaddingRight();
        int lineWidth = 0;
        int lineHeight = 0;
        int usedWidth = 0;
        int height = 0;
        // Counts the row being filled; it starts at 1 even with no children, and height then ends
        // at 0 because lineHeight stays 0.
        int lines = 1;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int cw = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int ch = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // The lineWidth > 0 check keeps a child wider than the row on its own row instead of
            // wrapping before it. Example: with maxWidth 300 and children of 120, 120 and 120, the
            // third gives 360 > 300, so row 2 starts at 120 and usedWidth is 240.
            if (lineWidth + cw > maxWidth && lineWidth > 0) {
                // At the limit the loop stops, so later children are neither measured nor counted.
                if (lines >= mMaxLine) {
                    break;
                }
                lines++;
                usedWidth = Math.max(usedWidth, lineWidth);
                height += lineHeight;
                lineWidth = 0;
                lineHeight = 0;
            }
            lineWidth += cw;
            lineHeight = Math.max(lineHeight, ch);
        }
        // Closes the last row, which the loop itself never adds.
        usedWidth = Math.max(usedWidth, lineWidth);
        height += lineHeight;
        // EXACTLY keeps the given width; otherwise the widest row plus padding is used, which
        // resolveSize caps under AT_MOST.
        int w = widthMode == MeasureSpec.EXACTLY ? widthSize : usedWidth + getPaddingLeft() + getPaddingRight();
        setMeasuredDimension(resolveSize(w, widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Right limit in the view's own coordinates; the wrap test below mirrors onMeasure, with x
        // > getPaddingLeft() standing in for lineWidth > 0.
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        int lines = 1;
        // Once set, full stays true for every remaining child, so later children are collapsed
        // even if they would fit.
        boolean full = false;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int cw = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int ch = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            if (!full && x + cw > maxRight && x > getPaddingLeft()) {
                if (lines >= mMaxLine) {
                    full = true;
                } else {
                    lines++;
                    x = getPaddingLeft();
                    y += lineHeight;
                    lineHeight = 0;
                }
            }
            if (full) {
                // A zero rect hides overflow children without removing them.
                child.layout(0, 0, 0, 0);
                continue;
            }
            // Margins offset the child inside its slot, and x then advances by the whole slot
            // width cw.
            int left = x + lp.leftMargin;
            int top = y + lp.topMargin;
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            x += cw;
            lineHeight = Math.max(lineHeight, ch);
        }
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        // Margins are copied when the incoming params already carry them; otherwise only width and
        // height are kept.
        return p instanceof MarginLayoutParams ? new MarginLayoutParams((MarginLayoutParams) p) : new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        // Rejecting other params makes the ViewGroup convert them through generateLayoutParams, so
        // the casts in measure and layout hold.
        return p instanceof MarginLayoutParams;
    }
}
