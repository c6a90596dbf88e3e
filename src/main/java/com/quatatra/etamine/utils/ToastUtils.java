/*
 * Shows a Toast from a string resource, plain text or a String.format pattern, short by default;
 * every overload ends in show(Context, CharSequence, int).
 */
package com.quatatra.etamine.utils;

import android.content.Context;
import android.widget.Toast;

public class ToastUtils {

    private ToastUtils() {
        //cannot be instantiated
        throw new AssertionError();
    }

    public static void show(Context context, int resId) {
        ToastUtils.show(context, context.getResources().getText(resId), Toast.LENGTH_SHORT);
    }

    public static void show(Context context, int resId, int duration) {
        ToastUtils.show(context, context.getResources().getText(resId), duration);
    }

    public static void show(Context context, CharSequence text) {
        ToastUtils.show(context, text, Toast.LENGTH_SHORT);
    }

    public static void showLong(Context context, CharSequence text) {
        ToastUtils.show(context, text, Toast.LENGTH_LONG);
    }

    public static void show(Context context, CharSequence text, int duration) {
        Toast.makeText(context, text, duration).show();
    }

    /**
     * Overload choice matters here: show(context, id, 5) picks the (int, int) duration overload,
     * not this one, because Java tries matches without varargs first. In the same way, a lone
     * String with no args goes to the CharSequence overload and is shown without formatting.
     */
    public static void show(Context context, int resId, Object... args) {
        ToastUtils.show(context, String.format(context.getResources().getString(resId), args), Toast.LENGTH_SHORT);
    }

    public static void show(Context context, String format, Object... args) {
        ToastUtils.show(context, String.format(format, args), Toast.LENGTH_SHORT);
    }

    public static void show(Context context, int resId, int duration, Object... args) {
        ToastUtils.show(context, String.format(context.getResources().getString(resId), args), duration);
    }

    public static void show(Context context, String format, int duration, Object... args) {
        ToastUtils.show(context, String.format(format, args), duration);
    }

}
