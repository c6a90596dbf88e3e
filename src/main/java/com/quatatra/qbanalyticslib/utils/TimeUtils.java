/*
 * Static helpers that format epoch milliseconds and parse or reformat date strings with
 * SimpleDateFormat. Each call builds its own formatter, so no formatter is shared between threads.
 * The formatters built here use the device's default time zone, except the one in getMillis2Time.
 */
package com.quatatra.qbanalyticslib.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public class TimeUtils {

    /**
     * Throws so the class cannot be instantiated, not even through reflection.
     */
    private TimeUtils() {
        throw new AssertionError();
    }

    /**
     * 获取格式化时间
     *
     * @param millis
     * @param simpleDateFormat
     * @return
     */
    public static String getTime(long millis, SimpleDateFormat simpleDateFormat) {
        // Returns an empty string when formatting throws, for example when the format passed in is
        // null.
        try {
            Date date = new Date(millis);
            return simpleDateFormat.format(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 获取格式化时间 yyyy-MM-dd HH:mm:ss
     *
     * @param millis
     * @return
     */
    public static String getTime(long millis) {

        return getTime(millis, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"));
    }

    /**
     * 获取简洁模式时间
     *
     * @param millis
     * @return
     */
    public static String getSimpleTime(long millis) {

        return getTime(millis, new SimpleDateFormat("yyyy-MM-dd HH:mm"));
    }

    /**
     * get HH:mm:ss
     *
     * @param millis
     * @return
     */
    public static String getMillis2Time(long millis) {
        // Fixing the zone at GMT makes the value print as time elapsed from zero, so a duration
        // under a day reads directly. For example, 3723000 ms gives 01:02:03. From 24 hours on,
        // the hours wrap around.
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");
        sdf.setTimeZone(TimeZone.getTimeZone("GMT+00:00"));
        return sdf.format(millis);
    }

    /**
     * get simple str  yyyy-MM-dd HH:mm
     *
     * @return
     */
    public static String getTime(String str) {
        // Input must be "yyyy-MM-dd HH:mm:ss". Text that does not parse comes back unchanged.
        if (TextUtils.isEmpty(str))
            return str;
        // parse reads from the start of the text and may ignore trailing characters. The seconds
        // are dropped on output.
        SimpleDateFormat sf1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date d = null;
        try {
            d = sf1.parse(str);
        } catch (ParseException e) {
            e.printStackTrace();
            return str;
        }
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return sf.format(d);
    }


    /**
     * 获取当前时间long
     *
     * @return
     */
    public static long getCurrentTimeInLong() {
        return System.currentTimeMillis();
    }

    /**
     * 获取当前时间String
     *
     * @return
     */
    public static String getCurrentTimeInString() {
        return getTime(getCurrentTimeInLong());
    }

    /**
     * 获取当前时间String
     * 时间根据SimpleDateFormat自定义格式
     *
     * @return
     */
    public static String getCurrentTimeInString(SimpleDateFormat simpleDateFormat) {
        return getTime(getCurrentTimeInLong(), simpleDateFormat);
    }


    /**
     * 时间string格式化
     *
     * @param dateStr
     * @return
     */
    public static String formatDate(String dateStr) {
        // Empty input returns an empty string, but unparsable input returns null, so callers must
        // handle both.
        if (TextUtils.isEmpty(dateStr))
            return "";
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        Date date;
        try {
            date = formatter.parse(dateStr);
            // Reformatting with the same pattern zero-pads the month and day and drops anything
            // after the date.
            return formatter.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }


    /**
     * 获取当前毫秒级时间戳
     *
     * @return
     */
    public static long getCurrentTimeMillis() {
        return System.currentTimeMillis();
    }

    /**
     * 日期转时间戳
     *
     * @param date
     * @return
     * @throws ParseException
     */
    public static String dateToStamp(String date) throws ParseException {
        // Parses in the default time zone and returns epoch milliseconds as a decimal string. Text
        // that does not match throws ParseException to the caller.
        String res;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date1 = simpleDateFormat.parse(date);
        long ts = date1.getTime();
        res = String.valueOf(ts);
        return res;
    }

    /**
     * 时间戳转日期
     *
     * @param time
     * @return
     */
    public static String stampToDate(String time) {
        String res;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Non-numeric or null input throws NumberFormatException to the caller. The result uses
        // the default time zone.
        long lt = new Long(time);
        Date date = new Date(lt);
        res = simpleDateFormat.format(date);
        return res;
    }

}
