package com.belravel.nba.mobile.media;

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
import java.util.List;

/**
 * The user's queue of media items to play next, in queue order. It is kept in memory and written
 * to a file in the app's storage on every change, so the queue survives a restart.
 */
public class MediaQueueCache {

    private static final String QUEUE_FILE = "media_queue_items";

    private static MediaQueueCache instance;

    private final ArrayList<MediaItem> mediaQueue;

    private MediaQueueCache(Context context) {
        mediaQueue = read(context);
    }

    /** The queue, read from storage on first use. */
    public static synchronized MediaQueueCache getInstance(Context context) {
        if (instance == null) {
            instance = new MediaQueueCache(context.getApplicationContext());
        }
        return instance;
    }

    /**
     * A copy of the queued items in queue order: the player screens keep their own list in step
     * with the queue, through the methods below.
     */
    public synchronized List<MediaItem> getMediaQueueList() {
        return new ArrayList<>(mediaQueue);
    }

    public synchronized boolean isMediaItemQueued(String mediaItemId) {
        return indexOf(mediaItemId) >= 0;
    }

    /** Adds the item at the end of the queue unless it is queued already, and stores the queue. */
    public synchronized void storeMediaQueue(MediaItem mediaItem, Context context) {
        if (mediaItem == null || indexOf(mediaItem.id) >= 0) {
            return;
        }
        mediaQueue.add(mediaItem);
        write(context);
    }

    /** Takes the item with this id out of the queue and stores the queue. */
    public synchronized void removeMediaItem(String mediaItemId, Context context) {
        int index = indexOf(mediaItemId);
        if (index >= 0) {
            mediaQueue.remove(index);
            write(context);
        }
    }

    public synchronized void clearMediaQueue(Context context) {
        mediaQueue.clear();
        write(context);
    }

    private int indexOf(String mediaItemId) {
        if (mediaItemId == null) {
            return -1;
        }
        for (int i = 0; i < mediaQueue.size(); i++) {
            if (mediaItemId.equals(mediaQueue.get(i).id)) {
                return i;
            }
        }
        return -1;
    }

    @SuppressWarnings("unchecked")
    private static ArrayList<MediaItem> read(Context context) {
        File file = new File(context.getFilesDir(), QUEUE_FILE);
        if (!file.exists()) {
            return new ArrayList<>();
        }
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            return (ArrayList<MediaItem>) in.readObject();
        } catch (IOException | ClassNotFoundException | ClassCastException e) {
            DLog.v("MediaQueueCache", "Could not read the media queue: " + e);
            return new ArrayList<>();
        }
    }

    private void write(Context context) {
        if (context == null) {
            return;
        }
        File file = new File(context.getApplicationContext().getFilesDir(), QUEUE_FILE);
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file))) {
            out.writeObject(new ArrayList<>(mediaQueue));
        } catch (IOException e) {
            DLog.v("MediaQueueCache", "Could not store the media queue: " + e);
        }
    }
}
