/*
 * Replacement span whose reported width is the text width plus padding on each side, and whose
 * draw fills that same box from line top to line bottom with a rounded rectangle, then draws the
 * text shifted right by the padding.
 */
package com.quatatra.etamine.ui.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

/**
 * Draws a text range as a label: a rounded rectangle in bgColor with the text in textColor and
 * padding on both sides.
 */
public class RadiusBackgroundSpan extends ReplacementSpan {

    private final int bgColor;
    private final int textColor;
    private final int radius;
    private final int padding;

    public RadiusBackgroundSpan(int bgColor, int textColor, int radius, int padding) {
        this.bgColor = bgColor;
        this.textColor = textColor;
        this.radius = radius;
        this.padding = padding;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // Example: text 40px wide with padding 6 reports 52; draw measures the text the same way,
        // so the box matches the reserved width apart from the fraction this cast drops.
        return (int) paint.measureText(text, start, end) + padding * 2;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        // The paint is shared with the rest of the line, so its colour is saved here and restored
        // at the end to keep the text after the span in its own colour.
        int color = paint.getColor();
        paint.setColor(bgColor);
        RectF rect = new RectF(x, top, x + paint.measureText(text, start, end) + padding * 2, bottom);
        canvas.drawRoundRect(rect, radius, radius, paint);
        paint.setColor(textColor);
        canvas.drawText(text, start, end, x + padding, y, paint);
        paint.setColor(color);
    }
}
