/*
 * Converts between millisecond stamps, date text and Calendar values, and turns past times into
 * short relative labels. Most conversions use the device's default time zone and locale;
 * getMillis2Time is the one that sets GMT. Methods that need a SimpleDateFormat build a new one on
 * each call unless the caller passes one in. The relative-label methods formatTime,
 * formatTimeMessage, formatMessageBackService and formatServiceTime first sort the age into
 * buckets by seconds. They then ask a matching same-day helper about today, yesterday and the day
 * before, and only after that fall back to a full date. Most parse failures are logged through
 * LogUtils and become an empty string, zero, false or the input text.
 */
package com.quatatra.etamine.utils;

import android.content.Context;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.jess.arms.utils.TmsUtils;
import com.quatatra.etamine.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.TimeZone;

public class TimeUtils {

    /**
     * Input pattern for getTime(String), both formatTimetoDate overloads and the same-day helpers
     * that read text, so their input must be laid out exactly like this.
     */
    public static final String DEFAULT_DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";
    public static final String DATE_FORMAT_DATE = "yyyy-MM-dd";
    public static final String DEFAULT_SIMPLE_DATE_FORMAT = "yyyy-MM-dd HH:mm";
    /**
     * The time part holds only digits and colons, which SimpleDateFormat copies as literal text,
     * so formatting with this pattern always ends in 23:59:59 whatever the clock reads;
     * FORMATSTARTTIME below works the same way with 00:00:00.
     */
    public static final String FORMATENDTIME = "yyyy-MM-dd 23:59:59";
    public static final String FORMATSTARTTIME = "yyyy-MM-dd 00:00:00";

    private TimeUtils(){
        //cannot be instantiated
        throw new AssertionError();
    }

    /**
     * The result follows the caller's formatter, including its pattern and time zone; any
     * exception, such as one from a null formatter, is logged and gives an empty string.
     */
    public static String getTime(long timeInMillis, SimpleDateFormat dateFormat) {
        try {
            return dateFormat.format(new Date(timeInMillis));
        }catch (Exception e){
            LogUtils.error(e);
        }
        return "";
    }

    public static String disposeDate(int number) {
        //根据动态的传入时间得到 这天时间
        Calendar calendar = Calendar.getInstance();
        // Calendar.add carries into month and year, so a shift of -1 on the first day of a month
        // lands on the last day of the previous month; the clock time is kept, so the text ends in
        // the current hour, minute and second.
        calendar.add(Calendar.DAY_OF_YEAR, number);//number为增加的天数，可以改变的
        Date d = calendar.getTime();
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String day = sf.format(d);//此处的d为Date类型
        return day;
    }

    //动态获取时间 获取天
    public static String getdisposeDate(int number) {
        //根据动态的传入时间得到 这天时间
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_YEAR, number);//number为增加的天数，可以改变的
        Date d = calendar.getTime();
        // Same shift as disposeDate, but only the yyyy-MM-dd part is written.
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");
        String day = sf.format(d);//此处的d为Date类型
        return day;
    }

    //动态获取 日的开始时间
    public static String getDisposeStartTime(int number) {
        //根据动态的传入时间得到 这天时间
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_YEAR, number);//number为增加的天数，可以改变的
        Date d = calendar.getTime();
        // The Date still holds the current clock time; only the pattern's literal 00:00:00 makes
        // the text read as the start of the shifted day.
        SimpleDateFormat sf = new SimpleDateFormat(FORMATSTARTTIME);
        String day = sf.format(d);//此处的d为Date类型
        return day;
    }

    //动态获取 当日的最后一秒 的时间
    public static String getDisposeEndTime(int number) {
        //根据动态的传入时间得到 这天时间
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_YEAR, number);//number为增加的天数，可以改变的
        Date d = calendar.getTime();
        // Example: number 1 gives tomorrow's date followed by 23:59:59.
        SimpleDateFormat sf = new SimpleDateFormat(FORMATENDTIME);
        String day = sf.format(d);//此处的d为Date类型
        return day;
    }



    public static String getWeekStart() {
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.WEEK_OF_MONTH, 0);
        // Moves to the Monday inside the week the calendar holds. That week's bounds follow the
        // default locale's first day of week, so where weeks start on Sunday, a call made on a
        // Sunday lands on the following day.
        cal.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        Date dt = cal.getTime();
        SimpleDateFormat sp = new SimpleDateFormat(FORMATSTARTTIME);
        String day = sp.format(dt);
        return day;
    }


    //获取本周星期天
    public static String getWeekEnd() {
        Calendar cal = Calendar.getInstance();
        // getActualMaximum(DAY_OF_WEEK) is 7, which is Saturday, so this moves to the Saturday of
        // the current locale week, and the next line steps one day past it to a Sunday.
        cal.set(Calendar.DAY_OF_WEEK, cal.getActualMaximum(Calendar.DAY_OF_WEEK));  // Saturday
        cal.add(Calendar.DAY_OF_WEEK, 1);
        Date dt = cal.getTime();
        SimpleDateFormat sp = new SimpleDateFormat(FORMATENDTIME);
        String day = sp.format(dt);
        return day;
    }

    //比较两个时间  1：结束时间早于开始时间  2：两者相同  3：结束时间晚于开始时间  0：解析失败

    public static int getTimeCompareSize(String startTime,String endTime){

        // The pattern stops at minutes, and DateFormat.parse(String) ignores trailing text, so
        // seconds are dropped: 10:30:59 and 10:30:00 on the same day give 2.
        SimpleDateFormat formatter= new SimpleDateFormat("yyyy-MM-dd HH:mm");
        try {
            Date dt1 = formatter.parse(startTime);
            Date dt2 = formatter.parse(endTime);
            if (dt2.getTime()<dt1.getTime()){
                return 1;
            }else if (dt2.getTime() == dt1.getTime()){
                return 2;
            }else if(dt2.getTime() > dt1.getTime()){
                return 3;
            }
        } catch (Exception e) {
            LogUtils.error(e);
        }
        return 0;
    }



    /**
     * Tells whether getWorkTime, read as yyyy-MM-dd HH:mm:ss, falls on the calendar day that is
     * number days from today: 0 is today and -1 is yesterday. Only the first ten characters, the
     * yyyy-MM-dd part, are compared, so the clock time never matters. Text that does not parse
     * gives false.
     */
    public static boolean getDayString(int number, String getWorkTime) {
        boolean bool=false;
        Calendar calendar = new GregorianCalendar();
        Date date = new Date();
        calendar.setTime(date);
        calendar.add(Calendar.DATE, number);
        Date d = calendar.getTime();
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");
        String day = sf.format(d);
        SimpleDateFormat format= new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date1 = null;
        try {
            date1 = format.parse(getWorkTime);
        } catch (ParseException e) {
            LogUtils.error(e);
            return bool;
        }
        // Formatting the parsed Date again gives normalised day text; the default lenient parser
        // rolls an hour of 24 into 00 of the next day before the compare.
        String times = format.format(date1);
        if (day.substring(0,10).equals(times.substring(0,10))){
            bool = true;
        }
        return  bool;
    }



    /**
     * Same day test as getDayString, but getWorkTime is a millisecond stamp written as decimal
     * text; Long.parseLong throws NumberFormatException on anything else, and this method does not
     * catch it.
     */
    public static boolean getDayStringMessage(int number, String getWorkTime) {
        boolean bool=false;
        Calendar calendar = new GregorianCalendar();
        Date date = new Date();
        calendar.setTime(date);
        calendar.add(Calendar.DATE, number);
        Date d = calendar.getTime();
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");
        String day = sf.format(d);
        SimpleDateFormat format= new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String  times = format.format(new Date(Long.parseLong(getWorkTime)));//long -> date
        if (day.substring(0,10).equals(times.substring(0,10))){
            bool = true;
        }
        return  bool;
    }

    /**
     * Same day test for yyyy-MM-dd HH:mm:ss text, taken through dateToStamp to a stamp and back to
     * a Date; formatMessageBackService calls it only after that same text has already converted.
     */
    public static boolean getBackServiceMessage(int number, String getWorkTime) {
        boolean bool=false;
        Calendar calendar = new GregorianCalendar();
        Date date = new Date();
        calendar.setTime(date);
        calendar.add(Calendar.DATE, number);
        Date d = calendar.getTime();
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");
        String day = sf.format(d);
        SimpleDateFormat format= new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date1 = null;
        try {
            date1 = new Date(Long.parseLong(dateToStamp(getWorkTime)));//long -> date
        } catch (ParseException e) {
            e.printStackTrace();
        }
        String times = format.format(date1);
        if (day.substring(0,10).equals(times.substring(0,10))){
            bool = true;
        }
        return  bool;
    }

    /**
     * Same day test for a millisecond stamp written as text: stampToDate renders it, the result is
     * parsed back with the same pattern, and the day parts are compared.
     */
    public static boolean getServiceDayString(int number, String getWorkTime) {
        boolean bool=false;
        Calendar calendar = new GregorianCalendar();
        Date date = new Date();
        calendar.setTime(date);
        calendar.add(Calendar.DATE, number);
        Date d = calendar.getTime();
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");
        String day = sf.format(d);
        SimpleDateFormat format= new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date1 = null;
        String dateString =TimeUtils.stampToDate(getWorkTime);
        try {
            date1 = format.parse(dateString);
        } catch (ParseException e) {
            LogUtils.error(e);
        }
        String times = format.format(date1);
        if (day.substring(0,10).equals(times.substring(0,10))){
            bool = true;
        }
        return  bool;
    }

    /**
     * 计算两个时间差，返回的是时长天数：相差多少天设置时长为多少天
     */
    public static long dateDiff(String startDate, String endDate, String format) {
        // Whole days come from dividing the millisecond gap by 86,400,000 and truncating toward
        // zero; hours, minutes and seconds serve only the console line. A gap under a day in
        // either direction gives 1. For example, 10:00 to 09:00 two days later is 47 hours, so 1;
        // a 5-hour gap truncates to 0 and is also reported as 1. An end two days before the start
        // gives -2 and so 0, and a parse failure gives 0 too.
        long days = 0;
        long hours = 0;
        long minutes = 0;
        long seconds = 0;

        SimpleDateFormat sdf = new SimpleDateFormat(format);

        try {
            long diff = sdf.parse(endDate).getTime() - sdf.parse(startDate).getTime();
            // The int product 86,400,000 fits in an int, and dividing the long diff by it keeps
            // the arithmetic in long.
            days = diff / (1000 * 60 * 60 * 24);
            hours = (diff % (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
            minutes = ((diff % (1000 * 60 * 60 * 24)) % (1000 * 60 * 60)) / (1000 * 60);
            seconds = (((diff % (1000 * 60 * 60 * 24)) % (1000 * 60 * 60)) % (1000 * 60)) / 1000;
            System.out.println("时间相差：" + days + "天" + hours + "小时" + minutes + "分钟" + seconds + "秒。");
        } catch (ParseException e) {
            LogUtils.error(e);
            return 0;
        }

        if (days >= 1) {
            return days;
        } else if (days == 0) {
            return 1;
        } else {
            return 0;
        }
    }

    /**
     * @param millis Date距1970年1月1日的毫秒数
     * @return String "yyyy-MM-dd HH:mm:ss"格式的时间
     */
    public static String getTime(long millis) {
        return getTime(millis, new SimpleDateFormat(DEFAULT_DATE_FORMAT));
    }

    public static String getTimeYear(long millis) {
        return getTime(millis, new SimpleDateFormat("yyyy-MM-dd"));
    }

    /**
     * @param millis Date距1970年1月1日的毫秒数
     * @return String "yyyy-MM-dd HH:mm"格式的时间
     */
    public static String getSimpleTime(long millis) {
        return getTime(millis, new SimpleDateFormat(DEFAULT_SIMPLE_DATE_FORMAT));
    }

    /**
     * Formats a duration rather than a moment: GMT keeps the device zone offset out, so 3,723,000
     * ms gives 01:02:03. HH wraps every 24 hours, so 90,000,000 ms, which is 25 hours, gives
     * 01:00:00.
     */
    public static String getMillis2Time(long millis){
        SimpleDateFormat format =  new SimpleDateFormat("HH:mm:ss");
        format.setTimeZone(TimeZone.getTimeZone("GMT+00:00"));
        return format.format(millis);
    }

    /**
     * Drops the seconds from full date-time text, so 10:30:59 becomes 10:30; text that does not
     * parse gives an empty string.
     */
    public static String getTime(String time) {
        SimpleDateFormat sdf = new SimpleDateFormat(DEFAULT_DATE_FORMAT);
        Date date = null;
        try {
            date = sdf.parse(time);
        } catch (ParseException e) {
            LogUtils.error(e);
            return "";
        }
        SimpleDateFormat dateFormat = new SimpleDateFormat(DEFAULT_SIMPLE_DATE_FORMAT);

        return dateFormat.format(date);
    }

    /**
     * @return long 当前时间距1970年1月1日的毫秒数
     */
    public static long getCurrentTimeInLong() {
        return System.currentTimeMillis();
    }

    /**
     * @return String 默认格式的当前时间
     */
    public static String getCurrentTimeInString() {
        return getTime(getCurrentTimeInLong());
    }

    /**
     * @param dateFormat {@link SimpleDateFormat}
     * @return String 指定格式的当前时间
     */
    public static String getCurrentTimeInString(SimpleDateFormat dateFormat) {
        return getTime(getCurrentTimeInLong(), dateFormat);
    }

    public static String formatDate(String time, SimpleDateFormat dateFormat) {
        try {
            // TmsUtils.dateToStamps turns the text into a stamp, and the caller's formatter
            // renders it; any exception from either step is logged and gives an empty string.
            Long timestamp = TmsUtils.dateToStamps(time);
            return dateFormat.format(new Date(timestamp));
        }catch (Exception e){
            LogUtils.error(e);
        }
        return "";
    }

    /**
     * 是否是今天
     *
     * @param time 时间
     * @return true 是今天
     */
    public static boolean isToday(String time) {
        return isThisTime(time, "yyyy-MM-dd");
    }

    /**
     * 是否是本周
     *
     * @param time 时间
     * @return true 是本周
     */
    public static boolean isThisWeek(long time) {
        // Week numbers follow the default locale's first day of week and its minimal days in the
        // first week.
        Calendar calendar = Calendar.getInstance();
        long now = calendar.getTimeInMillis();
        int currentWeek = calendar.get(Calendar.WEEK_OF_YEAR);
        calendar.setTime(new Date(time));
        int paramWeek = calendar.get(Calendar.WEEK_OF_YEAR);
        // Equal week numbers from different years lie about a year apart, while one week spans
        // less than eight days.
        return !(paramWeek != currentWeek) && Math.abs(time - now) < 8L * 24 * 60 * 60 * 1000;
    }

    /**
     * 是否是本月
     *
     * @param time 时间
     * @return true 是本月
     */
    public static boolean isThisMonth(String time) {
        return isThisTime(time, "yyyy-MM");
    }


    /**
     * 是否是今年
     *
     * @param time 时间
     * @return true 是今年
     */
    public static boolean isThisYear(String time) {
        return isThisTime(time, "yyyy");
    }


    private static boolean isThisTime(String time, String pattern) {
        try {
            // "yyyy-MM-dd" text, with or without a time after it, is read with DATE_FORMAT_DATE.
            // Other text goes to the deprecated Date(String) constructor, which parses with
            // Date.parse. Text it rejects throws, is caught here, and gives false.
            Date date;
            try {
                date = new SimpleDateFormat(DATE_FORMAT_DATE).parse(time);
            } catch (ParseException e) {
                date = new Date(time);
            }
            // Both moments are rendered with the same coarse pattern, so equal text means the same
            // day, month or year; with yyyy-MM, any day of the current month matches.
            SimpleDateFormat sdf = new SimpleDateFormat(pattern);
            String param = sdf.format(date);//参数时间
            String now = sdf.format(new Date());//当前时间
            return param.equals(now);
        }catch (Exception e){
            LogUtils.error(e);
        }
        return false;
    }

    /**
     * 判断给定时间加n天后是否晚于当前时间
     * */
    public static boolean isOneDay(String value, int days) {
        Calendar calendar = Calendar.getInstance();
        // The parsed time is shifted by days (negative values go back) and must be strictly later
        // than now, so a result equal to the current millisecond gives false.
        calendar.setTime(new Date(TmsUtils.dateToStamps(value)));
        calendar.add(Calendar.DAY_OF_MONTH, days);
        Date d = calendar.getTime();
        Date now = new Date();
        return d.getTime() > now.getTime();
    }

    public static boolean isOneMonth(String value, int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date(TmsUtils.dateToStamps(value)));
        // Same test as isOneDay, but days is added as calendar months; adding a month to the 31st
        // lands on the last day of a shorter month.
        calendar.add(Calendar.MONTH, days);
        Date d = calendar.getTime();
        Date now = new Date();
        return d.getTime() > now.getTime();
    }
    /**
     * @return int 当前年份
     */
    public static int getYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    /**
     * @return int 当前月份
     */
    public static int getMonth() {
        // Calendar.MONTH counts from 0, so one is added to give 1 to 12.
        return Calendar.getInstance().get(Calendar.MONTH) + 1;
    }

    /**
     * @return int 当前日
     */
    public static int getDay() {
        return Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
    }

    /**
     * @return int 当前时(12小时制)
     */
    public static int getHour() {
        return Calendar.getInstance().get(Calendar.HOUR);
    }


    /**
     * @return int 当前分
     */
    public static int getMinute() {
        return Calendar.getInstance().get(Calendar.MINUTE);
    }


    /**
     * @return long 当前时间的毫秒数
     */
    public static long getCurrentTimeMillis() {
        return System.currentTimeMillis();
    }

    public static TimePickerView getTimePickerView(Context context, OnTimeSelectListener listener) {
        return getTimePickerView(context, null, null, listener);
    }

    public static TimePickerView getTimePickerView(Context context, Calendar start, OnTimeSelectListener listener) {
        return getTimePickerView(context, start, null, listener);
    }

    /**
     * Builds a dialog picker that starts on today and shows only year, month and day wheels; the
     * three false entries hide hour, minute and second. A null start becomes the first day of 1900
     * and a null end the last day of 3000. Calendar months count from zero, hence 0 and 11, and
     * set keeps the current clock time in both. isCyclic lets each wheel wrap from its last value
     * to its first.
     */
    public static TimePickerView getTimePickerView(Context context, Calendar start, Calendar end, OnTimeSelectListener listener) {
        Calendar current = Calendar.getInstance();
        if(start == null) {
            start = Calendar.getInstance();
            start.set(1900,0,1);
        }
        if(end == null) {
            end = Calendar.getInstance();
            end.set(3000,11,31);
        }
        return new TimePickerBuilder(context, listener)
                .setType(new boolean[]{true,true,true,false,false,false})
                .setCancelText("取消")
                .setSubmitText("确认")
                .setContentTextSize(18)
                .setTitleSize(22)
                .setOutSideCancelable(true)
                .isCyclic(true)
                .setSubmitColor(context.getResources().getColor(R.color.colorAccent))
                .setCancelColor(context.getResources().getColor(R.color.black87))
                .setTitleBgColor(0xFFFCFCFC)
                .setBgColor(0xFFFFFFFF)
                .setDate(current)
                .setRangDate(start, end)
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false)
                .isDialog(true)
                .build();
    }


    /**
     * 日期转时间戳
     */
    public static String dateToStamp(String s) throws ParseException {
        // Declares ParseException but catches it itself, so text that does not parse gives null
        // and callers get no exception; the result is otherwise the stamp as decimal text.
        String res;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = simpleDateFormat.parse(s);
            long ts = date.getTime();
            res = String.valueOf(ts);
            return res;
        } catch (ParseException e) {
            LogUtils.error(e);
        }
        return null;
    }

    /**
     * 时间戳转日期格式
     */
    public static String stampToDate(String s) {
        String res;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        // new Long(String) parses like Long.parseLong and throws NumberFormatException on
        // non-numeric text, which this method does not catch.
        long lt = new Long(s);
        Date date = new Date(lt);
        res = simpleDateFormat.format(date);
        return res;
    }


    /**
     *  将（yyyy-MM-dd HH:mm:ss）格式的时间转为相对时间描述
     */

    public static String formatTime(String getTime){
        long curTime = System.currentTimeMillis();
        long workingTime = 0;
        try {
            workingTime = Long.parseLong(dateToStamp(getTime));
        } catch (ParseException | NumberFormatException e) {
            // dateToStamp gives null for text that does not parse; that text is shown as it is.
            LogUtils.error(e);
            return getTime;
        }
        // The age in seconds picks the label: under 1800 gives 刚刚, under 3600 gives 半小时前, then
        // today, yesterday or the day before by calendar day, and otherwise the full time. A time
        // in the future gives a negative count and so also 刚刚.
        long time = (curTime - workingTime) / 1000;

        if (time < 1800L) {
            return "刚刚";
        }
        if (time < 3600L) {
            return "半小时前";
        }
        if (getDayString(0, getTime)) {
            return "今天";
        }
        if (getDayString(-1, getTime)) {
            return "昨天";
        }
        if (getDayString(-2, getTime)) {
            return "前天";
        }
        // The same text already parsed with this pattern inside dateToStamp, so dates is set here;
        // parsing and formatting again normalises lenient values such as an hour of 24.
        SimpleDateFormat sdf = new SimpleDateFormat(DEFAULT_DATE_FORMAT);
        Date dates = null;
        try {
            dates = sdf.parse(getTime);
        } catch (ParseException e) {
            LogUtils.error(e);
        }
        SimpleDateFormat dateFormat = new SimpleDateFormat(DEFAULT_DATE_FORMAT);
        return dateFormat.format(dates);
    }


    // 将毫秒时间戳转为相对时间描述
    public static String formatTimeMessage(String getTime) {
        long curTime = System.currentTimeMillis();
        // Takes a millisecond stamp as text; anything else makes Long.parseLong throw
        // NumberFormatException, which is not caught here.
        long workingTime = Long.parseLong(getTime);
        long time = (curTime - workingTime) / 1000;

        if (time < 1800L) {
            return "刚刚";
        }
        if (time < 3600L) {
            return "半小时前";
        }
        if (TimeUtils.getDayStringMessage(0, getTime)) {
            return "今天";
        }
        if (TimeUtils.getDayStringMessage(-1, getTime)) {
            return "昨天";
        }
        if (TimeUtils.getDayStringMessage(-2, getTime)) {
            return "前天";
        }
        // Entries older than the day before yesterday show month, day and time without the year.
        SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd HH:mm");
        return dateFormat.format(new Date(Long.parseLong(getTime)));
    }



    //回原单信息系格式化
    public static String formatMessageBackService(String getTime){
        long curTime = System.currentTimeMillis();
        long workingTime = 0;
        try {
            workingTime = Long.parseLong(dateToStamp(getTime));//date -> long
        } catch (ParseException | NumberFormatException e) {
            e.printStackTrace();
            return getTime;
        }
        long time = (curTime - workingTime) / 1000;

        if (time < 1800L) {
            return "刚刚";
        }
        if (time < 3600L) {
            return "半小时前";
        }
        if (TimeUtils.getBackServiceMessage(0, getTime)) {
            return "今天";
        }
        if (TimeUtils.getBackServiceMessage(-1, getTime)) {
            return "昨天";
        }
        if (TimeUtils.getBackServiceMessage(-2, getTime)) {
            return "前天";
        }
        // Older entries also drop the year; this second conversion uses text that already
        // converted at the top, so date1 is set.
        SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd HH:mm");
        Date date1 = null;
        try {
            date1 = new Date(Long.parseLong(dateToStamp(getTime)));//long -> date
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dateFormat.format(date1);
    }






    // 将毫秒时间戳转为相对时间描述
    public static String formatServiceTime(String getTime) {
        long curTime = System.currentTimeMillis();
        long workingTime = Long.parseLong(getTime);
        long time = (curTime - workingTime) / 1000;

        if (time < 1800L) {
            return "刚刚";
        }
        if (time < 3600L) {
            return "半小时前";
        }
        // Each getServiceDayString call renders the stamp as text and parses it back, so up to
        // three such round trips run before the fallback.
        if (TimeUtils.getServiceDayString(0, getTime)) {
            return "今天";
        }
        if (TimeUtils.getServiceDayString(-1, getTime)) {
            return "昨天";
        }
        if (TimeUtils.getServiceDayString(-2, getTime)) {
            return "前天";
        }
        // Unlike formatTimeMessage, the fallback keeps the year, and it formats the stamp already
        // parsed at the top.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            return dateFormat.format(new Date(workingTime));
        }catch (Exception e){
            LogUtils.error(e);
        }
        return null;
    }





    /**
     * 时间拆分转格式（yyyy-MM-dd HH:mm:ss）=>（yyyy-MM-dd）
     *
     */
    public static String formatTimetoDate(String getTime) {
        SimpleDateFormat sdfSource = new SimpleDateFormat(DEFAULT_DATE_FORMAT);
        SimpleDateFormat sdfTarget = new SimpleDateFormat(DATE_FORMAT_DATE);
        Date date;
        try {
            // Parsing reads only a prefix, so extra text after the seconds is ignored; any
            // failure, including null input, gives an empty string.
            date = sdfSource.parse(getTime);
            return sdfTarget.format(date);
        }catch (Exception e){
            LogUtils.error(e);
        }
        return "";
    }

    /**
     * 时间转格式（yyyy-MM-dd HH:mm:ss）=> 指定格式
     *
     */
    public static String formatTimetoDate(String time,String format) {
        SimpleDateFormat sdfSource = new SimpleDateFormat(DEFAULT_DATE_FORMAT);
        // Only ParseException is caught in this overload, so an invalid target pattern here, or a
        // null time below, throws to the caller.
        SimpleDateFormat sdfTarget = new SimpleDateFormat(format);
        Date date;
        try {
            date = sdfSource.parse(time);
            return sdfTarget.format(date);
        } catch (ParseException e) {
            LogUtils.error(e);
        }
        return "";
    }

    /**
     * 获取指定时间（yyyy-MM-dd）的时间戳
     *
     */
    public static long getDateToStamp(String getTime) {

        long timeStamp = 0;
        SimpleDateFormat sdfSource = new SimpleDateFormat(DATE_FORMAT_DATE);
        try {
            // Gives midnight at the start of the given day in the default zone; text that does not
            // parse leaves 0.
            timeStamp = sdfSource.parse(getTime).getTime();
        } catch (ParseException e) {
            LogUtils.error(e);
        }
        return timeStamp;
    }

    /**
     * 获取当前时间
     */
    public static String getCurrentDate() {
        Date d = new Date();
        // Gives today's date only, the same text that getdisposeDate(0) returns.
        SimpleDateFormat sp = new SimpleDateFormat(DATE_FORMAT_DATE);
        String day = sp.format(d);
        return day;
    }
}
