/*
 * Stand-in for the Brightcove Player SDK's com.brightcove.player.broadcasts.VolumeChangeMonitor (the
 * SDK is not served here): while monitoring, it follows the media volume (a settings observer on the
 * main looper) and adds up the time the volume stood at zero.
 */
package com.brightcove.player.broadcasts;

import android.content.Context;
import android.database.ContentObserver;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;

public class VolumeChangeMonitor {
    private final Context context;
    private final AudioManager audioManager;
    private ContentObserver observer;
    private long zeroSince = -1;
    private long volumeZeroDuration;

    public VolumeChangeMonitor(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.audioManager = (AudioManager) this.context.getSystemService(Context.AUDIO_SERVICE);
    }

    public void startMonitoring() {
        if (observer != null) {
            return;
        }
        volumeZeroDuration = 0;
        zeroSince = isMuted() ? SystemClock.elapsedRealtime() : -1;
        observer = new ContentObserver(new Handler(Looper.getMainLooper())) {
            @Override
            public void onChange(boolean selfChange) {
                onVolumeChanged();
            }
        };
        context.getContentResolver().registerContentObserver(Settings.System.CONTENT_URI, true, observer);
    }

    public void stopMonitoring() {
        if (observer == null) {
            return;
        }
        context.getContentResolver().unregisterContentObserver(observer);
        observer = null;
        if (zeroSince >= 0) {
            volumeZeroDuration += SystemClock.elapsedRealtime() - zeroSince;
            zeroSince = -1;
        }
    }

    /** Milliseconds the volume stood at zero since monitoring started (up to now while it still is). */
    public long getVolumeZeroDuration() {
        return zeroSince >= 0 ? volumeZeroDuration + SystemClock.elapsedRealtime() - zeroSince : volumeZeroDuration;
    }

    private void onVolumeChanged() {
        boolean muted = isMuted();
        if (muted && zeroSince < 0) {
            zeroSince = SystemClock.elapsedRealtime();
        } else if (!muted && zeroSince >= 0) {
            volumeZeroDuration += SystemClock.elapsedRealtime() - zeroSince;
            zeroSince = -1;
        }
    }

    private boolean isMuted() {
        return audioManager != null && audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) == 0;
    }
}
