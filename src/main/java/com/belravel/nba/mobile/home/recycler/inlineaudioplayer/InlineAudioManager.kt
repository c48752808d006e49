package com.belravel.nba.mobile.home.recycler.inlineaudioplayer

/** The player that plays the audio of the card lists' audio cards, one at a time. */
interface InlineAudioManager
