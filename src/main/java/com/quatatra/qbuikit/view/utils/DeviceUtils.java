/*
 * Converts dp to pixels using the context's display metrics and returns a float without rounding.
 * For example, 2 dp at density 1.5 gives 3.0.
 */
package com.quatatra.qbuikit.view.utils;

import android.content.Context;
import android.util.TypedValue;

/**
 * Device measures.
 */
public class DeviceUtils {

    /** dp to pixels */
    public static float dpToPixel(Context context, float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }
}
