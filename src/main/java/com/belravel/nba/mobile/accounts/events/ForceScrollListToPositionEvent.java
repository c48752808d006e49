package com.belravel.nba.mobile.accounts.events;

/** Asks the shown card lists to scroll to the item at this position of their list. */
public class ForceScrollListToPositionEvent {

    public final int listPosition;

    public ForceScrollListToPositionEvent(int listPosition) {
        this.listPosition = listPosition;
    }
}
