package com.belravel.nba.mobile.media.data;

import com.belravel.common.android.model.MediaItem;

import java.io.Serializable;

/**
 * What the audio screen needs of a media item, without the item's links to its neighbours in a
 * list (which would carry the whole list into the intent).
 */
public class SerializableMediaItem implements Serializable {

    private static final long serialVersionUID = 1L;

    public final String id;
    public final String title;
    public final String description;
    public final String url;
    public final String thumbUrl;
    public final String imageURL;
    public final boolean live_event;
    public final boolean live_now;

    public SerializableMediaItem(MediaItem item) {
        id = item.id;
        title = item.title;
        description = item.description;
        url = item.url;
        thumbUrl = item.thumbUrl;
        imageURL = item.imageURL;
        live_event = item.live_event;
        live_now = item.live_now;
    }
}
