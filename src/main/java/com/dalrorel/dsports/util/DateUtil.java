package com.dalrorel.dsports.util;

import android.app.DatePickerDialog;
import android.content.Context;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date helpers on the server's text forms: "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm" or
 * "yyyy-MM-dd". Day strings it returns are "yyyy-MM-dd". Text that parses in none of the forms
 * counts as now.
 */
public class DateUtil {
    private static final String[] PATTERNS = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd"};
    private static final String[] WEEK_NAMES = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};
    private static DateUtil instance;

    /**
     * Gets the day the user picked, as "yyyy-MM-dd".
     */
    public interface DateCallback {
        void onDateSelected(String date);
    }

    public static DateUtil getInstance() {
        if (instance == null) {
            instance = new DateUtil();
        }
        return instance;
    }

    public Date parseDate(String text) {
        if (text != null) {
            for (String pattern : PATTERNS) {
                try {
                    return new SimpleDateFormat(pattern, Locale.CHINA).parse(text.trim());
                } catch (ParseException e) {
                }
            }
        }
        return new Date();
    }

    public String format(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    public String formatDate(Date date) {
        return format(date, "yyyy-MM-dd");
    }

    /**
     * "yyyy-MM-dd HH:mm" of a server time, e.g. "2019-05-01 09:30:00" gives "2019-05-01 09:30".
     */
    public String formatTime(String time) {
        return format(parseDate(time), "yyyy-MM-dd HH:mm");
    }

    /**
     * Seconds from later back to earlier: positive when the first time is after the second.
     */
    public int getSecondsBetween(String later, String earlier) {
        return (int) ((parseDate(later).getTime() - parseDate(earlier).getTime()) / 1000);
    }

    public long diffSeconds(String later, String earlier) {
        return getSecondsBetween(later, earlier);
    }

    public long getSecondDiff(String later, String earlier) {
        return getSecondsBetween(later, earlier);
    }

    public int secondsBetween(String later, String earlier) {
        return getSecondsBetween(later, earlier);
    }

    public long getTimeDiff(String later, String earlier) {
        return getSecondsBetween(later, earlier);
    }

    public long getTimeDifference(String later, String earlier) {
        return getSecondsBetween(later, earlier);
    }

    private long dayNumber(String text) {
        Calendar c = Calendar.getInstance();
        c.setTime(parseDate(text));
        return (c.getTimeInMillis() + c.get(Calendar.ZONE_OFFSET) + c.get(Calendar.DST_OFFSET)) / 86400000L;
    }

    /**
     * Calendar days from the first day to the second, times of day ignored.
     */
    public int getDayDiff(String from, String to) {
        return (int) (dayNumber(to) - dayNumber(from));
    }

    /**
     * Calendar days from the second day to the first.
     */
    public int daysBetween(String later, String earlier) {
        return getDayDiff(earlier, later);
    }

    private String plusDays(String day, int days) {
        Calendar c = Calendar.getInstance();
        c.setTime(day == null ? new Date() : parseDate(day));
        c.add(Calendar.DATE, days);
        return formatDate(c.getTime());
    }

    public String addDays(String day, int days) {
        return plusDays(day, days);
    }

    /**
     * The day the given number of days after day; a null day means today.
     */
    public String getDateAfterDays(String day, int days) {
        return plusDays(day, days);
    }

    public String addWeeks(String day, int weeks) {
        return plusDays(day, weeks * 7);
    }

    public String calculateEndDate(String day, Integer weeks) {
        return addWeeks(day, weeks);
    }

    public static String nextDay(String day) {
        return getInstance().plusDays(day, 1);
    }

    public String getWeekName(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        return WEEK_NAMES[c.get(Calendar.DAY_OF_WEEK) - 1];
    }

    public String getWeekName(String day) {
        return getWeekName(parseDate(day));
    }

    public String getWeekOfDate(String day) {
        return getWeekName(parseDate(day));
    }

    public String getWeekDay(String day) {
        return getWeekName(parseDate(day));
    }

    public int getDaysInMonth(int year, int month) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        return c.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /**
     * What is left until time, as "d天HH时mm分ss秒"; all zero once it has passed.
     */
    public String getRemainingTime(String time) {
        long seconds = Math.max(0, (parseDate(time).getTime() - System.currentTimeMillis()) / 1000);
        return String.format(Locale.CHINA, "%d天%02d时%02d分%02d秒", seconds / 86400, seconds % 86400 / 3600, seconds % 3600 / 60, seconds % 60);
    }

    public String formatRemainingTime(String time) {
        return getRemainingTime(time);
    }

    public void showDatePicker(Context context, String current, DateCallback callback) {
        pickDay(context, current, callback);
    }

    public void showStartPicker(Context context, String current, DateCallback callback) {
        pickDay(context, current, callback);
    }

    public void showEndPicker(Context context, String current, DateCallback callback) {
        pickDay(context, current, callback);
    }

    /**
     * Opens a date picker at current ("yyyy-MM-dd-HH-mm") and hands the picked day to callback.
     */
    private void pickDay(Context context, String current, final DateCallback callback) {
        String[] parts = current.split("-");
        DatePickerDialog dialog = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(android.widget.DatePicker view, int year, int month, int day) {
                callback.onDateSelected(String.format(Locale.CHINA, "%04d-%02d-%02d", year, month + 1, day));
            }
        }, Integer.parseInt(parts[0]), Integer.parseInt(parts[1]) - 1, Integer.parseInt(parts[2]));
        dialog.show();
    }
}
