/*
 * Renders three Spotify widget composables for the IDE preview pane. Each is wrapped in SgPreview
 * and fed MOCK_TRACKS, a paused state and empty callbacks, so tapping does nothing.
 */
package com.galrotro.rally.view.legacy.widgets.spotify.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.galrotro.android.design.compose.preview.SgPreview
import com.galrotro.domain.common.model.widgets.WidgetsResponse
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.persistentListOf

@Preview
@Composable
fun PreviewDefaultMusicPlayerBarView() {
    SgPreview {
        // Takes only MOCK_TRACKS[0], so MOCK_TRACKS must hold at least one track or this preview
        // throws.
        DefaultMusicPlayerBarView(
            track = MOCK_TRACKS[0],
            startTrackPlayback = {
            },
        )
    }
}

@Preview
@Composable
fun PreviewSpotifyImageCarousel() {
    SgPreview {
        // currentPlayingTrackPosition 0 marks the same first track that the bar preview shows.
        SpotifyImageCarousel(
            tracks = MOCK_TRACKS,
            startTrackPlayback = {},
            playPause = PlayPause.PAUSED,
            onTrackSelect = {},
            currentPlayingTrackPosition = 0
        )
    }
}

@Preview
@Composable
fun PreviewDefaultSpotifyWidget() {
    SgPreview {
        DefaultSpotifyWidget(
            tracks = MOCK_TRACKS,
            startTrackPlayback = {},
            playPauseData = PlayPause.PAUSED,
            currentTrackNum = 0
        )
    }
}
