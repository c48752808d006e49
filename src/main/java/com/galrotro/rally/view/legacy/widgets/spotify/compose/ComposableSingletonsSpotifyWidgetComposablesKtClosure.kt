/*
 * Acts as a no-argument composable that draws SpotifyWidgetComposables.MusicPlayerBar with fixed
 * sample inputs: a PlayPause built from 10000, 20000 and PAUSED, a remembered pager state, 5,
 * null, and two callbacks that ignore their arguments.
 */
package com.galrotro.rally.view.legacy.widgets.spotify.compose

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable

@OptIn(ExperimentalFoundationApi::class)
internal object ComposableSingletonsSpotifyWidgetComposablesKtClosure :
    @Composable () -> Unit {
    @Composable
    override fun invoke() {
        SpotifyWidgetComposables.MusicPlayerBar(
            PlayPause(
                10000,
                20000,
                PlayPause.State.PAUSED,
            ),
            rememberPagerState {
                // The page count lambda, so the pager reports exactly three pages.
                3
            },
            5,
            null,
            { _, _ ->
            },
            { },
        )
    }
}
