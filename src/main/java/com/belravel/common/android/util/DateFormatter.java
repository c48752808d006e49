package com.belravel.common.android.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/** Parses the servers' ISO-8601 timestamps and formats dates for display (in the device's zone). */
public class DateFormatter {

    /** Spoken form of a schedule calendar day, e.g. "Monday, January 5". */
    public static final SimpleDateFormat DATE_FORMATTER_SCHED_CAL_ACC = new SimpleDateFormat("EEEE, MMMM d", Locale.US);

    private static final String[] ISO_PATTERNS = {
            "yyyy-MM-dd'T'HH:mm:ss.SSSXXX", "yyyy-MM-dd'T'HH:mm:ssXXX", "yyyy-MM-dd'T'HH:mmXXX",
            "yyyy-MM-dd'T'HH:mm:ss.SSS", "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd"
    };

    /** Parses e.g. 2024-10-05T19:30:00Z or 2024-10-05T19:30:00-04:00; a time without zone is UTC. */
    public static Date parseIso8601(String value) throws ParseException {
        if (value == null) {
            throw new ParseException("null date", 0);
        }
        String v = value.trim();
        if (v.endsWith("Z")) {
            v = v.substring(0, v.length() - 1) + "+00:00";
        }
        for (String pattern : ISO_PATTERNS) {
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
            format.setLenient(false);
            try {
                return format.parse(v);
            } catch (ParseException ignored) {
                // try the next form
            }
        }
        throw new ParseException("Not an ISO-8601 date: " + value, 0);
    }

    /** "Sat, Oct 5" when abbreviated, else "Saturday, October 5, 2024". */
    public static String formatDate(Date date, boolean abbreviated) {
        return formatDate(date, new SimpleDateFormat(abbreviated ? "EEE, MMM d" : "EEEE, MMMM d, yyyy", Locale.US));
    }

    public static String formatDate(Date date, SimpleDateFormat format) {
        format.setTimeZone(TimeZone.getDefault());
        return format.format(date);
    }

    public static String formatDateCustom(Date date, String pattern) {
        return formatDate(date, new SimpleDateFormat(pattern, Locale.US));
    }

    /** "7:30 PM", with the zone ("7:30 PM EDT") when withZone is set. */
    public static String formatTime(Date date, boolean withZone) {
        return formatDate(date, new SimpleDateFormat(withZone ? "h:mm a z" : "h:mm a", Locale.US));
    }
}
