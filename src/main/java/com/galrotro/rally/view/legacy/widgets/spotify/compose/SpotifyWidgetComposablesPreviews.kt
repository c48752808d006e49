package com.galrotro.rally.view.legacy.widgets.spotify.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.galrotro.android.design.compose.preview.SgPreview
import com.galrotro.domain.common.model.widgets.WidgetsResponse
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.persistentListOf

/**
 * Shared fixture for the previews below. They read index 0 and pass position 0, so the list must
 * keep at least one track. Each track sets imageUrl to null and fills artworkUrl, so previews show
 * only that combination.
 */
val MOCK_TRACKS: PersistentList<WidgetsResponse.Widget.Spotify.Data.Track> = persistentListOf(
    WidgetsResponse.Widget.Spotify.Data.Track(
        id = "spotify-2yQZwi1P8AkkxxFhQ8rMEK",
        imageUrl = null,
        artistLabel = "LANCO",
        name = "Greatest Love Story",
        previewUrl = "https://p.scdn.co/mp3-preview/a1a3c9f746e42b5854dd6814eadb5ee118d23d40?cid=YOUR_SPOTIFY_CLIENT_ID",
        trackUrl = "https://open.spotify.com/track/2yQZwi1P8AkkxxFhQ8rMEK",
        artworkUrl = "https://i.scdn.co/image/e61d3b1d63f1b3e70c06bdbe2d05063d2cfb1d6e"
    ),
    WidgetsResponse.Widget.Spotify.Data.Track(
        id = "spotify-4 BCak7YJQtL2cqScRwKVHq",
        imageUrl = null,
        artistLabel = "LANCO",
        name = "What I See",
        previewUrl = "https://p.scdn.co/mp3-preview/15a9619d8679ce0637c26c81a6913b92e6504d1c?cid=YOUR_SPOTIFY_CLIENT_ID",
        trackUrl = "https://open.spotify.com/track/4BCak7YJQtL2cqScRwKVHq",
        artworkUrl = "https://i.scdn.co/image/ab67616d0000b27392ef7835fce7290b5afa7af8"
    ),
    WidgetsResponse.Widget.Spotify.Data.Track(
        id = "spotify-6Cju5I3wKoQhAJsuZuLWGB",
        imageUrl = null,
        artistLabel = "LANCO",
        name = " Greatest Love Story - Single Mix",
        previewUrl = "https://p.scdn.co/mp3-preview/736f08acc5263e223529878a4415e0e6a70cf684?cid=YOUR_SPOTIFY_CLIENT_ID",
        trackUrl = "https://open.spotify.com/track/6Cju5I3wKoQhAJsuZuLWGB",
        artworkUrl = "https://i.scdn.co/image/28273ff501a128ae10968e3d7d4e6a0501099eee"
    )
)

@Preview
@Composable
fun PreviewDefaultMusicPlayerBarView() {
    SgPreview {
        // MOCK_TRACKS[0] throws if the fixture list is ever emptied.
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
        // PAUSED with position 0 previews the carousel idle on its first track. A position outside
        // 0..2 would not match any of the three fixture tracks.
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
        // currentTrackNum is nullable in SpotifyWidgetProps. This preview covers only the non-null
        // case, pointing at the first track.
        DefaultSpotifyWidget(
            tracks = MOCK_TRACKS,
            startTrackPlayback = {},
            playPauseData = PlayPause.PAUSED,
            currentTrackNum = 0
        )
    }
}
