package com.belravel.nba.mobile.home.recycler.inlineaudioplayer

/** Stops audio that plays on behind a card list when the list is rebuilt. */
interface BackgroundAudioStateHandler {
    fun stopAudioPlayBack()
}
