package com.belravel.nba.mobile.video;

import com.belravel.common.android.model.MediaItem;

/**
 * A player fragment as its host activity drives it (ImaVideoAutoPlayerActivity): play an item,
 * tell whether an ad is playing, and release the player.
 */
public interface VideoPlayerClientInterface {
    void playMedia(MediaItem mediaItem);

    boolean isAdPlaying();

    void cleanup();
}
