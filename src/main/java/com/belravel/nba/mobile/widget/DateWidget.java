/*
 * Builds a two-line date badge in code, with no layout file: a vertical LinearLayout holds a 12sp
 * month label over a 24sp day label, and setDate fills both.
 */
package com.belravel.nba.mobile.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * A calendar leaf: the month's short name over the day of the month ("MAR" over "14"), in the
 * device's zone. Empty for a null date.
 */
public class DateWidget extends LinearLayout {

    private final TextView month;
    private final TextView day;

    public DateWidget(Context context) {
        this(context, null);
    }

    public DateWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        month = new TextView(context);
        month.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        month.setGravity(Gravity.CENTER_HORIZONTAL);
        day = new TextView(context);
        day.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        day.setGravity(Gravity.CENTER_HORIZONTAL);
        addView(month, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(day, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setDate(Date date) {
        // A null date clears both labels instead of leaving the previous date showing.
        if (date == null) {
            month.setText("");
            day.setText("");
            return;
        }
        // Makes new formatters with the default locale and time zone on each call. For 14 March,
        // "MMM" gives the locale's short month name, upper-cased to "MAR". "d" gives "14" with no
        // leading zero, so the 5th shows "5".
        month.setText(new SimpleDateFormat("MMM", Locale.getDefault()).format(date).toUpperCase(Locale.getDefault()));
        day.setText(new SimpleDateFormat("d", Locale.getDefault()).format(date));
    }
}
