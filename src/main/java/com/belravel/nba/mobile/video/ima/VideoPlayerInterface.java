package com.belravel.nba.mobile.video.ima;

import android.media.MediaPlayer;

/**
 * A video player as the IMA controller and the player screens drive it: one surface that plays
 * either the content or an ad, and tells its callbacks what happens.
 */
public interface VideoPlayerInterface {

    /** What the player reports while it plays. */
    interface PlayerCallback {
        void onPlay();

        void onPause();

        void onResume();

        void onCompleted();

        void onError();

        /** The video is loaded and can be played or sought. */
        default void onPrepared() {
        }
    }

    void play();

    void pause();

    void stopPlayback();

    void seekTo(int positionMillis);

    int getCurrentPosition();

    int getDuration();

    boolean isPlaying();

    void setVideoPath(String videoUrl);

    void setOnSeekCompleteListener(MediaPlayer.OnSeekCompleteListener listener);

    void addPlayerCallback(PlayerCallback callback);

    void removeAllPlayerCallbacks();
}
