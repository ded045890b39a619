// Stand-in for com.xq.android.utils.TimeUtils, written for this project.
package com.xq.android.utils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeUtils {

    private static final String PATTERN = "yyyy-MM-dd HH:mm:ss";

    public static String millis2String(long millis) {
        return millis2String(millis, new SimpleDateFormat(PATTERN, Locale.getDefault()));
    }

    public static String millis2String(long millis, DateFormat format) {
        return format.format(new Date(millis));
    }

    /** Server time (ISO 8601 with or without zone, or "yyyy-MM-dd HH:mm:ss") as local "yyyy-MM-dd HH:mm:ss"; unreadable text is returned as is. */
    public static String formatZoneTime(String time) {
        long millis = formatZoneTime2Mills(time);
        return millis < 1 ? (time == null ? "" : time) : millis2String(millis);
    }

    /** Server time in epoch millis, -1 when empty or unreadable. */
    public static long formatZoneTime2Mills(String time) {
        if (time == null || time.trim().isEmpty()) return -1;
        String t = time.trim().replace(' ', 'T').replaceAll("\\.\\d+", "");
        if (t.endsWith("Z")) t = t.substring(0, t.length() - 1) + "+0000";
        t = t.replaceAll("([+-]\\d\\d):(\\d\\d)$", "$1$2");
        String pattern = t.matches(".*T.*[+-]\\d{4}$") ? "yyyy-MM-dd'T'HH:mm:ssZ" : "yyyy-MM-dd'T'HH:mm:ss";
        try {
            return new SimpleDateFormat(pattern, Locale.US).parse(t).getTime();
        } catch (ParseException e) {
            return -1;
        }
    }

    /** Time left to pay, e.g. 605000 ms gives "剩余00:10:05". */
    public static String formatDateTimePay(long millis) {
        long s = Math.max(0, millis / 1000);
        return String.format(Locale.US, "剩余%02d:%02d:%02d", s / 3600, s / 60 % 60, s % 60);
    }
}
