/*
 * Static helpers that turn epoch milliseconds and date text into display strings and back, and
 * answer relative questions such as whether a moment falls today, this week or within an offset of
 * now. Apart from a formatter the caller passes in, every SimpleDateFormat and Calendar is created
 * inside the call and uses the default time zone and locale; getMillis2Time alone formats in GMT.
 * The relative labels come from formatTime and its three siblings. Each first measures the age in
 * seconds, then falls back to day checks (getDayString and its variants) that compare the
 * yyyy-MM-dd prefix of the input with today shifted by 0, -1 or -2 days. Inputs arrive either as
 * yyyy-MM-dd HH:mm:ss text or as decimal millisecond strings, and each method expects one of the
 * two.
 */
package com.welrevan.im.util;

import com.welrevan.im.mvvm.util.TmsUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.TimeZone;

public class TimeUtils {
    public static final String DEFAULT_DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";
    public static final String DEFAULT_SIMPLE_DATE_FORMAT = "yyyy-MM-dd HH:mm";
   public static  final String DATE_FORMAT_DATE  = "yyyy-MM-dd";
    /**
     * Digits and colons are not pattern letters, so SimpleDateFormat copies 00:00:00 literally:
     * formatting any moment with this pattern yields that day's start text whatever the clock
     * time, and FORMATENDTIME does the same with 23:59:59.
     */
    public static  final String FORMATSTARTTIME  = "yyyy-MM-dd 00:00:00";
    public static  final String FORMATENDTIME  = "yyyy-MM-dd 23:59:59";
    /**
     * Throwing from the private constructor stops instantiation even through reflection, since the
     * class holds only static methods.
     */
    private TimeUtils() {
        throw new AssertionError();
    }

    /**
     * long time to string
     *
     * @param timeInMillis
     * @param dateFormat
     * @return
     */
    public static String getTime(long timeInMillis, SimpleDateFormat dateFormat) {
        // The formatter belongs to the caller, and SimpleDateFormat is not thread-safe, so one
        // instance used from several threads needs outside synchronisation. Any exception, such as
        // a null formatter, is logged and leaves the empty string as the result.
        String s = "";
        try {
            s = dateFormat.format(new Date(timeInMillis));
        }catch (Exception e){
            LogUtils.error(e);
        }

        return s;
    }

    /**
     * 处理系统当前日期
     * @param i
     * @return
     */
    public static String disposeDate(int i) {
        Calendar calendar = Calendar.getInstance();
        // i shifts the current moment by whole days, negative for the past, and the time of day is
        // kept, so i = -1 gives yesterday at the current clock time.
        calendar.add(Calendar.DAY_OF_YEAR,i);
        Date time = calendar.getTime();
        return new SimpleDateFormat(DEFAULT_DATE_FORMAT).format(time);
    }
    public static String getdisposeDate(int i) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_YEAR,i);
        Date time = calendar.getTime();
        return new SimpleDateFormat(DATE_FORMAT_DATE).format(time);

    }
    /**
     * Same day shift as disposeDate, but the pattern forces the text to the start of that day;
     * together with getDisposeEndTime it bounds the whole shifted day.
     */
    public static String getDisposeStartTime(int i) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_YEAR,i);
        Date time = calendar.getTime();
        return new SimpleDateFormat(FORMATSTARTTIME).format(time);
    }
    public static String getDisposeEndTime(int i) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_YEAR,i);
        Date time = calendar.getTime();
        return new SimpleDateFormat( FORMATENDTIME).format(time);
    }

    /***
     * 获取本周一的时间表示 yyyy-MM-dd 00:00:00
     * @return
     */
    public static String getWeekStart() {
        // Setting DAY_OF_WEEK to MONDAY moves within the calendar's current week, whose first day
        // follows the default locale; where weeks start on Sunday, a Sunday yields the following
        // Monday.
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.WEEK_OF_YEAR, 0);
        //设置周一
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        Date monday = calendar.getTime();
        return new SimpleDateFormat(FORMATSTARTTIME).format(monday);
    }

    /**
     * 获取本周末的时间表示 yyyy-MM-dd 23:59:59
     * @return
     */
    public static String getWeekEnd() {
        Calendar calendar = Calendar.getInstance();
        // getActualMaximum(DAY_OF_WEEK) is 7, which is Calendar.SATURDAY, so this moves to the
        // Saturday of the current locale week; adding one day then lands on the Sunday after it,
        // formatted as that day's 23:59:59 text.
        calendar.set(Calendar.DAY_OF_WEEK
                , calendar.getActualMaximum(Calendar.DAY_OF_WEEK));
        calendar.add(Calendar.DAY_OF_WEEK, 1);
        Date sunday = calendar.getTime();
        String s = new SimpleDateFormat(FORMATENDTIME).format(sunday);
        return s;
    }


    /**
     * 比较两个时间的先后
     * @param startTime 系统时间
     * @param endTime  过期时间
     * @return 1 前面的时间大于后面的时间，2 两个时间一样，3 前面的时间小于后面的时间，0 解析失败
     */
    public static int getTimeCompareSize(String startTime, String endTime) {
        // Only the leading yyyy-MM-dd HH:mm part is read, because parse ignores trailing text;
        // inputs that carry seconds parse with the seconds dropped, so two times in the same
        // minute compare as equal and give 2.
        SimpleDateFormat df = new SimpleDateFormat(TimeUtils.DEFAULT_SIMPLE_DATE_FORMAT);//设置日期格式
        // 0 stays as the result when either string fails to parse, since the exception skips all
        // three branches.
        int num = 0;
        try {
            Date date1 = df.parse(startTime);
            Date date2 = df.parse(endTime);
            if(date2.getTime() < date1.getTime()){
                 num = 1;//前面时间大于后面的时间
            }else if(date2.getTime() == date1.getTime()){
                 num = 2;//两个时间一样
            }else if(date2.getTime() > date1.getTime()){
                 num = 3;//前面的时间小于后面的时间
            }
        } catch (Exception e) {
           LogUtils.error(e);
        }
        return  num;
    }



    /**
     *  今天转换日期字符串截取
     * @param i
     * @param date
     * @return
     */
    public static boolean getDayString(int i,String date) {
        Date dNow = new Date();   //当前日期
        Calendar calendar = new GregorianCalendar();
        calendar.setTime(dNow);//把当前时间赋给日历
        calendar.add(Calendar.DAY_OF_MONTH, i);  //偏移i天
        Date dBefore = calendar.getTime();   //得到偏移i天后的时间
        // The target day is reduced to yyyy-MM-dd, the input is parsed in the full format and
        // reformatted, and then the first 10 characters of both are compared. Example: with i =
        // -1, any input from yesterday between 00:00:00 and 23:59:59 matches.
        SimpleDateFormat sdf = new SimpleDateFormat(DATE_FORMAT_DATE);
        String defaultStartDate = sdf.format(dBefore);

        SimpleDateFormat sdf1 = new SimpleDateFormat(DEFAULT_DATE_FORMAT);
        Date date2 = null;
        try {
            // date must parse as DEFAULT_DATE_FORMAT, because the format call below relies on
            // date2 being set by this parse.
            date2 = sdf1.parse(date);
        } catch (ParseException e) {
            LogUtils.error(e);
        }
        String date1 = sdf1.format(date2);
        String substring = date1.substring(0, 10);
        boolean equalsDate = substring.equals(defaultStartDate.substring(0, 10));
        return equalsDate;
    }
    /**
     *  今天转换日期字符串截取
     * @param i
     * @param date
     * @return
     */
    public static boolean getDayStringMessage(int i,String date) {
        Date dNow = new Date();   //当前日期
        Calendar calendar = new GregorianCalendar();
        calendar.setTime(dNow);//把当前时间赋给日历
        calendar.add(Calendar.DAY_OF_MONTH, i);  //偏移i天
        Date dBefore = calendar.getTime();   //得到偏移i天后的时间
        SimpleDateFormat sdf = new SimpleDateFormat(DATE_FORMAT_DATE);
        String defaultStartDate = sdf.format(dBefore);
        SimpleDateFormat sdf1 = new SimpleDateFormat(DEFAULT_DATE_FORMAT);
        // Here date is epoch milliseconds as decimal text; Long.parseLong throws
        // NumberFormatException for anything else, and it is not caught.
        Date date2 = new Date(Long.parseLong(date));
        String date1 = sdf1.format(date2);
        String substring = date1.substring(0, 10);
        boolean equalsDate = substring.equals(defaultStartDate.substring(0, 10));
        return equalsDate;
    }
    /**
     *  今天转换客服会话列表日期字符串截取
     * @param i
     * @param date
     * @return
     */
    public static boolean getBackServiceMessage(int i,String date) {
        Date dNow = new Date();   //当前日期
        Calendar calendar = new GregorianCalendar();
        calendar.setTime(dNow);//把当前时间赋给日历
        calendar.add(Calendar.DAY_OF_MONTH, i);  //偏移i天
        Date dBefore = calendar.getTime();   //得到偏移i天后的时间
        SimpleDateFormat sdf = new SimpleDateFormat(DATE_FORMAT_DATE);
        String defaultStartDate = sdf.format(dBefore);
        SimpleDateFormat sdf1 = new SimpleDateFormat(DEFAULT_DATE_FORMAT);
        Date date2 = null;
        try {
            // dateToStamp turns the yyyy-MM-dd HH:mm:ss text into a millisecond string, which is
            // read back into a Date before the same prefix comparison.
            date2 = new Date(Long.parseLong(dateToStamp(date)));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        String date1 = sdf1.format(date2);
        String substring = date1.substring(0, 10);
        boolean equalsDate = substring.equals(defaultStartDate.substring(0, 10));
        return equalsDate;
    }
    /**
     *  今天转换客服会话列表日期字符串截取
     * @param i
     * @param date
     * @return
     */
    public static boolean getServiceDayString(int i,String date) {
        Date dNow = new Date();   //当前日期
        Calendar calendar = new GregorianCalendar();
        calendar.setTime(dNow);//把当前时间赋给日历
        calendar.add(Calendar.DAY_OF_MONTH, i);  //偏移i天
        Date dBefore = calendar.getTime();   //得到偏移i天后的时间
        SimpleDateFormat sdf = new SimpleDateFormat(DATE_FORMAT_DATE);
        String defaultStartDate = sdf.format(dBefore);

        SimpleDateFormat sdf1 = new SimpleDateFormat(DEFAULT_DATE_FORMAT);
        Date date2 = null;
        // date is a millisecond string; stampToDate renders it as text and the text is parsed
        // back, so the comparison uses the same local day as the other variants.
        String strTime = stampToDate(date);
        try {
            date2 = sdf1.parse(strTime);
        } catch (ParseException e) {
            LogUtils.error(e);
        }
        String date1 = sdf1.format(date2);
        String substring = date1.substring(0, 10);
        boolean equalsDate = substring.equals(defaultStartDate.substring(0, 10));
        return equalsDate;
    }



    /**
     * 获取两个时间相差几天几时几分几秒
     * @param big
     * @param small
     * @param type   日期格式
     * @return 相差天数；相差不足一天返回 1，small 早于 big 一天以上或解析失败返回 0
     */
    public static long dateDiff(String big, String small, String type) {
        // Unit sizes in milliseconds; one day is 86,400,000.
        long nd = 1000 * 24 * 60 * 60;
        long nh = 1000 * 60 * 60;
        long nm = 1000 * 60;
        long ns = 1000;
        long diff, day, hour, min, sec;
        SimpleDateFormat sFormat = new SimpleDateFormat(type);
        long day1 = 0;
        try {
            java.util.Date date = sFormat.parse(small);
            java.util.Date mydate = sFormat.parse(big);
            // diff is small minus big, so it is positive only when small lies after big.
            diff = date.getTime() - mydate.getTime();
            // Long division truncates toward zero. A gap of 3 days 5 hours gives day = 3; 30 hours
            // with small earlier gives -1; any gap under a day in either direction gives 0. hour,
            // min and sec feed only the console printout.
            day = diff / nd;
            hour = diff % nd / nh;
            min = diff % nd % nh / nm;
            sec = diff % nd % nh % nm / ns;
            System.out.println("时间相差：" + day + "天" + hour + "小时" + min
                    + "分钟" + sec + "秒。");
             day1 = day;
            // Trace: day 3 returns 3 and day 0 returns 1, while day -1 fails both tests and falls
            // through to the final 0.
            if (day1 >= 1) {
                return day1;
            } else if (day1 == 0) {
                return  1;
            }
        } catch (ParseException e) {
            LogUtils.error(e);
        }
        return 0;
    }


    /**
     * 格式化时间
     *
     * @param timeInMillis
     * @return 返回字符串格式 yyyy-MM-dd HH:mm:ss
     */
    public static String getTime(long timeInMillis) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(DEFAULT_DATE_FORMAT);
        return getTime(timeInMillis, dateFormat);
    }
    /**
     * 格式化时间
     *
     * @param timeInMillis
     * @return 返回字符串格式 yyyy-MM-dd
     */
    public static String getTimeYear(long timeInMillis) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(DATE_FORMAT_DATE);
        return getTime(timeInMillis, dateFormat);
    }
    /**
     * 格式化时间
     *
     * @param timeInMillis
     * @return 返回字符串格式 yyyy-MM-dd HH:mm
     */
    public static String getSimpleTime(long timeInMillis) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(DEFAULT_SIMPLE_DATE_FORMAT);
        return getTime(timeInMillis, dateFormat);
    }

    public static String getMillis2Time(long millis) {
        // With no date fields and a GMT zone, millis is shown as a duration rather than a moment,
        // so 3,725,000 ms gives 01:02:05. A day or more wraps, so 90,000,000 ms (25 hours) gives
        // 01:00:00.
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");
        sdf.setTimeZone(TimeZone.getTimeZone("GMT+00:00"));
        // DateFormat.format(Object) accepts the boxed long as a Number.
        return sdf.format(millis);
    }

    /**
     * yyyy-MM-dd HH:mm:ss 转为 yyyy-MM-dd HH:mm
     * @param time
     * @return
     */
    public static String getTime(String time) {
        // time must parse as DEFAULT_DATE_FORMAT, because the format step relies on date2 being
        // set; the result drops the seconds.
        SimpleDateFormat fmsdf1 = new SimpleDateFormat(DEFAULT_DATE_FORMAT);
        Date date2 = null;
        try {
            date2 = fmsdf1.parse(time);
        } catch (ParseException e) {
            LogUtils.error(e);
        }
        SimpleDateFormat sdf1 = new SimpleDateFormat(DEFAULT_SIMPLE_DATE_FORMAT);
        String date1 = sdf1.format(date2);
       return  date1;
    }

    /**
     * get current time in milliseconds
     *
     * @return
     */
    public static long getCurrentTimeInLong() {
        return System.currentTimeMillis();
    }

    /**
     * get current time in milliseconds, formated
     *
     * @return
     */
    public static String getCurrentTimeInString() {
        return getTime(getCurrentTimeInLong());
    }

    /**
     * get current time in milliseconds, formated
     *
     * @return
     */
    public static String getCurrentTimeInString(SimpleDateFormat dateFormat) {
        return getTime(getCurrentTimeInLong(), dateFormat);
    }

    /**
     * 按指定格式格式化时间字符串，失败返回空字符串
     *
     * @param time
     * @param dateFormat
     * @return
     */
    public static String formatDate(String time,SimpleDateFormat dateFormat) {
        String strTime = "";
        try {
            // Any exception, from the TmsUtils conversion or from formatting, is logged and the
            // empty string is returned.
            strTime = dateFormat.format(new Date(TmsUtils.dateToStamps(time)));
        }catch (Exception e){
            LogUtils.error(e);
        }

        return strTime;
    }

    /**
     * 是否是今天
     *
     * @param time
     * @return
     */
    public static boolean isToday(String time) {
      return  isThisTime(time,"yyyy-MM-dd");
    }

    /**
     * The week number is compared, and the time must lie within eight days of now, so the same
     * week of a different year returns false.
     */
    public static boolean isThisWeek(long time) {
        Calendar calendar = Calendar.getInstance();
        // now is read first because setTime below reuses the same calendar for the given time.
        long now = calendar.getTimeInMillis();
        // WEEK_OF_YEAR follows the default locale's first day of week and its minimal days in the
        // first week.
        int currentWeek = calendar.get(Calendar.WEEK_OF_YEAR);
        Date date = new Date(time);
        calendar.setTime(date);
        int paramWeek = calendar.get(Calendar.WEEK_OF_YEAR);
        // The eight-day window is 691,200,000 ms. Example: a time exactly seven days ago carries
        // the previous week number and fails the first test.
        return  paramWeek == currentWeek && Math.abs(time - now) < 8L * 24 * 60 * 60 * 1000;
    }

    public static boolean isTimeToday(long time) {
        boolean flag = false;
        try {
            SimpleDateFormat dd = new SimpleDateFormat("yyyy-MM-dd");
            // Formatting to yyyy-MM-dd and parsing back truncates both moments to local midnight.
            // The gap is then divided by one day, and 0 means the same day. Any exception is
            // swallowed and leaves false.
            Date date = dd.parse(dd.format(new Date(time)));
            Date today = dd.parse(dd.format(new Date()));
            Long dateNum = date.getTime();
            Long todayNum = today.getTime();
            Long countDay = (todayNum - dateNum) / (24 * 60 * 60 * 1000);
            if (countDay == 0){
                flag = true;
            }
        } catch (Exception e) {
        }
        return flag;
    }

    /**
     * 是否是本月
     *
     * @param time
     * @return
     */

    public static boolean isThisMonth(String time) {
        return isThisTime(time, "yyyy-MM");
    }

    /**
     * 是否是今年
     *
     * @param time
     * @return
     */
    public static boolean isThisYear(String time) {
        return isThisTime(time, "yyyy");
    }

    /**
     * 按指定格式判断时间是否与当前时间相同
     *
     * @param time
     * @param pattern
     * @return
     */
    private static boolean isThisTime(String time, String pattern) {
        boolean isThisTime = false;
        try {
            // Text in DEFAULT_DATE_FORMAT is parsed first; anything else goes to the legacy
            // new Date(String) form. Inputs neither accepts throw, get logged, and give false.
            Date date;
            try {
                date = new SimpleDateFormat(DEFAULT_DATE_FORMAT).parse(time);
            } catch (ParseException e) {
                date = new Date(time);
            }
            // Both moments are rendered with pattern and compared as text, so the pattern sets the
            // granularity: yyyy-MM matches any time in the current month, and yyyy any time in the
            // current year.
            SimpleDateFormat sdf = new SimpleDateFormat(pattern);
            String param = sdf.format(date);
            String now = sdf.format(new Date());
            isThisTime = param.equals(now);
        }catch (Exception e){
            LogUtils.error(e);
        }

        return isThisTime;
    }


    /**
     * 时间加上指定天数后是否仍晚于当前时间
     *
     * @param time
     * @param one
     * @return
     */
    public static boolean isOneDay(String time ,int one) {
        // The parsed time is moved by the given number of days, back when negative, and compared
        // with now; true means that deadline is still in the future. Example: one = 1 returns true
        // until 24 hours have passed since time.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date(TmsUtils.dateToStamps(time)));
        calendar.add(Calendar.DAY_OF_MONTH,one);
        Date date = calendar.getTime();
        Date date1 = new Date();
        boolean b = date.getTime() > date1.getTime();
        return  b;
    }
    /**
     * Same test in months; Calendar.add clamps the day, so adding a month to day 31 lands on the
     * last day of a shorter month.
     */
    public static boolean isOneMonth(String time ,int one) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date(TmsUtils.dateToStamps(time)));
        calendar.add(Calendar.MONTH,one);
        Date date = calendar.getTime();
        Date date1 = new Date();
        boolean b = date.getTime() > date1.getTime();
        return  b;
    }


    public static int getYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    public static int getMonth() {
        // Calendar.MONTH is zero-based, so 1 is added to give 1 to 12.
        return Calendar.getInstance().get(Calendar.MONTH) + 1;
    }

    public static int getDay() {
        return Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
    }

    public static int getHour() {
        // Calendar.HOUR is the 12-hour clock field, ranging 0 to 11.
        return Calendar.getInstance().get(Calendar.HOUR);
    }

    public static int getMinute() {
        return Calendar.getInstance().get(Calendar.MINUTE);
    }


    //时间转时间戳
    public static String  dateToStamp(String sss) throws ParseException {
        // Returns epoch milliseconds as decimal text, or null when sss does not parse. The parse
        // error is logged here, so callers get null rather than the declared ParseException, and
        // Long.parseLong(null) then throws NumberFormatException.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(DEFAULT_DATE_FORMAT);
        String ress = null;
        try {
            Date simpleDate = simpleDateFormat.parse(sss);
            long ts = simpleDate.getTime();
            ress = String.valueOf(ts);
        } catch (ParseException e) {
            LogUtils.error(e);
        }
        return ress;
    }
    //时间戳转时间
    public static String stampToDate(String s){
        String res;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(DEFAULT_DATE_FORMAT);
        // s must be decimal milliseconds; non-numeric text throws NumberFormatException to the
        // caller.
        long lt = new Long(s);
        Date date = new Date(lt);
        res = simpleDateFormat.format(date);
        return res;
    }


    /**
     * 格式化时间显示样式：刚刚，半小时前，今天，昨天，前天，或 yyyy-MM-dd HH:mm:ss
     *
     */
    public static String formatTime(String serviceTime){

//        先转换成时间戳
        String serviceTimes = serviceTime;
        long c = System.currentTimeMillis();
        long currentTime = c;
        long serTime = 0;
        String lastTime = null;
        try {
            serTime = Long.parseLong(dateToStamp(serviceTimes));
        } catch (ParseException | NumberFormatException e) {
           // dateToStamp gives null for text that does not parse; that text is shown as it is.
           LogUtils.error(e);
           return serviceTime;
        }
        // mi is the age in seconds. A future serviceTime gives a negative value and therefore
        // shows "刚刚".
        long mi = (currentTime - serTime)/1000;
        // Thresholds are in seconds: under 1800 gives 刚刚, 1800 to 3599 gives 半小时前, and only ages
        // of an hour or more reach the day checks. Example: 45 minutes ago is 2700 seconds, which
        // gives 半小时前, while three hours ago on the same day gives 今天.
        if(mi < 30*60) {
            return "刚刚";
        }else if(mi <60*60 && mi >= 30*60){
            return "半小时前";
        }else if(getDayString(0,serviceTime)) {
            return "今天";
        }else if(getDayString(-1,serviceTime)){
            return "昨天";
        }else if(getDayString(-2,serviceTime)){
            return  "前天";
        }else{
            // Older times are parsed and re-rendered in the same pattern; the dateToStamp call
            // above already parsed this text, so date2 is set.
            Date date2 = null;
            SimpleDateFormat fmsdf1 = new SimpleDateFormat(DEFAULT_DATE_FORMAT);
            try {
                date2 = fmsdf1.parse(serviceTime);
            } catch (ParseException e) {
                LogUtils.error(e);
            }
            SimpleDateFormat sdf1 = new SimpleDateFormat(DEFAULT_DATE_FORMAT);
             lastTime = sdf1.format(date2);

        }
        return  lastTime;
    }

    /**
     * 格式化时间显示样式：刚刚，半小时前，今天，昨天，前天，或 MM-dd HH:mm
     *
     */
    public static String formatTimeMessage(String serviceTime){

//        时间戳
        String serviceTimes = serviceTime;
        long c = System.currentTimeMillis();
        long currentTime = c;
        // serviceTime is epoch milliseconds as text here, and a non-numeric value throws
        // NumberFormatException to the caller instead of being returned.
        long serTime = Long.parseLong(serviceTimes);
        long mi = (currentTime - serTime)/1000;
        if(mi < 30*60) {
            return "刚刚";
        }else if(mi <60*60 && mi >= 30*60){
            return "半小时前";
        }else if(getDayStringMessage(0,serviceTime)) {
            return "今天";
        }else if(getDayStringMessage(-1,serviceTime)){
            return "昨天";
        }else if(getDayStringMessage(-2,serviceTime)){
            return  "前天";
        }else{
            // Times older than the day before yesterday show month, day and clock time without the
            // year.
            SimpleDateFormat sdf1 = new SimpleDateFormat("MM-dd HH:mm");
            Date  date2 = new Date(Long.parseLong(serviceTimes));
            String date1 = sdf1.format(date2);
            return date1;
        }

    }
    /**
     * 格式化时间显示样式：刚刚，半小时前，今天，昨天，前天，或 MM-dd HH:mm  客服会话列表
     *
     */
    public static String formatMessageBackService(String serviceTime){
//        先转换成时间戳
        String serviceTimes = serviceTime;
        long c = System.currentTimeMillis();
        long currentTime = c;
        long serTime = 0;
        try {
            // Takes yyyy-MM-dd HH:mm:ss text. For unparsable text, dateToStamp returns null and
            // parseLong throws NumberFormatException, so the input comes back unchanged.
            serTime = Long.parseLong(dateToStamp(serviceTimes));
        } catch (ParseException | NumberFormatException e) {
            e.printStackTrace();
            return serviceTime;
        }
        long mi = (currentTime - serTime)/1000;
        if(mi < 30*60) {
            return "刚刚";
        }else if(mi <60*60 && mi >= 30*60){
            return "半小时前";
        }else if(getBackServiceMessage(0,serviceTime)) {
            return "今天";
        }else if(getBackServiceMessage(-1,serviceTime)){
            return "昨天";
        }else if(getBackServiceMessage(-2,serviceTime)){
            return  "前天";
        }else{
            SimpleDateFormat sdf1 = new SimpleDateFormat("MM-dd HH:mm");
            Date  date2 = null;
            try {
                // Repeats the conversion done at the top, which has already succeeded for this
                // input.
                date2 = new Date(Long.parseLong(dateToStamp(serviceTimes)));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            String date1 = sdf1.format(date2);
            return date1;
        }

    }
    /**
     * 格式化时间显示样式：刚刚，半小时前，今天，昨天，前天，或 yyyy-MM-dd HH:mm:ss
     *
     */
    public static String formatServiceTime(String serviceTime){
//        时间戳
        String serviceTimes = serviceTime;
        long c = System.currentTimeMillis();
        long currentTime = c;
        // Millisecond text, as in formatTimeMessage; the day checks go through
        // getServiceDayString, and the fallback keeps the full yyyy-MM-dd HH:mm:ss form.
        long serTime = Long.parseLong(serviceTimes);
        long mi = (currentTime - serTime)/1000;
        if(mi < 30*60) {
            return "刚刚";
        }else if(mi <60*60 && mi >= 30*60){
            return "半小时前";
        }else if(getServiceDayString(0,serviceTime)) {
            return "今天";
        }else if(getServiceDayString(-1,serviceTime)){
            return "昨天";
        }else if(getServiceDayString(-2,serviceTime)){
            return  "前天";
        }else{
            SimpleDateFormat sdf = new SimpleDateFormat(DEFAULT_DATE_FORMAT);
            String format = null;
            try {
                format = sdf.format(new Date(serTime));
            } catch (Exception e) {
               LogUtils.error(e);
            }
            return format;
        }

    }

    public static String formatTimetoDate(String time) {
        // Reduces yyyy-MM-dd HH:mm:ss text to its yyyy-MM-dd part; any exception from parsing is
        // logged and gives the empty string.
        SimpleDateFormat lastTime = new SimpleDateFormat(DEFAULT_DATE_FORMAT);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date date = null;
        try {
            date = lastTime.parse(time);
        } catch (Exception e) {
            LogUtils.error(e);
            return "";
        }

        String format = sdf.format(date);
        return format;
    }
    public static String formatTimetoDate(String time,String data) {
        // Same conversion with an output pattern the caller chooses. An invalid pattern throws
        // IllegalArgumentException from the constructor, and only ParseException is caught below.
        SimpleDateFormat lastTime = new SimpleDateFormat(DEFAULT_DATE_FORMAT);
        SimpleDateFormat sdf = new SimpleDateFormat(data);
        Date date = null;
        try {
            date = lastTime.parse(time);
        } catch (ParseException e) {
            LogUtils.error(e);
            return "";
        }
        String format = sdf.format(date);
        return format;
    }

    public static long getDateToStamp(String timeString){
        long datatime =0;
        // Returns local midnight of the given day in milliseconds. parse ignores text after
        // yyyy-MM-dd, so a full timestamp gives the start of its day, and a failed parse returns
        // 0.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd"); // 设置要获取到什么样的时间
        try {
            datatime = sdf.parse(timeString).getTime();
        } catch (ParseException e) {
           LogUtils.error(e);
        }
        return datatime;
    }

    public static String getCurrentDate() {
        Date date = new Date();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String format = simpleDateFormat.format(date);
        return format;
    }
    public static String getCurrentTime() {
        Date date = new Date();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(DEFAULT_DATE_FORMAT);
        String format = simpleDateFormat.format(date);
        return format;
    }

}
