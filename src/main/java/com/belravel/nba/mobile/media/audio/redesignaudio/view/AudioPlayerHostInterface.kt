package com.belravel.nba.mobile.media.audio.redesignaudio.view

import android.widget.SeekBar

/**
 * The screen that hosts the audio player fragment and shows its controls: the fragment hands it
 * the seek bar's listener and the player's state, and asks it for the next item when one ends.
 */
interface AudioPlayerHostInterface {
    fun setSeekBarListener(listener: SeekBar.OnSeekBarChangeListener)

    fun updatePlayerElapsedTime(time: String)

    fun updatePlayerRemainingTime(time: String)

    fun updatePlayerProgress(progress: Int)

    fun updatePlayerSeekBarMax(max: Int)

    fun setPlayPauseState(isPaused: Boolean)

    fun updateInfoPager(page: Int)

    fun onNextAudioRequested()
}
