/*
 * Keeps a gravity and its offsets in static fields and applies them to every custom-view toast
 * shown afterwards. A gravity of -1 means none has been set, so the toast keeps the platform's
 * default position.
 */
package com.quatatra.qbuikit.view.toast;

import android.view.View;
import android.widget.Toast;

import com.blankj.utilcode.util.Utils;

/**
 * Shows a custom view as a toast at the gravity set last.
 */
public class QBToastUtils {

    private static int sGravity = -1;
    private static int sXOffset;
    private static int sYOffset;

    public static void setGravity(int gravity, int xOffset, int yOffset) {
        sGravity = gravity;
        sXOffset = xOffset;
        sYOffset = yOffset;
    }

    public static void showCustomShort(View view) {
        Toast toast = new Toast(Utils.getApp());
        toast.setView(view);
        toast.setDuration(Toast.LENGTH_SHORT);
        // Any value other than -1 is applied, including 0.
        if (sGravity != -1) {
            toast.setGravity(sGravity, sXOffset, sYOffset);
        }
        toast.show();
    }
}
