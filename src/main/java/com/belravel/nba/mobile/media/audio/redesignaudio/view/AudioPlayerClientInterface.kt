package com.belravel.nba.mobile.media.audio.redesignaudio.view

/** The audio player fragment as its host screen drives it with the host's own controls. */
interface AudioPlayerClientInterface {
    fun playNextAudio(mediaId: String, finished: Boolean)

    fun playerCleanup()

    fun playPauseAudio()

    fun forwardAudio()

    fun rewindAudio()

    fun isPlaying(): Boolean
}
