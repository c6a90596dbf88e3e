package com.welrevan.im.mvvm.util;

/**
 * Date helpers of the IM module (the conversion of com.jess.arms.utils.TmsUtils).
 */
public class TmsUtils {

    /** "yyyy-MM-dd HH:mm:ss" to milliseconds since 1970. */
    public static long dateToStamps(String date) {
        // Parsing and time zone are exactly those of com.jess.arms.utils.TmsUtils.
        return com.jess.arms.utils.TmsUtils.dateToStamps(date);
    }
}
