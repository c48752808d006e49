package com.belravel.nba.mobile.media;

import com.belravel.common.android.model.MediaItem;

/**
 * The options button of a media row was tapped: show the options (queue, share) for its item.
 * Posted on the "MEDIA_PLAYER_OPTIONS" RxBus.
 */
public class MediaOptionClickEvent {
    public final MediaItem item;

    public MediaOptionClickEvent(MediaItem item) {
        this.item = item;
    }
}
