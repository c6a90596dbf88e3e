package com.quatatra.etamine.animation;

import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;

/**
 * Turn animations between screens: backAnimationIn turns the returning screen in around its
 * vertical centre line.
 */
public class ActivitySwitcher {

    private static final long DURATION = 300;

    public static void backAnimationIn(View view, WindowManager windowManager) {
        if (view == null) {
            return;
        }
        DisplayMetrics metrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(metrics);
        // The pivot is the centre of the display, not of the view, so a view smaller than the
        // screen turns around the screen's centre line.
        view.setPivotX(metrics.widthPixels / 2f);
        view.setPivotY(metrics.heightPixels / 2f);
        view.setRotationY(-90f);
        view.animate().rotationY(0f).setDuration(DURATION).start();
    }
}
