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

object SpotifyWidgetComposables {
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    fun SpotifyWidget(
        props: SpotifyWidgetProps,
        onCurrentSongChanged: (songTitle: String, songNum: Int) -> Unit,
        onSongStateChanged: (state: PlayPause.State, songTitle: String?) -> Unit,
        onAnalyticsStateChanged: (state: PlayerAnalyticsState) -> Unit,
        onOpenSpotifyAppClicked: (spotifyLink: String?) -> Unit,
    ) {
        // Album art follows this index rather than pagerState.currentPage. It starts at the same
        // track as the pager and defaults to 0 when props.currentTrackNum is null.
        val currentTrackState = remember { mutableStateOf(props.currentTrackNum ?: 0) }

        // The initial page uses the same null-to-0 default as currentTrackState, so the art and
        // the carousel begin on the same track.
        val pagerState = rememberPagerState(
            initialPage = props.currentTrackNum ?: 0,
            initialPageOffsetFraction = 0f,
            pageCount = SpotifyWidgetComposablesSpotifyWidgetPagerStateClosure(props),
        )

        // The clip is applied after the padding, so both the album art and the overlay get rounded
        // corners inside the padded area.
        Box(
            modifier = Modifier
                .padding(
                    horizontal = dimensionResource(id = R.dimen.sg_rally_widget_horizontal_padding),
                    vertical = dimensionResource(id = R.dimen.sg_rally_widget_vertical_padding),
                )
                .clip(RoundedCornerShape(dimensionResource(id = R.dimen.sg_rally_widget_rounded_corner_size))),
        ) {
            // getOrNull gives a null target, rather than an exception, when the index is past the
            // end of props.tracks or the list is empty.
            AnimatedContent(
                targetState = props.tracks.getOrNull(currentTrackState.value)?.artworkUrl,
                modifier = Modifier.matchParentSize(),
                label = "Album Art",
                content = SpotifyWidgetComposablesSpotifyWidgetClosure1x1(this),
            )

            // The Surface color is transparent so the background gradient shows through. The
            // overlay goes from 70% alpha at the top to fully opaque at the bottom, which lets the
            // album art beneath show more at the top.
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
                content = SpotifyWidgetComposablesSpotifyWidgetClosure1x2(
                    this,
                    props,
                    pagerState,
                    onSongStateChanged,
                    onAnalyticsStateChanged,
                    currentTrackState,
                    onOpenSpotifyAppClicked,
                ),
            )
        }

        // This effect is keyed only on pagerState. It restarts only when the pager state instance
        // changes, not when props or the callbacks change.
        LaunchedEffect(
            pagerState,
            SpotifyWidgetComposablesSpotifyWidgetClosure2(pagerState, props, currentTrackState, onCurrentSongChanged),
        )
    }

    /**
     * The carousel is driven entirely by the passed pagerState, so its swipes and the player bar's
     * buttons move the same page.
     */
    @Composable
    internal fun SpotifySongCarousel(
        trackImages: ImmutableList<WidgetsResponse.Widget.Spotify.Data.Track>,
        pagerState: PagerState,
        modifier: Modifier = Modifier,
    ) {
        // The 38.dp top padding is applied after fillMaxWidth, so it adds space above the carousel
        // without narrowing it.
        HorizontalPager(
            state = pagerState,
            modifier = modifier
                .fillMaxWidth()
                .padding(top = 38.dp),
            pageContent = SpotifyWidgetComposablesSpotifySongCarouselClosure(trackImages, pagerState),
        )
    }

    /**
     * When numOfTracks is null, the next button's enabled check compares null with the current
     * page, which is never equal, so that button stays enabled.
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
        // This scope is tied to the composition, so coroutines launched from the button handlers
        // end when MusicPlayerBar leaves it.
        val coroutineScope = rememberCoroutineScope()
        Row(
            modifier = modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // This button is always enabled, whatever the current page is.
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
            // Keying remember on these four values rebuilds the click handler only when the play
            // state, the track title or a callback changes.
            MusicPlayerPlayButtonView(
                data,
                dimensionResource(id = R.dimen.sg_play_pause_icon_size),
                Modifier.padding(
                    horizontal = dimensionResource(id = R.dimen.sg_music_buttons_spacing),
                ),
                remember(data, onAnalyticsStateChanged, onSongStateChanged, currentTrack) {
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
