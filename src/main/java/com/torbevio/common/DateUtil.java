/*
 * Static helpers that convert between Date values and strings in fixed patterns and that compute
 * week layouts, day offsets and day counts. Each method builds its own SimpleDateFormat, so no
 * formatter is shared between calls or threads. Several methods cut a Date to midnight by
 * formatting it as yyyy-MM-dd and parsing it back. getCurrentWeek depends on getCurrentWeekday,
 * which uses getMondayPlus, and it fills its last slot through getWeekEndDay. Failure handling
 * differs by method: some throw ParseException, some return null or an empty string.
 */
package com.torbevio.common;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

/**
 * 日期工具类
 *
 * <p/>
 */
public class DateUtil {

    /**
     * 星期一
     */
    public static String MONDAY = "星期一";
    /**
     * 星期二
     */
    public static String TUESDAY = "星期二";
    /**
     * 星期三
     */
    public static String WEDNESDAY = "星期三";
    /**
     * 星期四
     */
    public static String THURSDAY = "星期四";
    /**
     * 星期五
     */
    public static String FRIDAY = "星期五";
    /**
     * 星期六
     */
    public static String SATURDAY = "星期六";
    /**
     * 星期日
     */
    public static String SUNDAY = "星期日";

    /**
     * 字符串转化日期
     */
    public static Date StringToDate(String dateString)
            throws ParseException {
        // Parsing is lenient by default, so out-of-range fields roll over, and a month of 13
        // becomes January of the next year. Any text after the date part is ignored.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        return df.parse(dateString);
    }

    /**
     * 字符串转化日期
     */
    public static Date StringToDateForAll(String dateString)
            throws ParseException {
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return df.parse(dateString);
    }

    /**
     * 日期转化字符串
     */
    public static String DateToString(Date date)
            throws ParseException {
        // ParseException is declared though formatting never parses, so callers must still catch
        // or declare it.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return df.format(date);
    }

    /**
     * 默认格式日期转化为指定格式的字符串
     */
    public static String DateToStringForMin(Date date) {
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return df.format(date);
    }

    /**
     * 默认格式日期转化为指定格式的字符串
     */
    public static String DateToStringNormalFormat(Date date)
            throws ParseException {
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        return df.format(date);
    }

    /**
     * 默认格式日期转化为指定格式的字符串
     */
    public static String DateToStringFormat(Date date)
            throws ParseException {
        SimpleDateFormat df = new SimpleDateFormat("yyyyMMdd");
        return df.format(date);
    }
    
    /**
     * 默认格式日期转化为指定格式的字符串   MM/dd
     */
    public static String DateToStringForMonthAndDay(Date date)
            throws ParseException {
        // Only the month and day are kept, so dates exactly a year apart give the same text.
        SimpleDateFormat df = new SimpleDateFormat("MM/dd");
        return df.format(date);
    }

    /**
     * 字符串转Timestamp
     */
    public static Date StringToTimestamp(String dateString) {
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        if (dateString == null) {
            return null;
        }
        if (dateString != null && !"".equals(dateString)) {
            int dateLength = dateString.length();
            // Only a ten-character value, as in yyyy-MM-dd, gets a midnight time appended.
            // Null or unparseable text returns null instead of throwing.
            if (dateLength == 10){
                dateString += " 00:00:00";
            }
        }
        try {
            return df.parse(dateString);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * 返回本周周一日期
     */
    public static Date getWeekStartDay()
            throws ParseException {
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        Date today = new Date();
        // The format-and-parse round trip drops the time of day and leaves midnight in the default
        // time zone.
        today = df.parse(df.format(today));
        Calendar cal = Calendar.getInstance();
        // Weeks start on Monday whatever the default locale, so a Sunday maps to the Monday before it.
        cal.setFirstDayOfWeek(Calendar.MONDAY);
        cal.setTime(today);
        // Calendar.DAY_OF_WEEK设置的时候是美国习惯,星期天是第一天,星期六是第七天
        // 周一
        cal.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        Date startDate = cal.getTime();
        return startDate;

    }

    /**
     * 返回cal所在周的周日再加一周后的日期
     */
    public static Date getWeekEndDay(Calendar cal)
            throws ParseException {
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        Date today = new Date();
        today = df.parse(df.format(today));
        // 周日
        cal.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
        Date endDate = cal.getTime();
        // cal was moved to Sunday by the set above and stays there for the caller. With a
        // Sunday-first week that is the week's opening Sunday, and adding 604800000 ms (7 ×
        // 86400000) lands on the Sunday after that week's Saturday.
        endDate.setTime(endDate.getTime() + 604800000);
        return endDate;

    }

    /**
     * 返回当前周List
     */
    public static String[] getCurrentWeek(Date day)
            throws ParseException {
        String[] arr = new String[7];
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");

        if (day == null) {
            day = new Date();
        }

        day = df.parse(df.format(day));

        // Which week the DAY_OF_WEEK sets below stay inside depends on the first day of week that
        // this Locale.CHINA calendar uses.
        Calendar cal = Calendar.getInstance(Locale.CHINA);

        // Both texts use the default locale's date style.
        String sunday = DateUtil.getCurrentWeekday();

        // This matches only when day is the Sunday of the current week, which getCurrentWeekday
        // derives from the clock. A Sunday in any other week takes the else branch unchanged.
        String currentDay = DateFormat.getDateInstance().format(day);

        if (currentDay.equals(sunday)) {

            // cal is moved back five days from day, into the Sunday-first week that holds its
            // Monday to Saturday.
            cal.setTime(day);
            cal.add(Calendar.DATE, -5);
        }
        else {

            cal.setTime(day);
        }

        // Each set moves cal to that weekday inside its current week, and the slots are filled
        // from Monday to Saturday.
        cal.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        arr[0] = df.format(cal.getTime());
        cal.set(Calendar.DAY_OF_WEEK, Calendar.TUESDAY);
        arr[1] = df.format(cal.getTime());
        cal.set(Calendar.DAY_OF_WEEK, Calendar.WEDNESDAY);
        arr[2] = df.format(cal.getTime());
        cal.set(Calendar.DAY_OF_WEEK, Calendar.THURSDAY);
        arr[3] = df.format(cal.getTime());
        cal.set(Calendar.DAY_OF_WEEK, Calendar.FRIDAY);
        arr[4] = df.format(cal.getTime());
        cal.set(Calendar.DAY_OF_WEEK, Calendar.SATURDAY);
        arr[5] = df.format(cal.getTime());
        // getWeekEndDay moves cal to Sunday and returns a date seven days later, so in a
        // Sunday-first week the last slot is the Sunday after arr[5].
        arr[6] = df.format(DateUtil.getWeekEndDay(cal));
        return arr;
    }

    /**
     * Returns the seven weekday name fields in Monday-to-Sunday order. The result is the same for
     * every day, null included, and follows any reassignment of those public fields.
     */
    public static String[] getCurrentWeekForCn(Date day)
            throws ParseException {
        String[] arr = new String[7];
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");

        if (day == null) {
            day = new Date();
        }

        day = df.parse(df.format(day));

        Calendar cal = Calendar.getInstance(Locale.CHINA);
        cal.setTime(day);
        cal.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        arr[0] = MONDAY;
        cal.set(Calendar.DAY_OF_WEEK, Calendar.TUESDAY);
        arr[1] = TUESDAY;
        cal.set(Calendar.DAY_OF_WEEK, Calendar.WEDNESDAY);
        arr[2] = WEDNESDAY;
        cal.set(Calendar.DAY_OF_WEEK, Calendar.THURSDAY);
        arr[3] = THURSDAY;
        cal.set(Calendar.DAY_OF_WEEK, Calendar.FRIDAY);
        arr[4] = FRIDAY;
        cal.set(Calendar.DAY_OF_WEEK, Calendar.SATURDAY);
        arr[5] = SATURDAY;
        cal.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
        arr[6] = SUNDAY;
        return arr;
    }

    public static String dayStart(Date d) {
        // Digits and colons are not pattern letters, so 00:00:00 is copied literally after the
        // date; dayEnd does the same with 23:59:59.
        SimpleDateFormat formatter = new SimpleDateFormat(
                "yyyy-MM-dd 00:00:00");
        return formatter.format(d);
    }

    public static String dayEnd(Date d) {
        SimpleDateFormat formatter = new SimpleDateFormat(
                "yyyy-MM-dd 23:59:59");
        return formatter.format(d);
    }

    /**
     * 获取前day天或后day天日期
     */
    public static Date getBeforOrNextWeekDay(Date date, int day) {
        // A negative day moves the date back. The yyyyMMdd round trip drops the time of day. A
        // null date makes setTime throw; that is caught and null is returned.
        try {
            SimpleDateFormat formatter = new SimpleDateFormat(
                    "yyyyMMdd");
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            calendar.add(Calendar.DATE, day);
            String strDate = formatter.format(calendar.getTime());
            date = formatter.parse(strDate);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * 获取两个之间的天数
     */
    public static String getTwoDay(String begin, String end) {
        SimpleDateFormat myFormatter = new SimpleDateFormat("yyyy-MM-dd");
        long day = 0;
        try {
            java.util.Date date = myFormatter.parse(begin);
            java.util.Date mydate = myFormatter.parse(end);
            // Counts whole 86400000 ms days, truncated toward zero, so an end before begin gives a
            // negative count and equal dates give 0.
            day = (mydate.getTime() - date.getTime()) / (24 * 60 * 60 * 1000);
        } catch (Exception e) {
            return "";
        }
        return day + "";
    }

    /**
     * 两个日期间存在本周内的天数
     */
    public static String getBetweenDay(String mon, String sun, String begin, String end) {
        SimpleDateFormat myFormatter = new SimpleDateFormat("yyyy-MM-dd");
        long day = 0;
        try {
            java.util.Date monDate = myFormatter.parse(mon);
            java.util.Date sunDate = myFormatter.parse(sun);
            java.util.Date beginDate = myFormatter.parse(begin);
            java.util.Date endDate = myFormatter.parse(end);
            // The four tests cover begin before the week with end inside it, a span over the whole
            // week (fixed at 6), a span inside the week, and begin inside with end after it. Later
            // matches overwrite earlier ones, and no overlap leaves 0. Counts are differences, not
            // inclusive: begin on Wednesday with end past Sunday gives 6 - 2 = 4.
            if (beginDate.getTime() <= monDate.getTime() && endDate.getTime() >= monDate.getTime() && endDate.getTime() <= sunDate.getTime()) {
                day = (endDate.getTime() - monDate.getTime()) / (24 * 60 * 60 * 1000);
            }
            if (beginDate.getTime() <= monDate.getTime() && endDate.getTime() >= sunDate.getTime()) {
                day = 6;
            }
            if (beginDate.getTime() >= monDate.getTime() && beginDate.getTime() <= sunDate.getTime() && endDate.getTime() >= monDate.getTime() && endDate.getTime() <= sunDate
                    .getTime()) {
                day = (endDate.getTime() - beginDate.getTime()) / (24 * 60 * 60 * 1000);
            }
            if (beginDate.getTime() >= monDate.getTime() && beginDate.getTime() <= sunDate.getTime() && endDate.getTime() >= sunDate.getTime()) {
                day = (sunDate.getTime() - beginDate.getTime()) / (24 * 60 * 60 * 1000);
            }
        } catch (Exception e) {
            return "";
        }
        return day + "";
    }

    /**
     * 获取时间的下一天时间
     */

    public static String getNextDateTime(String time) {
        SimpleDateFormat myFormatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        String day = "";
        try {
            // DateFormat.format takes the boxed Long as milliseconds. Any failure, such as null or
            // unparseable text, leaves the empty string.
            Long date = myFormatter.parse(time).getTime() + (24 * 60 * 60 * 1000);
            day = myFormatter.format(date);
        } catch (Exception e) {
        }
        return day;
    }

    /**
     * 获取时间的下一天时间
     */

    public static String getNextDateTime(String time, String format) {
        // When StringUtil.isNotEmpty rejects format, the pattern falls back to yyyy-MM-dd;
        // getStrToDate and getNextWeekTime do the same.
        if (!StringUtil.isNotEmpty(format)) {
            format = "yyyy-MM-dd";
        }
        SimpleDateFormat myFormatter = new SimpleDateFormat(format);
        String day = "";
        try {
            Long date = myFormatter.parse(time).getTime() + (24 * 60 * 60 * 1000);
            day = myFormatter.format(date);
        } catch (Exception e) {
        }
        return day;
    }

    /**
     * 按指定格式将字符串转化为日期
     */

    public static Date getStrToDate(String time, String format) {
        if (!StringUtil.isNotEmpty(format)) {
            format = "yyyy-MM-dd";
        }
        SimpleDateFormat myFormatter = new SimpleDateFormat(format);
        Date d = null;
        try {
            // An unparseable time prints its stack trace and returns null.
            d = myFormatter.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return d;
    }

    /**
     * 获取时间的下一周
     */

    public static String getNextWeekTime(String time, String format) {
        if (!StringUtil.isNotEmpty(format)) {
            format = "yyyy-MM-dd";
        }
        SimpleDateFormat myFormatter = new SimpleDateFormat(format);
        String day = "";
        try {
            // 86400000 * 7 = 604800000 fits in an int, so the int product does not overflow before
            // it widens to long.
            Long date = myFormatter.parse(time).getTime() + (86400000 * 7);
            day = myFormatter.format(date);
        } catch (Exception e) {
        }
        return day;
    }

    /**
     * 获取本周周日的日期
     */
    public static String getCurrentWeekday() {
        // getMondayPlus is the offset from today to Monday: 0 on Monday, -2 on Wednesday, -6 on
        // Sunday. Adding 6 gives this week's Sunday.
        int mondayPlus = getMondayPlus();
        GregorianCalendar currentDate = new GregorianCalendar();
        currentDate.add(GregorianCalendar.DATE, mondayPlus + 6);
        Date sunday = currentDate.getTime();

        DateFormat df = DateFormat.getDateInstance();
        return df.format(sunday);
    }

    /**
     * 距离周一有几天
     */
    private static int getMondayPlus() {
        Calendar cd = Calendar.getInstance();
        // 获得今天是一周的第几天，星期日是第一天，星期一是第二天......
        int dayOfWeek = cd.get(Calendar.DAY_OF_WEEK) - 1; // 因为按中国礼拜一作为第一天所以这里减1
        // Sunday, DAY_OF_WEEK 1, becomes 0 after the subtraction and is remapped to 7, so Monday
        // is 1 and Sunday is 7. Thursday gives 1 - 4 = -3.
        if (dayOfWeek == 0) {
            dayOfWeek = 7;
        }
        if (dayOfWeek == 1) {
            return 0;
        }
        else {
            return 1 - dayOfWeek;

        }
    }

    private static int getMondayPlus(String start, String end) {
        Calendar cd = Calendar.getInstance();
        // 获得今天是一周的第几天，星期日是第一天，星期一是第二天......
        int dayOfWeek = cd.get(Calendar.DAY_OF_WEEK) - 1; // 因为按中国礼拜一作为第一天所以这里减1
        if (dayOfWeek == 0) {
            dayOfWeek = 7;
        }
        if (dayOfWeek == 1) {
            return 0;
        }
        else {
            return 1 - dayOfWeek;
        }
    }

    /**
     * 得到系统当前日期
     */
    public static String getCurrentDate(Date date) {
        // Formats the argument, not the clock; main passes new Date() to print today's date.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        return df.format(date);
    }

    /**
     * 将String类型日期转换为Long类型日期
     */
    public static long fromDateStringToLong(String inVal) {
        Date date = null;  //定义时间类型
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        try {
            date = inputFormat.parse(inVal); //将字符型转换成日期型
        } catch (Exception e) {
            e.printStackTrace();
        }
        // On unparseable text the stack trace is printed and date stays null, so this getTime call
        // throws NullPointerException.
        return date.getTime();    //返回毫秒数
    }

    public static void main(String[] args)
            throws ParseException {
        System.out.println(DateUtil.getCurrentDate(new Date()));
    }

    public static int timeCompare(String t1, String t2) {
        SimpleDateFormat formatter = new SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss");

        Calendar c1 = Calendar.getInstance();
        Calendar c2 = Calendar.getInstance();
        try {

            // If t1 fails to parse, t2 is never parsed and both calendars keep their getInstance
            // times; if only t2 fails, c2 keeps its time. The result is negative, zero or positive
            // as t1 is before, equal to or after t2.
            c1.setTime(formatter.parse(t1));
            c2.setTime(formatter.parse(t2));

        } catch (ParseException e) {
            e.printStackTrace();
        }

        int result = c1.compareTo(c2);

        return result;
    }
}
