/*
 * Date and time helpers built on java.time, with Calendar and Date used for the week list and the
 * relative-time texts. Most helpers convert epoch milliseconds into local dates or date-times in
 * the system default zone before reading fields or comparing them, so results depend on the
 * device's zone. Single-argument overloads substitute the current instant and delegate to the
 * two-argument forms. getDateFormat(long, String) takes seconds, and format divides by 1000 before
 * calling it. getHowLongAgo falls back to getDistanceTime once year, month and week of year all
 * match.
 */
package com.elvirel.token.utils.date;

import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.Period;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.temporal.WeekFields;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class DateUtils {

    //region 日期获取

    /**
     * 格式化当前时间
     *
     * @param pattern 格式化字符串 如：yyyy-MM-dd HH:mm:ss
     */
    public static String getDateFormat(String pattern) {
        // Formats the current local date-time; an invalid pattern makes
        // DateTimeFormatter.ofPattern throw IllegalArgumentException.
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern(pattern));
    }

    /**
     * 格式化时间
     *
     * @param timestamp 时间戳（秒）
     * @param pattern   格式化字符串 如：yyyy-MM-dd HH:mm:ss
     */
    public static String getDateFormat(long timestamp, String pattern) {
        // The argument is in seconds and is multiplied by 1000 here, so passing milliseconds
        // yields a date a thousand times further from the epoch.
        return LocalDateTime.ofInstant(Instant.ofEpochMilli(timestamp * 1000), ZoneId.systemDefault())
                .format(DateTimeFormatter.ofPattern(pattern));
    }

    /**
     * 获取当前是星期几的下标 eg: 星期一的下标为：1
     */
    public static int getDayOfWeekIndex() {
        return getDayOfWeekIndex(Instant.now().toEpochMilli());
    }

    /**
     * 获取时间的星期几的下标 eg: 星期一的下标为：1
     */
    public static int getDayOfWeekIndex(long dateMillis) {
        LocalDate date = LocalDateTime.ofInstant(Instant.ofEpochMilli(dateMillis), ZoneId.systemDefault()).toLocalDate();
        // DayOfWeek values follow ISO order, from Monday = 1 to Sunday = 7.
        return date.getDayOfWeek().getValue();
    }

    /**
     * 获取当前是星期几的中文显示， eg:: "星期一"
     */
    public static String getDayOfWeekDisplayName(String startWith) {
        return getDayOfWeekDisplayName(startWith, Instant.now().toEpochMilli());
    }

    /**
     * 获取星期几的中文显示， eg:: "星期一"
     */
    public static String getDayOfWeekDisplayName(String startWith, long dateMillis) {
        // List order matches the ISO index minus one, so Sunday (7) picks element 6, "日", and
        // Monday (1) picks element 0, "一".
        List<String> weekList = Arrays.asList("一", "二", "三", "四", "五", "六", "日");
        // 下标从 1 开始，列表从 0 开始
        return String.format("%s%s", startWith, weekList.get(getDayOfWeekIndex(dateMillis) - 1));
    }

    /**
     * 获取对应时间的星期几的数字表示： 1-7
     */
    public static int getDayOfWeek(long dateMillis) {
        LocalDateTime date = LocalDateTime.ofInstant(Instant.ofEpochMilli(dateMillis), ZoneId.systemDefault());
        // With Monday as the first day, this yields the same 1 to 7 numbering as
        // getDayOfWeekIndex.
        return date.get(WeekFields.of(DayOfWeek.MONDAY, 1).dayOfWeek());
    }

    /**
     * 获取月的第几周
     */
    public static int getWeekOfMonth(long dateMillis) {
        LocalDateTime date = LocalDateTime.ofInstant(Instant.ofEpochMilli(dateMillis), ZoneId.systemDefault());
        // With a minimum of one day, the partial week containing the 1st counts as week 1, so a
        // month starting on Sunday has that single day as week 1 and the following Monday begins
        // week 2.
        return date.get(WeekFields.of(DayOfWeek.MONDAY, 1).weekOfMonth());
    }

    /**
     * 获取年的第几周
     */
    public static int getWeekOfYear(long dateMillis) {
        LocalDateTime date = LocalDateTime.ofInstant(Instant.ofEpochMilli(dateMillis), ZoneId.systemDefault());
        // The same rule applies to the year: the week containing the first day of the year is week
        // 1.
        return date.get(WeekFields.of(DayOfWeek.MONDAY, 1).weekOfYear());
    }

    //endregion

    //region 日期比较

    /**
     * 是否和今天是同一天
     */
    public static boolean isSameDate(long dateMillis) {
        return isSameDate(Instant.now().toEpochMilli(), dateMillis);
    }

    /**
     * 是否是同一天
     */
    public static boolean isSameDate(long dateMillis1, long dateMillis2) {
        LocalDate date1 = LocalDateTime.ofInstant(Instant.ofEpochMilli(dateMillis1), ZoneId.systemDefault()).toLocalDate();
        LocalDate date2 = LocalDateTime.ofInstant(Instant.ofEpochMilli(dateMillis2), ZoneId.systemDefault()).toLocalDate();
        // Only the calendar day is compared, so 23:59 and 00:01 of the next day differ, while any
        // two times on one local day are equal.
        return date1.equals(date2);
    }

    /**
     * 是否和当前时间是相同的时间
     */
    public static boolean isSameDateTime(long dateMillis) {
        return isSameDateTime(Instant.now().toEpochMilli(), dateMillis);
    }

    /**
     * 是否是相同的时间
     */
    public static boolean isSameDateTime(long dateMillis1, long dateMillis2) {
        LocalDateTime date1 = LocalDateTime.ofInstant(Instant.ofEpochMilli(dateMillis1), ZoneId.systemDefault());
        LocalDateTime date2 = LocalDateTime.ofInstant(Instant.ofEpochMilli(dateMillis2), ZoneId.systemDefault());
        // Compares down to the millisecond, so two instants one millisecond apart are not the
        // same.
        return date1.equals(date2);
    }

    /**
     * 是否在当前时间之前
     */
    public static boolean isBeforeDate(long dateMillis) {
        // True when the given time is earlier than now, because the given time is the first
        // argument.
        return isBeforeDate(dateMillis, Instant.now().toEpochMilli());
    }

    /**
     * 是否在这个日期之前
     */
    public static boolean isBeforeDate(long dateMillis1, long dateMillis2) {
        LocalDateTime date1 = LocalDateTime.ofInstant(Instant.ofEpochMilli(dateMillis1), ZoneId.systemDefault());
        LocalDateTime date2 = LocalDateTime.ofInstant(Instant.ofEpochMilli(dateMillis2), ZoneId.systemDefault());
        return date1.isBefore(date2);
    }

    /**
     * 是否在当前时间之后
     */
    public static boolean isAfterDate(long dateMillis) {
        // True when the given time is later than now.
        return isAfterDate(dateMillis, Instant.now().toEpochMilli());
    }

    /**
     * 是否在这个日期之后
     */
    public static boolean isAfterDate(long dateMillis1, long dateMillis2) {
        LocalDateTime date1 = LocalDateTime.ofInstant(Instant.ofEpochMilli(dateMillis1), ZoneId.systemDefault());
        LocalDateTime date2 = LocalDateTime.ofInstant(Instant.ofEpochMilli(dateMillis2), ZoneId.systemDefault());
        return date1.isAfter(date2);
    }

    /**
     * 判断当年是否是闰年
     */
    public static boolean isLeapYear() {
        return LocalDate.now().isLeapYear();
    }

    /**
     * 判断这个时间的年是否是闰年
     */
    public static boolean isLeapYear(long dateMillis) {
        LocalDateTime date = LocalDateTime.ofInstant(Instant.ofEpochMilli(dateMillis), ZoneId.systemDefault());
        // Rebuilding a LocalDate from the fields only serves to read the year, since isLeapYear
        // depends on the year alone.
        return LocalDate.of(date.getYear(), date.getMonth(), date.getDayOfMonth()).isLeapYear();
    }

    //endregion

    //region 日期差计算

    /**
     * 求今天和指定日期的相差时间的 年、月、日 等单位表达
     */
    public static Period getPeriod(long dateMillis) {
        LocalDate today = LocalDate.now();
        LocalDateTime date = LocalDateTime.ofInstant(Instant.ofEpochMilli(dateMillis), ZoneId.systemDefault());
        // Today is the start and the given date the end, so a future date gives a positive period;
        // a date one month and three days ahead yields P1M3D.
        return Period.between(today, LocalDate.of(date.getYear(), date.getMonth(), date.getDayOfMonth()));
    }

    /**
     * 求两个时间的差时间的 年、月、日 等单位表达
     */
    public static Period getPeriod(long date1Millis, long date2Millis) {
        LocalDateTime date1 = LocalDateTime.ofInstant(Instant.ofEpochMilli(date1Millis), ZoneId.systemDefault());
        LocalDate localDate1 = LocalDate.of(date1.getYear(), date1.getMonth(), date1.getDayOfMonth());
        LocalDateTime date2 = LocalDateTime.ofInstant(Instant.ofEpochMilli(date2Millis), ZoneId.systemDefault());
        LocalDate localDate2 = LocalDate.of(date2.getYear(), date2.getMonth(), date2.getDayOfMonth());
        // Time of day is dropped before the difference is taken, so 23:00 and 01:00 the next day
        // differ by one day.
        return Period.between(localDate1, localDate2);
    }

    /**
     * 求两个时间的相隔多少年
     */
    public static int getPeriodYears(long dateMillis) {
        // Each getPeriod* accessor returns one component, not a total: for P1M3D, getPeriodDays
        // gives 3, not the full count of days.
        return getPeriod(dateMillis).getYears();
    }

    /**
     * 求两个时间的相隔多少年
     */
    public static int getPeriodYears(Period period) {
        return period.getYears();
    }

    /**
     * 求两个时间的相隔多少个月
     */
    public static int getPeriodMonths(long dateMillis) {
        return getPeriod(dateMillis).getMonths();
    }

    /**
     * 求两个时间的相隔多少个月
     */
    public static int getPeriodMonths(Period period) {
        return period.getMonths();
    }

    /**
     * 求两个时间的相隔多少天
     */
    public static int getPeriodDays(long dateMillis) {
        return getPeriod(dateMillis).getDays();
    }

    /**
     * 求两个时间的相隔多少天
     */
    public static int getPeriodDays(Period period) {
        return period.getDays();
    }

    //endregion

    //region 其他

    /**
     * 获取指定时间所在星期每一天的时间戳的集合
     * 返回的的集合时间戳有序，可以根据需求排序
     *
     * @param dateMill 指定时间毫秒值
     */
    public static List<Long> getWeekDayList(long dateMill) {
        List<Long> list = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(dateMill);
        int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
        // Calendar numbers Sunday as 1 and Saturday as 7, and (dayOfWeek + 5) % 7 is the number of
        // days back to Monday: Sunday gives 6, Monday gives 0 and Saturday gives 5. The time of
        // day is kept, not reset to midnight.
        long monDay = dateMill - (dayOfWeek + 5) % 7 * 24 * 60 * 60 * 1000;
        for (int i = 0; i < 7; i++) {
            // The int product stays below 2^31 (at most 6 × 86,400,000), and adding it to the long
            // monDay widens it, giving Monday through Sunday in ascending order.
            list.add(i * 24 * 60 * 60 * 1000 + monDay);
        }
        return list;
    }

    public static String getHowLongAgo(long time) {
        Calendar nowDate = Calendar.getInstance(Locale.CHINA);
        nowDate.setTime(new Date(System.currentTimeMillis()));
        Calendar pastDate = Calendar.getInstance(Locale.CHINA);
        pastDate.setTime(new Date(time));
        // A difference in year takes priority, so a time from last December reads "1年前" even when
        // it is one day old; a time in a later year gives a negative count.
        if (nowDate.get(Calendar.YEAR) != pastDate.get(Calendar.YEAR)) {
            int i = nowDate.get(Calendar.YEAR) - pastDate.get(Calendar.YEAR);
            return i + "年前";
        } else if (nowDate.get(Calendar.MONTH) + 1 != pastDate.get(Calendar.MONTH) + 1) {
            int i = nowDate.get(Calendar.MONTH) + 1 - (pastDate.get(Calendar.MONTH) + 1);
            return i + "个月前";
        } else if (nowDate.get(Calendar.WEEK_OF_YEAR) != pastDate.get(Calendar.WEEK_OF_YEAR)) {
            int i = nowDate.get(Calendar.WEEK_OF_YEAR) - pastDate.get(Calendar.WEEK_OF_YEAR);
            return i + "个周前";
        } else {
            // In the same week, the exact elapsed time decides the text.
            return getDistanceTime(time);
        }
    }

    /**
     * @param time1 时间戳
     */
    public static String getDistanceTime(long time1) {
        String str = "前";
        long time2 = System.currentTimeMillis();
        long lDay;
        if (time1 < time2) {
            lDay = (time2 - time1);

        } else {
            // Equal times also take this branch, but a zero difference still ends at "刚刚".
            lDay = (time1 - time2);
            str = "后";
        }
        // Each unit is the remainder after the larger ones: 5,400,000 ms gives day 0, hour 1 and
        // min 30, so the text is "1小时后" or "1小时前" and the minutes are not shown.
        long day = lDay / 24 / 60 / 60 / 1000;//天
        long hour = (lDay / 60 / 60 / 1000) - day * 24;//时
        long min = ((lDay / 60 / 1000) - day * 24 * 60 - hour * 60);//分
        long s = (lDay / 1000);
        if (day != 0) {
            return day + "天" + str;
        }
        if (hour != 0) {
            return hour + "小时" + str;
        }
        if (min != 0) {
            return min + "分钟" + str;
        }

        // Reached when the difference is under one minute in either direction.
        return "刚刚";
    }

    public static String format(long timestamp) {
        // 以今日00:00点为判断条件
        // 今天
        long currentTimeMillis = System.currentTimeMillis();
        Date date = new Date(currentTimeMillis);
        int hours = date.getHours() * 60 * 60;
        int minutes = date.getMinutes() * 60;
        int seconds = date.getSeconds();
        // Subtracts the hours, minutes and seconds since local midnight from now; at 14:30:15 that
        // is 52,215,000 ms. Milliseconds are not subtracted.
        long todayTimestamp = currentTimeMillis - (hours + minutes + seconds) * 1000L;
        // 不早于今日00:00
        if (timestamp >= todayTimestamp) {
            Date streamDate = new Date(timestamp);
            // Hours and minutes are not zero-padded, so 9:05 renders as "9:5".
            return streamDate.getHours() + ":" + streamDate.getMinutes();
        }

        // 昨天：早于今日00:00，不早于今日00:00-24小时
        long yesterdayTimestamp = todayTimestamp - 24 * 60 * 60 * 1000L;
        // Covers the 24 hours before todayTimestamp, that is, yesterday.
        if (timestamp >= yesterdayTimestamp) {
            return "昨天";
        }

        // 前天：早于今日00:00-24小时，不早于今日00:00-48小时
        long beforeTimestamp = yesterdayTimestamp - 24 * 60 * 60 * 1000L;
        // Covers the 24 hours before that, which is the day before yesterday.
        if (timestamp >= beforeTimestamp) {
            return "前天";
        }

        // Older timestamps are converted to seconds for getDateFormat, and the pattern leaves a
        // trailing space after the date.
        return getDateFormat(timestamp / 1000, "yyyy-MM-dd ");
    }

    //endregion
}
