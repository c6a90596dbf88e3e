/*
 * A text view that tints its background with a color from its first InfoTextView styleable
 * attribute. When its gravity is centered, it also moves its first left or top compound drawable
 * so that the drawable and the text are centered together as one group. The tint is reapplied
 * whenever the background is replaced. The drawable bounds are recomputed after every measure
 * pass.
 */
package com.quatatra.etamine.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import com.quatatra.etamine.R;

public class InfoTextView extends AppCompatTextView {

    private int filterColor;

    public InfoTextView(Context context) {
        this(context, null);
    }

    public InfoTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InfoTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.InfoTextView);
        if (a == null) {
            return;
        }

        // A missing attribute yields 0, which setFilterColor treats as no tint.
        filterColor = a.getColor(0, 0);
        setFilterColor(filterColor);

    }

    /**
     * A replaced background arrives untinted, so the tint is applied again. During the superclass
     * constructor filterColor is still 0, so this call returns early.
     */
    @Override
    public void setBackground(Drawable bg) {
        super.setBackground(bg);
        setFilterColor(filterColor);
    }

    /**
     * Tints with the filterColor field rather than the color argument, and returns at once while
     * that field is 0.
     */
    public void setFilterColor(int color) {
        if (filterColor == 0)
            return;

        Drawable bg = getBackground();
        if (bg != null) {
            // mutate gives this view its own drawable state, so the color filter does not reach
            // other views that share the same resource background.
            bg.mutate();
            bg.setColorFilter(filterColor, PorterDuff.Mode.SRC_ATOP);
        }
    }

    @Override
    public void setCompoundDrawablePadding(int pad) {
        super.setCompoundDrawablePadding(pad);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        Drawable[] drawables = getCompoundDrawables();
        int gravityV = getGravity() & Gravity.VERTICAL_GRAVITY_MASK;
        int gravityH = getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK;

        // Exits unless the gravity is centered vertically or horizontally.
        if (drawables == null
                || (gravityV != Gravity.CENTER_VERTICAL && gravityH != Gravity.CENTER_HORIZONTAL)) {
            return;
        }

        Drawable d = null;
        int count = 0;
        // count ends as the index of the first non-null drawable in left, top, right, bottom
        // order, or 4 when all four are null.
        for (Drawable drawable : drawables) {
            if (drawable != null) {
                d = drawable;
                break;
            }
            count++;
        }

        if (d == null) return;

        int width = d.getIntrinsicWidth();
        int height = d.getIntrinsicHeight();

        // Width comes from measuring the whole string on one line, while height comes from the
        // bounds of its glyphs.
        float textWidth = getPaint().measureText(getText().toString());
        Rect bounds = new Rect();
        getPaint().getTextBounds(getText().toString(), 0, getText().toString().length(), bounds);
        float textHeight = bounds.height();

        int cw = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        int ch = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();

        float totalHeight = textHeight + getCompoundDrawablePadding() + height;
        float totalWidth = textWidth + getCompoundDrawablePadding() + width;
        // Only index 0 (left) and index 1 (top) are repositioned; a right or bottom drawable keeps
        // the bounds set by the superclass.
        if (count == 0) {
            // first compound drawable (left)
            int top = getPaddingTop();
            // Centers text, padding and drawable across the content width: with cw 200, text width
            // 100, padding 10 and drawable width 20, the total is 130 and left is paddingLeft +
            // 35.
            int left = getPaddingLeft() + (int) (cw - totalWidth) / 2;
            d.setBounds(left, top, left + width, top + height);
        } else if (count == 1) {
            // second compound drawable (top)
            int top = getPaddingTop() + (int) (ch - totalHeight) / 2;
            int left = getPaddingLeft();
            // Vertical case: with ch 100, text height 30, padding 10 and drawable height 20, the
            // total is 60, so top is paddingTop + 20.
            d.setBounds(left, top, left + width, top + height);
        }
    }

}
