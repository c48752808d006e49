package com.belravel.nba.mobile.home.recycler.inlineaudioplayer

import android.media.MediaPlayer

/**
 * The app's one inline audio player: the audio of a card plays in it, and a new card list stops it.
 */
object InlineAudioPlayer : InlineAudioManager, BackgroundAudioStateHandler {

    private var mediaPlayer: MediaPlayer? = null

    /** Stops what is playing and releases the player; nothing happens when nothing plays. */
    override fun stopAudioPlayBack() {
        mediaPlayer?.let {
            if (it.isPlaying) it.stop()
            it.release()
        }
        mediaPlayer = null
    }
}
