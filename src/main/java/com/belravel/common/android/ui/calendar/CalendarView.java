/*
 * Builds the month grid as vertical rows of horizontal week layouts, rebuilding every day view
 * from the adapter when the month, selection or adapter changes. The shown month is held as its
 * first day, and the selection is kept as a separate copy. setMonth and its increment and
 * decrement helpers rebuild the grid and tell the change listener. selectDay rebuilds the grid,
 * moving to the day's month if needed, then tells the adapter. Swipes come from a gesture detector
 * fed by onInterceptTouchEvent.
 */
package com.belravel.common.android.ui.calendar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * A month grid: one row per week, Sunday first, with the adapter's view for each day at the
 * size the adapter gives it (days of the neighbouring months fill the first and last week).
 * Tapping a day selects it; a horizontal swipe is reported to the swipe listener.
 */
public class CalendarView extends LinearLayout {

    public static int CAL_VERSION = 0;
    public static int RESOURCE_ID_LAYOUT_WEEK;
    public static int RESOURCE_ID_SELECTED_VIEW;
    public static int RESOURCE_SELECTED_BG;

    private CalendarAdapter adapter;
    private OnCalendarClickListener clickListener;
    private OnCalendarChangeListener changeListener;
    private OnSwipeListener swipeListener;
    /**
     * Always the first of a month at midnight, since firstOfMonth builds it from year and month
     * alone.
     */
    private GregorianCalendar month;
    /**
     * Null until a day is selected; it is compared by year and day of year only.
     */
    private GregorianCalendar selected;
    private final GestureDetector gestures;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        month = firstOfMonth(new GregorianCalendar());
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // Without a down event or a swipe listener the fling is ignored.
                if (swipeListener == null || e1 == null) {
                    return false;
                }
                float dx = e2.getX() - e1.getX();
                // A fling counts only when it is mostly horizontal and longer than 100 pixels. For
                // example, dx = -150 and dy = 40 reports NEXT, while dx = 80 reports nothing.
                if (Math.abs(dx) > Math.abs(e2.getY() - e1.getY()) && Math.abs(dx) > 100) {
                    swipeListener.onSwipe(dx < 0 ? OnSwipeListener.NEXT : OnSwipeListener.PREVIOUS);
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The detector sees events on their way to the children. The superclass decides
        // interception, so taps still reach the day views.
        gestures.onTouchEvent(ev);
        return super.onInterceptTouchEvent(ev);
    }

    private static GregorianCalendar firstOfMonth(Calendar day) {
        return new GregorianCalendar(day.get(Calendar.YEAR), day.get(Calendar.MONTH), 1);
    }

    private static boolean sameDay(Calendar a, Calendar b) {
        // Null on either side never matches, so nothing is highlighted before a selection.
        return a != null && b != null && a.get(Calendar.YEAR) == b.get(Calendar.YEAR)
                && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }

    public void setCalendarAdapter(CalendarAdapter adapter) {
        this.adapter = adapter;
        invalidateDays();
    }

    public void setOnCalendarClickListener(OnCalendarClickListener listener) {
        clickListener = listener;
    }

    public void setOnCalendarChangeListener(OnCalendarChangeListener listener) {
        changeListener = listener;
    }

    public void setOnSwipeListener(OnSwipeListener listener) {
        swipeListener = listener;
    }

    /** The first day of the month shown. */
    public GregorianCalendar getCurrentMonth() {
        // Returns a clone, so changes made by callers cannot move the shown month.
        return (GregorianCalendar) month.clone();
    }

    public void setMonth(GregorianCalendar day) {
        // Any day of the month is accepted and reduced to its first.
        month = firstOfMonth(day);
        invalidateDays();
        // The listener is told on every call, even when the month did not change.
        if (changeListener != null) {
            changeListener.onMonthChanged(this, getCurrentMonth());
        }
    }

    public void incrementMonth() {
        GregorianCalendar next = getCurrentMonth();
        // Calendar.add rolls over the year, so December plus one month becomes January of the next
        // year.
        next.add(Calendar.MONTH, 1);
        setMonth(next);
    }

    public void decrementMonth() {
        GregorianCalendar previous = getCurrentMonth();
        previous.add(Calendar.MONTH, -1);
        setMonth(previous);
    }

    /** Selects the day (showing its month) and tells the adapter. */
    public void selectDay(GregorianCalendar day) {
        if (day == null) {
            return;
        }
        // Cloned so later edits to the caller's calendar do not move the selection.
        selected = (GregorianCalendar) day.clone();
        // Year is compared as well as month, so the same month of another year is not treated as
        // the one shown.
        if (day.get(Calendar.YEAR) != month.get(Calendar.YEAR) || day.get(Calendar.MONTH) != month.get(Calendar.MONTH)) {
            // setMonth rebuilds the grid itself and notifies the change listener, so either branch
            // rebuilds exactly once.
            setMonth(day);
        } else {
            invalidateDays();
        }
        if (adapter != null) {
            // The adapter is told after the rebuild, and it receives the stored copy.
            adapter.selectDay(selected);
        }
    }

    /** Rebuilds the day views from the adapter. */
    public void invalidateDays() {
        // Old day views are dropped first, so with no adapter the calendar is left empty.
        removeAllViews();
        if (adapter == null) {
            return;
        }
        GregorianCalendar today = new GregorianCalendar();
        GregorianCalendar day = getCurrentMonth();
        // Steps back to the Sunday that starts the first week: if the 1st is a Wednesday
        // (DAY_OF_WEEK 4), it moves back 3 days.
        day.add(Calendar.DAY_OF_MONTH, -(day.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY));
        int shownMonth = month.get(Calendar.MONTH);
        // Rows are added until the next week starts outside the month, giving four to six rows; a
        // 31-day month starting on a Saturday needs six.
        do {
            LinearLayout week = new LinearLayout(getContext());
            week.setOrientation(HORIZONTAL);
            for (int i = 0; i < 7; i++) {
                // Each view gets its own clone, because day keeps advancing and the click handler
                // needs this date.
                final GregorianCalendar date = (GregorianCalendar) day.clone();
                boolean inMonth = date.get(Calendar.MONTH) == shownMonth;
                View view = adapter.getDay(date, inMonth, sameDay(date, selected), sameDay(date, today));
                // A null view is skipped, so the later days in that row shift left.
                if (view != null) {
                    view.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // selectDay rebuilds the grid, replacing this view during its own
                            // click; the click listener runs afterwards.
                            selectDay(date);
                            if (clickListener != null) {
                                clickListener.onCalendarClick(CalendarView.this, date);
                            }
                        }
                    });
                    week.addView(view);
                }
                day.add(Calendar.DAY_OF_MONTH, 1);
            }
            addView(week, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        } while (day.get(Calendar.MONTH) == shownMonth);
    }
}
