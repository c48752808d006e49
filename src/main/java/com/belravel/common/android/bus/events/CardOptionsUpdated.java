package com.belravel.common.android.bus.events;

/** Posted when the options of the card with this id changed. */
public class CardOptionsUpdated {
    public final String uuid;

    public CardOptionsUpdated(String uuid) {
        this.uuid = uuid;
    }

    public String getUuid() {
        return uuid;
    }
}
