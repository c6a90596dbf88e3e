/*
 * Draws a row of pill shapes, one per page: the current one is twice as wide and opaque white, the
 * others half-transparent white. setDotsNum changes the count and asks for a new measure;
 * setCurPos only redraws. The measured width fits the dots exactly, and the row is centred in
 * whatever width the parent gives.
 */
package com.quatatra.etamine.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 轮播图的分页指示点：当前页为加长的白色圆角条，其余为半透明圆点
 */
public class PagingTipsView extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private int mDotsNum;
    private int mCurPos;
    private final float mDotSize;
    private final float mGap;

    public PagingTipsView(Context context) {
        this(context, null);
    }

    public PagingTipsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PagingTipsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        mDotSize = 5 * density;
        mGap = 4 * density;
    }

    /** 点的个数 */
    public void setDotsNum(int num) {
        mDotsNum = Math.max(0, num);
        // A position past the new count is reset to the first dot.
        if (mCurPos >= mDotsNum) {
            mCurPos = 0;
        }
        requestLayout();
        invalidate();
    }

    /** 当前页 */
    public void setCurPos(int pos) {
        // Not range-checked here; onDraw takes it modulo the count, so a raw position 7 with 3
        // dots marks index 1, and a negative position marks no dot.
        mCurPos = pos;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = (int) (getPaddingLeft() + getPaddingRight() + contentWidth());
        int h = (int) (getPaddingTop() + getPaddingBottom() + mDotSize);
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    private float contentWidth() {
        if (mDotsNum <= 0) {
            return 0;
        }
        // The current dot is double width, hence count + 1 dot widths: 4 dots at density 2 give 5
        // * 10 + 3 * 8 = 74px.
        return (mDotsNum + 1) * mDotSize + (mDotsNum - 1) * mGap;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // One dot or none draws nothing, although a single dot is still given its width in
        // onMeasure.
        if (mDotsNum <= 1) {
            return;
        }
        // The left edge of the centred row; if the view is narrower than the content, the slack is
        // negative and the row starts left of the padding.
        float x = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - contentWidth()) / 2f;
        float top = (getHeight() - mDotSize) / 2f;
        for (int i = 0; i < mDotsNum; i++) {
            boolean current = i == mCurPos % mDotsNum;
            float width = current ? mDotSize * 2 : mDotSize;
            mPaint.setColor(current ? Color.WHITE : 0x80FFFFFF);
            mRect.set(x, top, x + width, top + mDotSize);
            canvas.drawRoundRect(mRect, mDotSize / 2f, mDotSize / 2f, mPaint);
            x += width + mGap;
        }
    }
}
