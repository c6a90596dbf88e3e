/*
 * A TextView that draws its first compound drawable beside centered text instead of at the view's
 * edge, and can tint its background with a colour from XML. setCompoundDrawables first gives every
 * drawable its intrinsic size. onMeasure then shifts the first non-null drawable, checked in left,
 * top, right, bottom order, by half the spare space. It records the shifted bounds in one of the
 * four protected Rect fields, which subclasses read. The tint comes from the filterBgColor
 * attribute and is applied again on every setBackground call.
 */
package com.quatatra.qbuikit.view.other;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.quatatra.qbuikit.R;

/**
 * @Description: 支持居中drawable的TextView
 */
public class QBCenterTextView extends AppCompatTextView {


    /**
     * Bounds last set by onMeasure for a drawable on that side; null until a drawable there is
     * adjusted, and not cleared when a different side is adjusted later.
     */
    protected Rect mBottomBounds;
    protected Rect mLeftBounds;
    protected Rect mRightBounds;
    protected Rect mTopBounds;

    /**
     * Tint from the filterBgColor attribute; Color.TRANSPARENT, the default, means no tint.
     */
    private int filterColor;

    public QBCenterTextView(Context context) {
        this(context, null);
    }

    public QBCenterTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QBCenterTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.InfoTextView);
        if (array == null) {
            return;
        }

        // 获取背景滤镜颜色
        filterColor = array.getColor(R.styleable.InfoTextView_filterBgColor, Color.TRANSPARENT);
        // An XML background is set inside the super constructor while filterColor is still 0, so
        // the tint has to be applied here once the attribute is read.
        setFilterColor(filterColor);
    }


    @Override
    public void setBackground(Drawable background) {
        super.setBackground(background);
        this.setFilterColor(filterColor);
    }

    /**
     * 给背景drawable添加filter, 使用的是属性中设置的颜色
     */
    public void setFilterColor(int filterColor) {
        // Reads the filterColor field and does nothing while it is transparent. SRC_ATOP keeps the
        // background's alpha and paints the colour over its visible pixels.
        if (this.filterColor != Color.TRANSPARENT) {

            Drawable background = getBackground();
            if (background != null) {
                // 让drawable具有独立状态
                background.mutate();
                background.setColorFilter(this.filterColor, PorterDuff.Mode.SRC_ATOP);
            }
        }
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
    }

    /**
     * The framework draws each compound drawable with whatever bounds it already has, so the
     * bounds are set to the intrinsic size first; a drawable without bounds would be drawn empty.
     */
    @Override
    public void setCompoundDrawables(@Nullable Drawable left, @Nullable Drawable top, @Nullable Drawable right, @Nullable Drawable bottom) {
        adjustDrawableBounds(left);
        adjustDrawableBounds(top);
        adjustDrawableBounds(right);
        adjustDrawableBounds(bottom);
        super.setCompoundDrawables(left, top, right, bottom);
    }

    /**
     * 调整 drawable 大小
     */
    private void adjustDrawableBounds(Drawable drawable){
        if(drawable != null){
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        Drawable[] drawables = getCompoundDrawables();
        // The method goes on when either axis is centered, and the drawable is shifted by its
        // side's case whichever axis that is.
        int gravity = getGravity() & Gravity.VERTICAL_GRAVITY_MASK;
        int horizonGrivity= getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK;
        if (drawables == null || (gravity != Gravity.CENTER_VERTICAL && horizonGrivity != Gravity.CENTER_HORIZONTAL)) {
            return;
        }
        int drawableIndex = 0;
        Drawable inDrawable,bottomDrawable = null;
        // Only the first non-null drawable is moved. drawableIndex ends as 0 for left, 1 for top,
        // 2 for right, 3 for bottom, or 4 when all are null, which no case handles.
        for (Drawable drawable : drawables) {
            if (drawable != null) {
                bottomDrawable = drawable;
                break;
            }
            drawableIndex++;
        }
        inDrawable = bottomDrawable;
        if (inDrawable == null) {
            return;
        }
        int imageWidth = inDrawable.getIntrinsicWidth();
        int imageHeight = inDrawable.getIntrinsicHeight();

        Paint textPaint = getPaint();;
        Rect textBounds =new Rect();;
        getPaint().getTextBounds(getText().toString(),0,getText().toString().length(),textBounds);
        float textHeight = textBounds.height();
        float textWidth = textPaint.measureText(getText().toString());
        int halfDrawableHeihgt = 0;
        int halfDrawableWidth = 0;
        int halfViewHeihgt = 0;
        int halfViewWidth = 0;
        int drawablePadding = getCompoundDrawablePadding();
        int contentWidth = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();// View的画布宽度
        int contentHeight = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();// View 的画布高度

        switch (drawableIndex) {
            case 0:
                halfViewHeihgt = imageHeight + 0;
                // With content width 300, text width 100, a 20x20 icon and drawable padding 10,
                // the offset is (300 - 130) / 2 = 85, so the bounds become (85, 0, 105, 20).
                halfDrawableWidth = (int) (contentWidth - (textWidth + imageWidth + drawablePadding)) / 2;
                halfViewWidth = imageWidth+ halfDrawableWidth;
                mLeftBounds=new Rect(halfDrawableWidth,0, halfViewWidth, halfViewHeihgt);
                bottomDrawable.setBounds(halfDrawableWidth,0, halfViewWidth, halfViewHeihgt);
                break;
            case 1:
                // The top icon moves down by half the height left over once text, icon and padding
                // are stacked; case 3 negates the same value to move the bottom icon up.
                halfDrawableHeihgt = (int) (contentHeight - (textHeight + imageHeight + drawablePadding)) / 2;
                halfViewHeihgt= halfDrawableHeihgt+imageHeight;
                halfViewWidth=0+imageWidth;
                mTopBounds=new Rect(0,halfDrawableHeihgt, halfViewWidth, halfViewHeihgt);
                bottomDrawable.setBounds(0,halfDrawableHeihgt, halfViewWidth, halfViewHeihgt);
                break;
            case 2:
                halfViewHeihgt = imageHeight + 0;
                // The right icon comes after the text, so the offset is negated to pull it left:
                // in the example above, -85 gives bounds (-85, 0, -65, 20).
                halfDrawableWidth = -(int) (contentWidth - (textWidth + imageWidth + drawablePadding)) / 2;
                halfViewWidth = imageWidth+ halfDrawableWidth;
                mRightBounds=new Rect(halfDrawableWidth,0, halfViewWidth, halfViewHeihgt);
                bottomDrawable.setBounds(halfDrawableWidth,0, halfViewWidth, halfViewHeihgt);
                break;
            case 3:
                halfDrawableHeihgt = -(int) (contentHeight - (textHeight + imageHeight + drawablePadding)) / 2;
                halfViewHeihgt = imageHeight + halfDrawableHeihgt;
                halfViewWidth=0 + imageWidth;
                mBottomBounds=new Rect(0,halfDrawableHeihgt, halfViewWidth, halfViewHeihgt);
                bottomDrawable.setBounds(0,halfDrawableHeihgt, halfViewWidth, halfViewHeihgt);

                break;
            default:
                break;
        }
    }
}
