/*
 * Stand-in for the Brightcove Player SDK's com.brightcove.player.event.EventType (the SDK is not
 * served here): the names of the player events that the tree emits or listens for.
 */
package com.brightcove.player.event;

public final class EventType {
    public static final String ANY = "*";
    public static final String PLAY = "play";
    public static final String PAUSE = "pause";
    public static final String SEEK_TO = "seekTo";
    public static final String PROGRESS = "progress";
    public static final String READY_TO_PLAY = "readyToPlay";
    public static final String COMPLETED = "completed";
    public static final String DID_SET_VIDEO = "didSetVideo";
    public static final String STOP = "stop";
    public static final String VIDEO_SIZE_KNOWN = "videoSizeKnown";
    public static final String AD_STARTED = "adStarted";
    public static final String AD_COMPLETED = "adCompleted";
    public static final String AD_ERROR = "adError";
    public static final String DID_FAIL_TO_PLAY_AD = "didFailToPlayAd";

    private EventType() {
    }
}
