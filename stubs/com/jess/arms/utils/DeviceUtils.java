// Stand-in for the MVP framework (com.jess.arms): screen unit conversion.
package com.jess.arms.utils;

import android.content.Context;

public final class DeviceUtils {

    private DeviceUtils() {
    }

    /** {@code dp} density-independent pixels in pixels on this screen. */
    public static float dpToPixel(Context context, float dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }
}
