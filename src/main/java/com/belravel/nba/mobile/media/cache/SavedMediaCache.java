package com.belravel.nba.mobile.media.cache;

import android.content.Context;

import com.belravel.common.android.model.MediaItem;
import com.belravel.common.android.util.DLog;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;

/**
 * The media items the user saved for later, in the order they were saved. They are kept in memory
 * and written to a file in the app's storage on every change, so they survive a restart.
 */
public class SavedMediaCache {

    private static final String SAVED_FILE = "saved_media_items";

    private static SavedMediaCache instance;

    private final ArrayList<MediaItem> savedMedia;

    private SavedMediaCache(Context context) {
        savedMedia = read(context);
    }

    /** The saved items, read from storage on first use. */
    public static synchronized SavedMediaCache getInstance(Context context) {
        if (instance == null) {
            instance = new SavedMediaCache(context.getApplicationContext());
        }
        return instance;
    }

    public synchronized boolean isMediaItemSaved(String mediaItemId) {
        return indexOf(mediaItemId) >= 0;
    }

    /** Saves the item unless it is saved already, and stores the list. */
    public synchronized void storeSelectedMedia(MediaItem mediaItem, Context context) {
        if (mediaItem == null || indexOf(mediaItem.id) >= 0) {
            return;
        }
        savedMedia.add(mediaItem);
        write(context);
    }

    /** Takes the item with this id out of the saved items and stores the list. */
    public synchronized void removeMediaItem(String mediaItemId, Context context) {
        int index = indexOf(mediaItemId);
        if (index >= 0) {
            savedMedia.remove(index);
            write(context);
        }
    }

    private int indexOf(String mediaItemId) {
        if (mediaItemId == null) {
            return -1;
        }
        for (int i = 0; i < savedMedia.size(); i++) {
            if (mediaItemId.equals(savedMedia.get(i).id)) {
                return i;
            }
        }
        return -1;
    }

    @SuppressWarnings("unchecked")
    private static ArrayList<MediaItem> read(Context context) {
        File file = new File(context.getFilesDir(), SAVED_FILE);
        if (!file.exists()) {
            return new ArrayList<>();
        }
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            return (ArrayList<MediaItem>) in.readObject();
        } catch (IOException | ClassNotFoundException | ClassCastException e) {
            DLog.v("SavedMediaCache", "Could not read the saved media: " + e);
            return new ArrayList<>();
        }
    }

    private void write(Context context) {
        if (context == null) {
            return;
        }
        File file = new File(context.getApplicationContext().getFilesDir(), SAVED_FILE);
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file))) {
            out.writeObject(new ArrayList<>(savedMedia));
        } catch (IOException e) {
            DLog.v("SavedMediaCache", "Could not store the saved media: " + e);
        }
    }
}
