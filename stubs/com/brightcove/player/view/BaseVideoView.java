/*
 * Stand-in for the Brightcove Player SDK's com.brightcove.player.view.BaseVideoView (the SDK is not
 * served here; a player is a renderer): a plain FrameLayout that holds the player's EventEmitter and
 * its playlist. It renders no video: start, seek and stop only keep the playing state and the
 * position and tell the bus (PLAY, SEEK_TO, STOP, DID_SET_VIDEO) as the player does; a SEEK_TO
 * emitted by anyone moves the position. The video area is the view's own measured size, and it has
 * no captions view.
 */
package com.brightcove.player.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.brightcove.player.event.Event;
import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.event.EventType;
import com.brightcove.player.model.Video;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BaseVideoView extends FrameLayout {
    protected EventEmitter eventEmitter;
    private final List<Video> playlist = new ArrayList<>();
    private boolean playing;
    private long position;

    public BaseVideoView(Context context) {
        super(context);
        setEventEmitter(new EventEmitter());
    }

    public BaseVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setEventEmitter(new EventEmitter());
    }

    public EventEmitter getEventEmitter() {
        return eventEmitter;
    }

    public void setEventEmitter(EventEmitter eventEmitter) {
        this.eventEmitter = eventEmitter;
        eventEmitter.on(EventType.SEEK_TO, (Event event) -> position = event.getLongProperty("seekPositionLong") > 0
                ? event.getLongProperty("seekPositionLong") : event.getLongProperty("seekPosition"));
    }

    public void add(Video video) {
        playlist.add(video);
        Map<String, Object> properties = new HashMap<>();
        properties.put("video", video);
        eventEmitter.emit(EventType.DID_SET_VIDEO, properties);
    }

    public List<Video> getList() {
        return playlist;
    }

    public void clear() {
        playlist.clear();
    }

    public void start() {
        playing = true;
        eventEmitter.emit(EventType.PLAY);
    }

    public void pause() {
        playing = false;
        eventEmitter.emit(EventType.PAUSE);
    }

    public void seekTo(long positionMs) {
        Map<String, Object> properties = new HashMap<>();
        properties.put("seekPosition", (int) positionMs);
        properties.put("seekPositionLong", positionMs);
        eventEmitter.emit(EventType.SEEK_TO, properties);
    }

    public void stopPlayback() {
        playing = false;
        position = 0;
        eventEmitter.emit(EventType.STOP);
    }

    public boolean isPlaying() {
        return playing;
    }

    public int getCurrentPosition() {
        return (int) position;
    }

    public long getCurrentPositionLong() {
        return position;
    }

    /** The current video's length: the stand-in renders none, so it is known only from a "duration" property of the video. */
    public long getDurationLong() {
        Video video = getCurrentVideo();
        Object duration = video != null ? video.getProperties().get("duration") : null;
        return duration instanceof Number ? ((Number) duration).longValue() : 0L;
    }

    public Video getCurrentVideo() {
        return playlist.isEmpty() ? null : playlist.get(0);
    }

    public int getMeasuredVideoWidth() {
        return getMeasuredWidth();
    }

    public int getMeasuredVideoHeight() {
        return getMeasuredHeight();
    }

    public View getClosedCaptioningView() {
        return null;
    }
}
