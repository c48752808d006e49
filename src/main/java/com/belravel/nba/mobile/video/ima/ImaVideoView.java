/*
 * Turns the VideoView's listener slots and its start and pause calls into PlayerCallback events.
 * Every constructor installs the prepared, completion and error listeners once. start and pause
 * are overridden to fire play, resume and pause, and each event goes to a copy of the callback
 * list taken when it fires. A small playback state lets a start after a pause count as a resume.
 * The seek listener is attached again to each prepared MediaPlayer.
 */
package com.belravel.nba.mobile.video.ima;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.widget.VideoView;

import java.util.ArrayList;
import java.util.List;

/**
 * The video surface of the IMA players: a VideoView that reports play, pause, resume, prepare,
 * completion and errors to its callbacks, and hands its seek completions to a listener.
 */
public class ImaVideoView extends VideoView implements VideoPlayerInterface {

    /**
     * Holds only what the callbacks need: PAUSED is reached just from PLAYING, and completion,
     * error and stopPlayback all go back to STOPPED.
     */
    private enum PlaybackState {
        STOPPED, PAUSED, PLAYING
    }

    private final List<PlayerCallback> callbacks = new ArrayList<>();
    private MediaPlayer.OnSeekCompleteListener onSeekCompleteListener;
    private PlaybackState playbackState = PlaybackState.STOPPED;

    public ImaVideoView(Context context) {
        super(context);
        init();
    }

    public ImaVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ImaVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Uses super's setters, so these listeners fill the VideoView's one slot per event; a later
     * setOnPreparedListener, setOnCompletionListener or setOnErrorListener on this view would
     * replace them and silence the matching callbacks.
     */
    private void init() {
        super.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // Set on each preparation because the MediaPlayer handed in can differ from one to
                // the next; the field is read at seek time, so a listener set before or after
                // preparation, or cleared to null, still takes effect.
                mp.setOnSeekCompleteListener(new MediaPlayer.OnSeekCompleteListener() {
                    @Override
                    public void onSeekComplete(MediaPlayer player) {
                        if (onSeekCompleteListener != null) {
                            onSeekCompleteListener.onSeekComplete(player);
                        }
                    }
                });
                // Iterates a copy, so a callback that adds or clears callbacks while it is being
                // told does not end the loop with a ConcurrentModificationException.
                for (PlayerCallback callback : new ArrayList<>(callbacks)) {
                    callback.onPrepared();
                }
            }
        });
        super.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                playbackState = PlaybackState.STOPPED;
                for (PlayerCallback callback : new ArrayList<>(callbacks)) {
                    callback.onCompleted();
                }
            }
        });
        super.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                playbackState = PlaybackState.STOPPED;
                for (PlayerCallback callback : new ArrayList<>(callbacks)) {
                    callback.onError();
                }
                // Handled here, so the VideoView shows no dialog of its own.
                return true;
            }
        });
    }

    @Override
    public void play() {
        start();
    }

    @Override
    public void start() {
        super.start();
        PlaybackState old = playbackState;
        playbackState = PlaybackState.PLAYING;
        for (PlayerCallback callback : new ArrayList<>(callbacks)) {
            // Example: start from STOPPED fires onPlay, pause fires onPause, and the next start
            // sees PAUSED and fires onResume; after stopPlayback or completion, a start fires
            // onPlay again.
            if (old == PlaybackState.PAUSED) {
                callback.onResume();
            } else {
                callback.onPlay();
            }
        }
    }

    @Override
    public void pause() {
        super.pause();
        // A pause while not PLAYING (already paused, or stopped) changes nothing and fires no
        // onPause, so a second pause in a row is silent.
        if (playbackState == PlaybackState.PLAYING) {
            playbackState = PlaybackState.PAUSED;
            for (PlayerCallback callback : new ArrayList<>(callbacks)) {
                callback.onPause();
            }
        }
    }

    @Override
    public void stopPlayback() {
        super.stopPlayback();
        // Fires no callback, unlike completion and error.
        playbackState = PlaybackState.STOPPED;
    }

    @Override
    public void setOnSeekCompleteListener(MediaPlayer.OnSeekCompleteListener listener) {
        onSeekCompleteListener = listener;
    }

    @Override
    public void addPlayerCallback(PlayerCallback callback) {
        callbacks.add(callback);
    }

    @Override
    public void removeAllPlayerCallbacks() {
        callbacks.clear();
    }
}
