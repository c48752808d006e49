/*
 * Lays out the widget's bottom-anchored column: a track carousel and a player bar that share one
 * PagerState, a translucent divider, and a button that opens a track link. The shared
 * currentTrackIndex state chooses which track's previewUrl the bar gets and which trackUrl the
 * button passes on. Both lookups use getOrNull, so an index past the end of tracks gives null
 * instead of throwing.
 */
package com.galrotro.rally.view.legacy.widgets.spotify.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp

import com.galrotro.android.design.abi.theme.DesignSystemTheme
import com.galrotro.rally.view.R

/**
 * Bottom-aligned column of the Spotify widget: song carousel, player bar, divider and open-app button.
 */
@Suppress("LongParameterList")
internal class SpotifyWidgetComposablesSpotifyWidgetClosure1x2(
  private val boxScope: BoxScope,
  private val props: SpotifyWidgetProps,
  private val pagerState: PagerState,
  private val onSongStateChanged: (PlayPause.State, String?) -> Unit,
  private val onAnalyticsStateChanged: (PlayerAnalyticsState) -> Unit,
  private val currentTrackIndex: MutableState<Int>,
  private val onOpenSpotifyAppClicked: (spotifyUrl: String?) -> Unit
) : @Composable () -> Unit {

  @Composable
  override fun invoke() {
    // align is a BoxScope-only modifier, so the scope is entered here to pin the column to the
    // bottom centre of the enclosing box.
    Column(
      modifier = with(boxScope) { Modifier.align(Alignment.BottomCenter) },
      verticalArrangement = Arrangement.Bottom,
      horizontalAlignment = Alignment.Start
    ) {
      SpotifyWidgetComposables.SpotifySongCarousel(
        trackImages = props.tracks,
        pagerState = pagerState
      )

      // Reading currentTrackIndex.value during composition subscribes to it, so a change of index
      // recomposes the bar with that track's preview URL; an empty track list makes index 0 give
      // null.
      SpotifyWidgetComposables.MusicPlayerBar(
        data = props.playPauseData,
        pagerState = pagerState,
        numOfTracks = props.tracks.size,
        currentTrack = props.tracks.getOrNull(currentTrackIndex.value)?.previewUrl,
        onSongStateChanged = onSongStateChanged,
        onAnalyticsStateChanged = onAnalyticsStateChanged,
        modifier = Modifier.padding(vertical = dimensionResource(R.dimen.sg_spotify_component_spacing))
      )

      Divider(
        modifier = Modifier.padding(horizontal = dimensionResource(R.dimen.sg_divider_margin)),
        color = DesignSystemTheme.colors.backgroundPrimary.copy(alpha = 0.24f),
        thickness = 0.5.dp
      )

      // The index is read at click time, not at composition, so the URL belongs to the track
      // selected when tapped and may be null.
      SpotifyOpenAppButton(
        modifier = Modifier.padding(vertical = dimensionResource(R.dimen.sg_spotify_open_app_padding)),
        onClick = {
          onOpenSpotifyAppClicked(props.tracks.getOrNull(currentTrackIndex.value)?.trackUrl)
        }
      )
    }
  }
}
