/*
 * Handles a tap on the next control: it always reports NEXT to analytics. It animates the pager
 * forward one page in the supplied scope only when the track count is known and a later page
 * exists.
 */
package com.galrotro.rally.view.legacy.widgets.spotify.compose

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class SpotifyWidgetComposablesMusicPlayerBarClosure1x4(
    private val onAnalyticsStateChanged: (PlayerAnalyticsState) -> Unit,
    private val numOfTracks: Int?,
    private val pagerState: PagerState,
    private val coroutineScope: CoroutineScope,
) : () -> Unit {
    override fun invoke() {
        onAnalyticsStateChanged(PlayerAnalyticsState.NEXT)

        // Scroll to the next page only if it's not the final song
        if (numOfTracks != null) {
            // With 5 tracks on page 4, the last zero-based page, 4 + 1 < 5 is false, so nothing
            // scrolls even though NEXT was sent.
            val hasNextSong = pagerState.currentPage + 1 < numOfTracks
            if (hasNextSong) {
                coroutineScope.launch {
                    pagerState.animateScrollToPage(pagerState.currentPage + 1)
                }
            }
        }
    }
}
