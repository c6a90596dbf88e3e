/*
 * Defines how the base text and the hint text are drawn onto a canvas for a given transition
 * fraction, using a paint the caller supplies.
 */
package com.quatatra.etamine.ui.widget.autohintlayout;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

public interface IAutoHintDrawer {

    void draw(Rect baseTextRect, float baseTextStartX, float hintTextStartX, float textBaseY, float offsetFraction,
              String baseText, String hintText, Canvas canvas, Paint paint);
}
