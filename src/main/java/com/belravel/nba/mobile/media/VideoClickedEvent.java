package com.belravel.nba.mobile.media;

/**
 * A row of the media player's "up next" list was tapped: play the item at that row. Posted on the
 * "VIDEO_Q_BUS" RxBus.
 */
public class VideoClickedEvent {
    public final int index;

    public VideoClickedEvent(int index) {
        this.index = index;
    }
}
