/*
 * Converts between dp and pixels using the screen density, adding 0.5 before truncating to round
 * to nearest. For example, 10dp at density 2.75 gives 28px.
 */
package com.quatatra.etamine.utils.captcha

import android.content.Context

object CaptchaDisplayUtil {

    fun dip2px(context: Context, dpValue: Float): Int {
        val scale: Float = context.resources.displayMetrics.density
        return (dpValue * scale + 0.5f).toInt()
    }

    fun px2dip(context: Context, pxValue: Float): Int {
        val scale: Float = context.resources.displayMetrics.density
        return (pxValue / scale + 0.5f).toInt()
    }
}
