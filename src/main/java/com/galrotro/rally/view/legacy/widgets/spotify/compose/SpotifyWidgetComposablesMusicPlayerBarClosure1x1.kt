/*
 * Handles a tap on the previous control: it reports PREVIOUS to analytics first. Then, only when
 * the track count is known, it either rewinds the current song on page 0 or animates the pager
 * back one page in the supplied coroutine scope.
 */
package com.galrotro.rally.view.legacy.widgets.spotify.compose

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class SpotifyWidgetComposablesMusicPlayerBarClosure1x1(
    private val onAnalyticsStateChanged: (PlayerAnalyticsState) -> Unit,
    private val numOfTracks: Int?,
    private val pagerState: PagerState,
    private val onSongStateChanged: (state: PlayPause.State, currentTrack: String?) -> Unit,
    private val currentTrack: String?,
    private val coroutineScope: CoroutineScope,
) : () -> Unit {
    override fun invoke() {
        onAnalyticsStateChanged(PlayerAnalyticsState.PREVIOUS)

        if (numOfTracks != null) {
            // On the first page the current song is restarted instead of scrolling back
            if (pagerState.currentPage == 0) {
                onSongStateChanged(PlayPause.State.REWIND_TO_START, currentTrack)
            } else {
                // animateScrollToPage suspends, so it needs the launched coroutine; from page 3 it
                // scrolls to page 2.
                coroutineScope.launch {
                    pagerState.animateScrollToPage(pagerState.currentPage - 1)
                }
            }
        }
    }
}
