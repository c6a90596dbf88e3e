/*
 * Draws a text view as a rounded rectangle whose fill and text colors follow the press and select
 * state, with an optional border ring. The constructor reads the styleable attributes into color
 * fields. onDraw paints the shape from mPaint and mStrokePaint before the text, and setPressed and
 * setSelected swap the color held in mPaint and the text color. A state color left at zero counts
 * as unset and is skipped when the state changes.
 */
package com.quatatra.qbuikit.view.btn;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.PathEffect;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import com.quatatra.qbuikit.R;
import com.quatatra.qbuikit.view.utils.ScreenUtils;

/**
 * 支持按下、选定，三种状态下的背景色切换
 */
public class QBButton extends AppCompatTextView {

    /**
     * Each state color stays zero until it is set, and zero makes setPressed and setSelected keep
     * the normal color instead.
     */
    private int pressBgColor;
    private int pressTextColor;
    private int unSelectBgColor;
    private int unSelectTextColor;
    private int normalBgColor;
    private int normalTextColor;
    private float radius;
    /**
     * mPaint carries the current fill color and is recolored on each state change; mStrokePaint
     * stays null until setStrokeColor gets a nonzero color.
     */
    private Paint mPaint,mStrokePaint;

    private int strokeColor=0;
    /**
     * Border thickness in pixels, from ScreenUtils.getDipSize with 1; it is both the stroke width
     * and the inset of the inner shape.
     */
    private int strokeWidth = ScreenUtils.getDipSize(getResources(), 1);

    public QBButton(Context context) {
        this(context,null);
    }

    public QBButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QBButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint = new Paint();
        //获取属性值
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.QBButton);
        float defaultRadius = ScreenUtils.getDipSize(getResources(),10);
        int defaultBg =0xffff0036;
        int defaultText = 0xffffffff;
        // Only attributes actually given in XML are visited, so each setter here runs just for a
        // present attribute and the defaults above survive otherwise.
        final int n = ta.getIndexCount();
        for (int i = 0; i < n; i++) {
            int attr = ta.getIndex(i);
            if (attr == R.styleable.QBButton_android_radius) {
                defaultRadius = ta.getDimension(attr, ScreenUtils.getDipSize(getResources(),10));
            } else if (attr == R.styleable.QBButton_normalBgColor) {
                defaultBg = ta.getColor(attr, defaultBg);
            } else if (attr == R.styleable.QBButton_pressBgColor) {
                this.setPressBgColor(ta.getColor(attr, 0x99ff0036));
            } else if (attr == R.styleable.QBButton_unSelectBgColor) {
                this.setUnSelectBgColor(ta.getColor(attr, 0x99ff0036));
            } else if (attr == R.styleable.QBButton_normalTextColor) {
                defaultText = ta.getColor(attr, defaultText);
            } else if (attr == R.styleable.QBButton_pressTextColor) {
                this.setPressTextColor(ta.getColor(attr, 0x99ff0036));
            } else if (attr == R.styleable.QBButton_unSelectTextColor) {
                this.setUnSelectTextColor(ta.getColor(attr, 0x99ff0036));
            }else if (attr == R.styleable.QBButton_strokeColor) {
                this.setStrokeColor(ta.getColor(attr, 0x00000000));
            }
        }
        // Normal colors are applied after the loop so the paint and text start in the normal
        // state; the constructor itself applies no unselected color, which waits for setSelected
        // or a press release.
        setRadius(defaultRadius);
        setNormalBgColor(defaultBg);
        setNormalTextColor(defaultText);
        this.setGravity(Gravity.CENTER);
    }

    /**
     * 设置按下显示的背景色
     */
    public void setPressBgColor(int pressBgColor) {
        this.pressBgColor = pressBgColor;
    }

    /**
     * 设置正常状态下的背景色
     */
    public void setNormalBgColor(int normalBgColor) {
        this.normalBgColor = normalBgColor;
        mPaint.setColor(this.normalBgColor);
    }

    /**
     * 设置未选中状态下的背景色
     */
    public void setUnSelectBgColor(int unSelectBgColor) {
        this.unSelectBgColor = unSelectBgColor;
    }

    /**
     * 设置按下显示的文字颜色
     */
    public void setPressTextColor(int pressTextColor) {
        this.pressTextColor = pressTextColor;
    }

    /**
     * 设置未选中状态下的文字颜色
     */
    public void setUnSelectTextColor(int unSelectTextColor) {
        this.unSelectTextColor = unSelectTextColor;
    }

    /**
     * 设置正常状态下的文字颜色
     */
    public void setNormalTextColor(int normalTextColor) {
        this.normalTextColor = normalTextColor;
        this.setTextColor(normalTextColor);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        //绘制按钮边角圆形
        Rect rect1 = new Rect(0, 0, this.getWidth(), this.getHeight());
        RectF rectF = new RectF(rect1);
        // A fill color of exactly zero with a border set draws only the border outline, leaving
        // the inside unpainted.
        if (mPaint.getColor()==0 && mStrokePaint!=null) {
            // Inset by the stroke width so the line stays inside the view: a 100 by 40 view with a
            // 3 px stroke is outlined from 3,3 to 97,37.
            rectF.left = rectF.left + strokeWidth;
            rectF.top = rectF.top + strokeWidth;
            rectF.right = rectF.right - strokeWidth;
            rectF.bottom=rectF.bottom-strokeWidth;
            mStrokePaint.setAntiAlias(true);
            mStrokePaint.setStyle(Paint.Style.STROKE);
            mStrokePaint.setStrokeWidth(strokeWidth);
            // drawRect has no corner radius, so CornerPathEffect rounds its corners with the same
            // radius.
            PathEffect effects = new CornerPathEffect(radius);
            mStrokePaint.setPathEffect(effects);
            canvas.drawRect(rectF,mStrokePaint);
        }else{
            // With a border, the full rounded rectangle is filled in the stroke color and the
            // inner fill is then drawn inset by strokeWidth, so only a ring of stroke color shows.
            if (mStrokePaint!=null){
                mStrokePaint.setStyle(Paint.Style.FILL);
                canvas.drawRoundRect(rectF, radius, radius, mStrokePaint);
                rectF.left = rectF.left + strokeWidth;
                rectF.top = rectF.top + strokeWidth;
                rectF.right = rectF.right - strokeWidth;
                rectF.bottom=rectF.bottom-strokeWidth;
            }
            // The rounded fill is skipped whenever a background drawable is set.
            Drawable drawable = getBackground();
            if (drawable==null){
                canvas.drawRoundRect(rectF, radius, radius, mPaint);
            }
        }
        super.onDraw(canvas);
    }

    public void setRadius(float radius) {
        this.radius = radius;
    }
    public void setStrokeColor(int color){
        strokeColor=color;
        if (strokeColor != 0) {
            mStrokePaint = new Paint();
            mStrokePaint.setColor(strokeColor);
        }
    }
    @Override
    public void setPressed(boolean pressed) {
        super.setPressed(pressed);
        // Pressing swaps in each press color that is nonzero and keeps the current one otherwise.
        if (pressBgColor != 0 && pressed) {
            mPaint.setColor(pressBgColor);
            invalidate();
        }
        if (pressTextColor != 0 && pressed) {
            this.setTextColor(pressTextColor);
        }
        // On release, setSelected with the current selected state restores the normal or
        // unselected colors.
        if (!pressed) {
            setSelected(isSelected());
            invalidate();
        }
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        // Resetting to the normal colors first means a selected view, or one with no unselected
        // colors, ends in the normal state.
        mPaint.setColor(normalBgColor);
        this.setTextColor(normalTextColor);
        if (unSelectBgColor != 0 && !selected) {
            mPaint.setColor(unSelectBgColor);
        }
        if (unSelectTextColor != 0 && !selected) {
            this.setTextColor(unSelectTextColor);
        }
    }
}
