/*
 * Bundles a Spotify widget's play/pause state, nullable current track number and immutable track
 * list into one value.
 */
package com.galrotro.rally.view.legacy.widgets.spotify.compose

import com.galrotro.domain.common.model.widgets.WidgetsResponse
import kotlinx.collections.immutable.ImmutableList

data class SpotifyWidgetProps(
    val playPauseData: PlayPause,
    val currentTrackNum: Int?,
    val tracks: ImmutableList<WidgetsResponse.Widget.Spotify.Data.Track>
)
