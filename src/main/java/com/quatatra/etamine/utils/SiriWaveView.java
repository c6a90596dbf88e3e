/*
 * Draws three stroked sine curves, one per color, across the view's width. Each frame advances a
 * phase shared by all curves so they drift. Redrawing happens only while the view is shown, so a
 * hidden view stops animating on its own.
 */
package com.quatatra.etamine.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * Moving sound wave of the voice help screen: a few sine curves drifting across the view while it
 * is shown.
 */
public class SiriWaveView extends View {

    private static final int[] COLORS = {0xFFFF0036, 0x99FF6B85, 0x66FFA3B4};
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private float phase;

    public SiriWaveView(Context context) {
        this(context, null);
    }

    public SiriWaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        // The stroke is 2 dp, converted to pixels by the display density.
        paint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        float mid = getHeight() / 2f;
        for (int i = 0; i < COLORS.length; i++) {
            // Amplitudes shrink per curve: 0.8, 0.6 and 0.4 of half the height.
            float amplitude = mid * (0.8f - 0.2f * i);
            path.reset();
            for (int x = 0; x <= width; x += 4) {
                // Math.max keeps the division away from zero before layout, when the width is 0.
                float ratio = x / (float) Math.max(1, width);
                // sin(pi * ratio) is 0 at both edges and 1 in the middle, so each curve pinches to
                // the center line at the ends.
                float attenuation = (float) Math.sin(Math.PI * ratio);
                // The curve fits 1.5 full waves across the width, and adding i shifts each curve
                // by one radian from the previous one.
                float y = mid + amplitude * attenuation * (float) Math.sin(2 * Math.PI * 1.5 * ratio + phase + i);
                if (x == 0) {
                    path.moveTo(x, y);
                } else {
                    path.lineTo(x, y);
                }
            }
            paint.setColor(COLORS[i]);
            canvas.drawPath(path, paint);
        }
        // The phase advances and the next frame is scheduled only while the view is shown.
        if (isShown()) {
            phase += 0.15f;
            postInvalidateOnAnimation();
        }
    }
}
