/*
 * Stand-in for the Brightcove Player SDK's com.brightcove.player.view.BaseVideoView (the SDK is not
 * served here; a player is a renderer): a plain FrameLayout that holds the player's EventEmitter and
 * its playlist. It renders no video: start, seek and stop only keep the playing state and the
 * position and tell the bus (PLAY, SEEK_TO, STOP, DID_SET_VIDEO) as the player does; a SEEK_TO
 * emitted by anyone moves the position. While it plays, the position follows the clock and a
 * PROGRESS event (playhead position, duration) goes out every half second, as the player sends
 * them; at the end of a video of known duration it stops and tells COMPLETED. The video area is the
 * view's own measured size, and it has no captions view.
 */
package com.brightcove.player.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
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
    private static final long PROGRESS_INTERVAL_MS = 500;
    private final Handler progressHandler = new Handler(Looper.getMainLooper());
    private final Runnable progressTick = this::onProgressTick;
    /** When the position was last brought up to date with the clock. */
    private long positionTime;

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
        eventEmitter.on(EventType.SEEK_TO, (Event event) -> {
            position = event.getLongProperty("seekPositionLong") > 0
                    ? event.getLongProperty("seekPositionLong") : event.getLongProperty("seekPosition");
            positionTime = SystemClock.uptimeMillis();
        });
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
        if (!playing) {
            positionTime = SystemClock.uptimeMillis();
        }
        playing = true;
        eventEmitter.emit(EventType.PLAY);
        progressHandler.removeCallbacks(progressTick);
        progressHandler.postDelayed(progressTick, PROGRESS_INTERVAL_MS);
    }

    public void pause() {
        if (playing) {
            advancePosition();
        }
        playing = false;
        progressHandler.removeCallbacks(progressTick);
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
        progressHandler.removeCallbacks(progressTick);
        position = 0;
        eventEmitter.emit(EventType.STOP);
    }

    /** Moves the position on by the time played since it was last brought up to date, up to a known duration. */
    private void advancePosition() {
        long now = SystemClock.uptimeMillis();
        position += now - positionTime;
        positionTime = now;
        long duration = getDurationLong();
        if (duration > 0 && position > duration) {
            position = duration;
        }
    }

    private void onProgressTick() {
        if (!playing) {
            return;
        }
        advancePosition();
        long duration = getDurationLong();
        Map<String, Object> properties = new HashMap<>();
        properties.put("playheadPosition", (int) position);
        properties.put("playheadPositionLong", position);
        properties.put("duration", (int) duration);
        properties.put("durationLong", duration);
        eventEmitter.emit(EventType.PROGRESS, properties);
        if (duration > 0 && position >= duration) {
            playing = false;
            eventEmitter.emit(EventType.COMPLETED);
        } else if (playing) {
            progressHandler.postDelayed(progressTick, PROGRESS_INTERVAL_MS);
        }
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
