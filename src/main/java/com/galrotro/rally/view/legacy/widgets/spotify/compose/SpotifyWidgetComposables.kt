/*
 * Builds a music widget card whose blurred-over album art, track carousel and playback controls
 * all follow one shared pager position. SpotifyWidget holds the current track index and a
 * PagerState, both seeded from props.currentTrackNum, and passes them to closure objects that
 * build the overlay content and run a launched effect. SpotifySongCarousel shows the tracks in a
 * HorizontalPager driven by that same PagerState, and MusicPlayerBar places the previous,
 * play/pause and next buttons whose handlers receive the pager and a composition-bound coroutine
 * scope. Callers only hear about track, play-state and analytics changes through the callback
 * parameters.
 */
package com.galrotro.rally.view.legacy.widgets.spotify.compose

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp

import com.galrotro.android.design.abi.theme.DesignSystemTheme
import com.galrotro.domain.common.model.widgets.WidgetsResponse
import com.galrotro.rally.view.R

import kotlinx.collections.immutable.ImmutableList
import androidx.compose.ui.tooling.preview.Preview
import com.galrotro.android.design.compose.preview.SgPreview
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.persistentListOf

/**
 * Stateless holder of the widget's composables; all state lives in remember calls and PagerState
 * inside the functions.
 */
object SpotifyWidgetComposables {
    /**
     * Stacks artwork and overlay in one clipped, padded Box and wires the pager, index state and
     * callbacks into closure objects; a null props.currentTrackNum starts both the index and the
     * pager at page 0.
     */
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    fun SpotifyWidget(
        props: SpotifyWidgetProps,
        onCurrentSongChanged: (songTitle: String, songNum: Int) -> Unit,
        onSongStateChanged: (state: PlayPause.State, songTitle: String?) -> Unit,
        onAnalyticsStateChanged: (state: PlayerAnalyticsState) -> Unit,
        onOpenSpotifyAppClicked: (spotifyLink: String?) -> Unit,
    ) {
        // Keyless remember keeps this index across recompositions, so a later
        // props.currentTrackNum does not reset it; only code holding this state object, passed to
        // two closures below, can move it.
        val currentTrackState = remember { mutableStateOf(props.currentTrackNum ?: 0) }

        // Uses the same starting page as currentTrackState so the first artwork matches the first
        // visible carousel page.
        val pagerState = rememberPagerState(
            initialPage = props.currentTrackNum ?: 0,
            initialPageOffsetFraction = 0f,
            pageCount = SpotifyWidgetComposablesSpotifyWidgetPagerStateClosure(props),
        )

        // Later children draw on top, so the gradient Surface covers the artwork; clipping to the
        // rounded shape trims both layers.
        Box(
            modifier = Modifier
                .padding(
                    horizontal = dimensionResource(id = R.dimen.sg_rally_widget_horizontal_padding),
                    vertical = dimensionResource(id = R.dimen.sg_rally_widget_vertical_padding),
                )
                .clip(RoundedCornerShape(dimensionResource(id = R.dimen.sg_rally_widget_rounded_corner_size))),
        ) {
            // getOrNull turns an out-of-range index into a null target instead of throwing, e.g.
            // an empty track list with index 0 animates to null.
            AnimatedContent(
                targetState = props.tracks.getOrNull(currentTrackState.value)?.artworkUrl,
                modifier = Modifier.matchParentSize(),
                label = "Album Art",
                content = { trackUrl -> SpotifyWidgetComposablesSpotifyWidgetClosure1x1(this@Box)(this, trackUrl) },
            )

            // A transparent Surface color leaves only the gradient visible, from 70% to full
            // overlay alpha top to bottom, keeping controls readable over any artwork.
            Surface(
                modifier = Modifier.background(
                    brush = Brush.verticalGradient(
                        listOf(
                            DesignSystemTheme.colors.backgroundOverlay.copy(alpha = 0.7f),
                            DesignSystemTheme.colors.backgroundOverlay.copy(alpha = 1f),
                        ),
                    ),
                ),
                color = Color.Transparent,
                content = {
                    SpotifyWidgetComposablesSpotifyWidgetClosure1x2(
                        this,
                        props,
                        pagerState,
                        onSongStateChanged,
                        onAnalyticsStateChanged,
                        currentTrackState,
                        onOpenSpotifyAppClicked,
                    )()
                },
            )
        }

        // Keyed only on pagerState, so the coroutine starts once and restarts only for a new
        // PagerState; the props and callbacks captured in the block stay those of the first
        // launch.
        LaunchedEffect(
            pagerState,
            SpotifyWidgetComposablesSpotifyWidgetClosure2(pagerState, props, currentTrackState, onCurrentSongChanged),
        )
    }

    /**
     * Pages over the given tracks with the shared PagerState, so swiping here moves the same page
     * the artwork and buttons read; the caller's modifier comes first, then full width and a 38dp
     * top inset.
     */
    @Composable
    internal fun SpotifySongCarousel(
        trackImages: ImmutableList<WidgetsResponse.Widget.Spotify.Data.Track>,
        pagerState: PagerState,
        modifier: Modifier = Modifier,
    ) {
        HorizontalPager(
            state = pagerState,
            modifier = modifier
                .fillMaxWidth()
                .padding(top = 38.dp),
            pageContent = SpotifyWidgetComposablesSpotifySongCarouselClosure(trackImages, pagerState),
        )
    }

    /**
     * Lays out the three centered controls; numOfTracks and the pager's current page decide
     * whether the forward button is enabled.
     */
    @Composable
    internal fun MusicPlayerBar(
        data: PlayPause,
        pagerState: PagerState,
        numOfTracks: Int?,
        currentTrack: String?,
        onSongStateChanged: (PlayPause.State, String?) -> Unit,
        onAnalyticsStateChanged: (PlayerAnalyticsState) -> Unit,
        modifier: Modifier = Modifier,
    ) {
        // Scope is cancelled when this bar leaves composition, so work launched by the button
        // handlers cannot outlive it.
        val coroutineScope = rememberCoroutineScope()
        Row(
            modifier = modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Passed true, so this RIGHT button is always enabled, even on the first page.
            MusicPlayerNextPrevButton(
                true,
                PlayButtonDirection.RIGHT,
                dimensionResource(id = R.dimen.sg_next_song_icon_size),
                SpotifyWidgetComposablesMusicPlayerBarClosure1x1(
                    onAnalyticsStateChanged,
                    numOfTracks,
                    pagerState,
                    onSongStateChanged,
                    currentTrack,
                    coroutineScope,
                ),
            )
            // Horizontal padding on the middle button sets the spacing between all three controls.
            MusicPlayerPlayButtonView(
                data,
                dimensionResource(id = R.dimen.sg_play_pause_icon_size),
                Modifier.padding(
                    horizontal = dimensionResource(id = R.dimen.sg_music_buttons_spacing),
                ),
                remember(data, onAnalyticsStateChanged, onSongStateChanged, currentTrack) {
                    // Rebuilt only when one of the four remember keys changes, so the button gets
                    // the same handler instance across unrelated recompositions.
                    SpotifyWidgetComposablesMusicPlayerBarClosure1x2x1(
                        data,
                        onAnalyticsStateChanged,
                        onSongStateChanged,
                        currentTrack,
                    )
                },
            )
            // Disabled once the pager is on the last track
            MusicPlayerNextPrevButton(
                numOfTracks?.minus(1) != pagerState.currentPage,
                PlayButtonDirection.LEFT,
                dimensionResource(id = R.dimen.sg_next_song_icon_size),
                SpotifyWidgetComposablesMusicPlayerBarClosure1x4(
                    onAnalyticsStateChanged,
                    numOfTracks,
                    pagerState,
                    coroutineScope,
                ),
            )
        }
    }
}

/**
 * Fixed, immutable set of three track values in the response model's shape; each has a null
 * imageUrl, so only artworkUrl can supply the widget's background art.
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
