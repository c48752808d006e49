/*
 * Plays one MediaPlayer at a time for a url given in the start intent, and passes playback start
 * and stop to a static list of RadioButtonListeners. Each start command releases any current
 * player, prepares a new one asynchronously and starts it once it is prepared. An error ends the
 * service, and onDestroy then clears RUNNING and streamId and tells listeners playback stopped.
 * Registration is synchronized, and callbacks iterate over a copy of the list.
 */
package com.belravel.common.android.radio;

import android.app.Service;
import android.content.Intent;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.os.IBinder;

import com.belravel.common.android.util.DLog;

import java.util.ArrayList;
import java.util.List;

/**
 * Plays a live audio stream in the background. Start it with the stream's url and id as extras;
 * stopping the service stops playback. While it plays, RUNNING is set and streamId names the
 * stream; registered {@link RadioButtonListener}s follow the state.
 */
public class RadioService extends Service {

    public static final String EXTRA_STREAM_URL = "RadioService stream url";
    public static final String EXTRA_STREAM_ID = "RadioService stream id";

    /**
     * RUNNING is set before preparation finishes, so it means a stream was requested, not that
     * audio is already heard.
     */
    public static boolean RUNNING = false;
    public static String streamId = "";
    public static int RESOURCE_ID_URL;
    public static int APP_ICON_ID;
    public static int STOP_ICON_ID;

    /**
     * Shared by all service instances and guarded by the class lock.
     */
    private static final List<RadioButtonListener> listeners = new ArrayList<>();

    private MediaPlayer player;

    public static synchronized void addRadioListener(RadioButtonListener listener) {
        // Duplicates are found with equals, so registering the same listener twice still gives one
        // callback.
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public static synchronized void clearRadioListeners() {
        listeners.clear();
    }

    /**
     * Copying under the lock lets callbacks run without holding it, and lets a listener add or
     * clear listeners mid-loop without a ConcurrentModificationException.
     */
    private static synchronized List<RadioButtonListener> snapshot() {
        return new ArrayList<>(listeners);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String url = intent != null ? intent.getStringExtra(EXTRA_STREAM_URL) : null;
        String id = intent != null ? intent.getStringExtra(EXTRA_STREAM_ID) : null;
        // A null intent, or a missing or empty url, stops the service instead of playing.
        if (url == null || url.isEmpty()) {
            stopSelf();
            return START_NOT_STICKY;
        }
        // Without an id the url serves as the id, so streamId is never null after a start.
        play(url, id == null ? url : id);
        return START_NOT_STICKY;
    }

    private void play(String url, final String id) {
        // Releasing first means a second start command replaces the current stream rather than
        // playing two at once.
        release();
        player = new MediaPlayer();
        player.setAudioAttributes(new AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                .setUsage(AudioAttributes.USAGE_MEDIA).build());
        try {
            player.setDataSource(url);
        } catch (Exception e) {
            DLog.v("Radio", "Bad stream url " + url + ": " + e);
            stopSelf();
            return;
        }
        player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // Listeners hear of the start only after preparation completes, so their
                // animations wait for audio.
                mp.start();
                for (RadioButtonListener listener : snapshot()) {
                    listener.onRadioStarted(id);
                }
            }
        });
        player.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                stopSelf();
                // Returning true marks the error handled, so MediaPlayer does not go on to call a
                // completion listener.
                return true;
            }
        });
        RUNNING = true;
        streamId = id;
        // Preparation runs in the background; the prepared listener above then starts playback.
        player.prepareAsync();
    }

    private void release() {
        if (player != null) {
            player.release();
            player = null;
        }
    }

    @Override
    public void onDestroy() {
        release();
        // State is cleared after releasing the player and before listeners are notified, so they
        // read the stopped state.
        RUNNING = false;
        streamId = "";
        for (RadioButtonListener listener : snapshot()) {
            listener.onRadioStopped();
        }
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
