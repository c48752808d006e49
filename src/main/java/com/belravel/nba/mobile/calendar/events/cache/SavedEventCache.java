package com.belravel.nba.mobile.calendar.events.cache;

import android.content.Context;

import com.belravel.common.android.util.SavedItemList;
import com.belravel.nba.mobile.calendar.events.VenueEvent;

/**
 * The venue events the user added to their events, in the order they were added. They are kept in
 * memory and written to a file in the app's storage on every change, so they survive a restart.
 */
public class SavedEventCache extends SavedItemList<VenueEvent> {

    private static final String SAVED_FILE = "saved_venue_events";

    private static SavedEventCache instance;

    private SavedEventCache(Context context) {
        super(context, SAVED_FILE);
    }

    /** The saved events, read from storage on first use. */
    public static synchronized SavedEventCache getInstance(Context context) {
        if (instance == null) {
            instance = new SavedEventCache(context.getApplicationContext());
        }
        return instance;
    }

    @Override
    protected String idOf(VenueEvent event) {
        return event.id;
    }

    public boolean isEventSaved(String eventId) {
        return isSaved(eventId);
    }

    /** Saves the event unless it is saved already, and stores the list. */
    public void storeSelectedEvent(VenueEvent event, Context context) {
        save(event, context);
    }

    /** Takes the event with this id out of the saved events and stores the list. */
    public void removeStoredEvent(String eventId, Context context) {
        remove(eventId, context);
    }
}
