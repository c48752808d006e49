/*
 * Receives a fetched Brightcove video for the docked player and adds it to the shared player. When
 * a docked item is set and default shared preferences hold a position under buildKey(), the player
 * seeks there first. Playback then starts.
 */
package com.belravel.nba.mobile.media.dockedplayer

import android.app.Activity
import android.preference.PreferenceManager

import com.brightcove.player.edge.VideoListener
import com.brightcove.player.model.Video

class DockedMediaPlayerGetDockedBrightcovePlayerClosure2x1 internal constructor(private val context: Activity) : VideoListener() {
	override fun onVideo(video: Video) {
		DockedMediaPlayer.brightcovePlayer?.add(video)

		if (DockedMediaPlayer.dockedMediaItem != null) {
			// The contains check stops getLong's default of 0 from being used as a seek target
			// when nothing is saved.
			if (PreferenceManager.getDefaultSharedPreferences(context).contains(DockedMediaPlayer.buildKey())) {
				DockedMediaPlayer.brightcovePlayer!!.seekTo(PreferenceManager.getDefaultSharedPreferences(context).getLong(DockedMediaPlayer.buildKey(), 0))
			}
		}
		DockedMediaPlayer.brightcovePlayer?.start()
	}
}
