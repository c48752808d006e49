package com.belravel.common.android.ui.calendar;

/** A horizontal swipe over the calendar: direction 0 towards the next month, 1 towards the previous. */
public interface OnSwipeListener {
    int NEXT = 0;
    int PREVIOUS = 1;

    void onSwipe(int direction);
}
