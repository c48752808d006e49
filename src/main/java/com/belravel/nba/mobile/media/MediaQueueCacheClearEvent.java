package com.belravel.nba.mobile.media;

/**
 * The user cleared the media queue (the queue header's action). Posted on the
 * "MEDIA_PLAYER_QUEUE_CLEAR" RxBus.
 */
public class MediaQueueCacheClearEvent {
}
