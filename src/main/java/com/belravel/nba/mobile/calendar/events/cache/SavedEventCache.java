package com.belravel.nba.mobile.calendar.events.cache;

import android.content.Context;

import com.belravel.common.android.util.DLog;
import com.belravel.nba.mobile.calendar.events.VenueEvent;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;

/**
 * The venue events the user added to their events, in the order they were added. They are kept in
 * memory and written to a file in the app's storage on every change, so they survive a restart.
 */
public class SavedEventCache {

    private static final String SAVED_FILE = "saved_venue_events";

    private static SavedEventCache instance;

    private final ArrayList<VenueEvent> savedEvents;

    private SavedEventCache(Context context) {
        savedEvents = read(context);
    }

    /** The saved events, read from storage on first use. */
    public static synchronized SavedEventCache getInstance(Context context) {
        if (instance == null) {
            instance = new SavedEventCache(context.getApplicationContext());
        }
        return instance;
    }

    public synchronized boolean isEventSaved(String eventId) {
        return indexOf(eventId) >= 0;
    }

    /** Saves the event unless it is saved already, and stores the list. */
    public synchronized void storeSelectedEvent(VenueEvent event, Context context) {
        if (event == null || indexOf(event.id) >= 0) {
            return;
        }
        savedEvents.add(event);
        write(context);
    }

    /** Takes the event with this id out of the saved events and stores the list. */
    public synchronized void removeStoredEvent(String eventId, Context context) {
        int index = indexOf(eventId);
        if (index >= 0) {
            savedEvents.remove(index);
            write(context);
        }
    }

    private int indexOf(String eventId) {
        if (eventId == null) {
            return -1;
        }
        for (int i = 0; i < savedEvents.size(); i++) {
            if (eventId.equals(savedEvents.get(i).id)) {
                return i;
            }
        }
        return -1;
    }

    @SuppressWarnings("unchecked")
    private static ArrayList<VenueEvent> read(Context context) {
        File file = new File(context.getFilesDir(), SAVED_FILE);
        if (!file.exists()) {
            return new ArrayList<>();
        }
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            return (ArrayList<VenueEvent>) in.readObject();
        } catch (IOException | ClassNotFoundException | ClassCastException e) {
            DLog.v("SavedEventCache", "Could not read the saved events: " + e);
            return new ArrayList<>();
        }
    }

    private void write(Context context) {
        if (context == null) {
            return;
        }
        File file = new File(context.getApplicationContext().getFilesDir(), SAVED_FILE);
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file))) {
            out.writeObject(new ArrayList<>(savedEvents));
        } catch (IOException e) {
            DLog.v("SavedEventCache", "Could not store the saved events: " + e);
        }
    }
}
