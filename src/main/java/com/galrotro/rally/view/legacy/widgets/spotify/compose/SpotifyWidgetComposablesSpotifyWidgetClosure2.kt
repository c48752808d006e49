/*
 * Turns settled pager pages into track selection. A page is written to currentTrackIndex only if
 * it lies inside the track list and differs from the stored index. onCurrentSongChanged then fires
 * only when that track has a preview URL.
 */
package com.galrotro.rally.view.legacy.widgets.spotify.compose

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce

/**
 * Observes the pager's current page, debounced by 100 ms, and keeps [currentTrackIndex] in sync with it.
 */
internal class SpotifyWidgetComposablesSpotifyWidgetClosure2(
  private val pagerState: PagerState,
  private val props: SpotifyWidgetProps,
  private val currentTrackIndex: MutableState<Int>,
  private val onCurrentSongChanged: (previewUrl: String, currentTrackIndex: Int) -> Unit
) : suspend (CoroutineScope) -> Unit {

  @OptIn(FlowPreview::class)
  override suspend fun invoke(scope: CoroutineScope) {
    snapshotFlow { pagerState.currentPage }
      .debounce(100)
      .collectLatest { index ->
        if (index < props.tracks.size && index != currentTrackIndex.value) {
          // Swiping from page 0 past 1 to 2 within 100 ms emits only 2. The index is stored even
          // when the track has no preview URL, and then no callback fires.
          currentTrackIndex.value = index
          val previewUrl = props.tracks.getOrNull(currentTrackIndex.value)?.previewUrl
          if (previewUrl != null) {
            onCurrentSongChanged.invoke(previewUrl, currentTrackIndex.value)
          }
        }
      }
  }
}
