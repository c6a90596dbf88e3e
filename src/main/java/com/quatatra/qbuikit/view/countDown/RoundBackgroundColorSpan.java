/*
 * Draws its text range as a rounded rectangle in bgColor with the text in textColor on top, in
 * place of normal rendering. getSize reports text width plus 40 px, and draw starts the text 20 px
 * in, leaving 20 px on each side.
 */
package com.quatatra.qbuikit.view.countDown;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

public class RoundBackgroundColorSpan extends ReplacementSpan {

    private int bgColor;
    private int textColor;

    public RoundBackgroundColorSpan(int bgColor, int textColor) {
        this.bgColor = bgColor;
        this.textColor = textColor;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        //这里的宽度为 padding+字体+padding
        return (int) paint.measureText(text, start, end) + 40;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        int color = paint.getColor();
        // 画背景
        paint.setColor(bgColor);
        RectF rectF = new RectF(x, top + 1, (int) paint.measureText(text, start, end) + 40 + x, bottom - 1);
        //实现圆角
        canvas.drawRoundRect(rectF, 15, 15, paint);

        // 画字
        paint.setColor(textColor);
        canvas.drawText(text, start, end, x + 20, y, paint);
        // Restores the paint's color because the same Paint is used for text drawn after this
        // span.
        paint.setColor(color);
    }
}
