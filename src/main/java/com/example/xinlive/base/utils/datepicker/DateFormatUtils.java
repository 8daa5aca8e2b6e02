/*
 * Date helpers: format milliseconds with a pattern, compute the first and last millisecond of a
 * month, and fill a duration template from a number of seconds. All of them use the default locale
 * and time zone.
 */
package com.example.xinlive.base.utils.datepicker;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateFormatUtils {

    /**
     * 毫秒时间按格式转为字符串
     */
    public static String long2Str(long millis, String pattern) {
        // A new formatter is built on each call, so no formatter state is shared between calls or
        // threads.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }

    /**
     * 所在月第一天 00:00:00.000 的毫秒数
     */
    public static long getMonthBegin(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // The fields are set in the default time zone, so the result depends on the device zone.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * 所在月最后一天 23:59:59.999 的毫秒数
     */
    public static long getMonthEnd(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // getActualMaximum follows the month length; for February 2024 it gives 29.
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);
        return calendar.getTimeInMillis();
    }

    /**
     * 把秒数按格式显示为时长，HH 时、mm 分、ss 秒，如 Hourmin("7260", "剩HH小时mm分自动关闭") = "剩02小时01分自动关闭"
     */
    public static String Hourmin(String seconds, String pattern) {
        // Surrounding whitespace is trimmed and negative values become 0; non-numeric text throws
        // NumberFormatException.
        long s = Math.max(0, Long.parseLong(seconds.trim()));
        // Hours are not capped at 24: 90000 seconds gives HH "25". For 3725 seconds, HH is "01",
        // mm is "02" and ss is "05".
        return pattern.replace("HH", String.format(Locale.getDefault(), "%02d", s / 3600))
                .replace("mm", String.format(Locale.getDefault(), "%02d", s % 3600 / 60))
                .replace("ss", String.format(Locale.getDefault(), "%02d", s % 60));
    }
}
