package com.belravel.common.android.bus.events;

/** Asks the card list to redraw the card at the position. */
public class CardRefreshEvent {
    public final int position;

    public CardRefreshEvent(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
