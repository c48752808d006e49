package com.belravel.nba.mobile.media.cache;

import android.content.Context;

import com.belravel.common.android.model.MediaItem;
import com.belravel.common.android.util.SavedItemList;

/**
 * The media items the user saved for later, in the order they were saved. They are kept in memory
 * and written to a file in the app's storage on every change, so they survive a restart.
 */
public class SavedMediaCache extends SavedItemList<MediaItem> {

    private static final String SAVED_FILE = "saved_media_items";

    private static SavedMediaCache instance;

    private SavedMediaCache(Context context) {
        super(context, SAVED_FILE);
    }

    /** The saved items, read from storage on first use. */
    public static synchronized SavedMediaCache getInstance(Context context) {
        if (instance == null) {
            instance = new SavedMediaCache(context.getApplicationContext());
        }
        return instance;
    }

    @Override
    protected String idOf(MediaItem item) {
        return item.id;
    }

    public boolean isMediaItemSaved(String mediaItemId) {
        return isSaved(mediaItemId);
    }

    /** Saves the item unless it is saved already, and stores the list. */
    public void storeSelectedMedia(MediaItem mediaItem, Context context) {
        save(mediaItem, context);
    }

    /** Takes the item with this id out of the saved items and stores the list. */
    public void removeMediaItem(String mediaItemId, Context context) {
        remove(mediaItemId, context);
    }
}
