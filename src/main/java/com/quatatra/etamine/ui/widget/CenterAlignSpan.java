/*
 * Shows a drawable inside text so that it sits vertically centered on the line. getSize reshapes
 * the line's font metrics around the drawable's height, and draw shifts the canvas so the drawable
 * lands midway between the line's top and bottom.
 */
package com.quatatra.etamine.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

/**
 * 改写后居中对齐的内容
 */

public class CenterAlignSpan extends ImageSpan {

    public CenterAlignSpan(Drawable d) {
        super(d);
    }

    public CenterAlignSpan(Context context, int resourceId) {
        super(context, resourceId);
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Drawable d = getDrawable();
        // The bounds must already be set: both the reported width and the height used below come
        // from them.
        Rect rect = d.getBounds();
        if (fm != null) {
            Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
            int fontHeight = fmPaint.bottom - fmPaint.top;
            int drHeight = rect.bottom - rect.top;
            // Example: a 40px drawable and a 20px font give top = 20 - 5 = 15 and bottom = 25, so
            // ascent is -25 and descent is 15, a 40px line.
            int top = drHeight / 2 - fontHeight / 4;
            int bottom = drHeight / 2 + fontHeight / 4;

            fm.ascent = -bottom;
            fm.top = -bottom;
            fm.bottom = top;
            fm.descent = top;
        }
        // The advance width is rect.right, which equals the drawable's width only when its left
        // bound is 0.
        return rect.right;
    }
    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable b = getDrawable();
        // Saving and restoring keeps the translation from moving whatever is drawn after this
        // span.
        canvas.save();
        // Example: line top 0, bottom 40, drawable bottom 30 gives (40 - 30) / 2 + 0 = 5, and one
        // pixel higher after the shift below.
        int transY = ((bottom - top) - b.getBounds().bottom) / 2 + top;

        canvas.translate(x,  transY-1);//居中绘制
        b.draw(canvas);
        canvas.restore();
    }
}
