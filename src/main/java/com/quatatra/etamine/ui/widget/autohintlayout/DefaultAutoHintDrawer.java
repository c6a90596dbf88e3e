/*
 * Draws a vertical swap between two strings: as offsetFraction goes from 0 to 1, the base text
 * slides up by one text-rect height and fades out, while the hint text rises from one height below
 * into its place and fades in.
 */
package com.quatatra.etamine.ui.widget.autohintlayout;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

public class DefaultAutoHintDrawer implements IAutoHintDrawer {

    @Override
    public void draw(Rect baseTextRect, float baseTextStartX, float hintTextStartX, float textBaseY, float offsetFraction, String baseText, String hintText, Canvas canvas, Paint paint) {
        float moveDistance = (baseTextRect.bottom - baseTextRect.top) * offsetFraction;
        int alpha = paint.getAlpha();
        paint.setAlpha((int) (alpha * (1f - offsetFraction)));
        canvas.drawText(baseText, 0, baseText.length(), baseTextStartX, textBaseY - moveDistance, paint);
        paint.setAlpha((int) (alpha * offsetFraction));
        canvas.drawText(hintText, 0, hintText.length(), hintTextStartX, textBaseY - moveDistance + baseTextRect.bottom - baseTextRect.top, paint);
        // Puts back the alpha the caller passed in, so the shared Paint ends unchanged.
        paint.setAlpha(alpha);
    }
}
