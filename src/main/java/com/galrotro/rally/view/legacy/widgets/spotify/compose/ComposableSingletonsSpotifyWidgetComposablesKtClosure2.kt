/*
 * Acts as a no-argument composable that shows SpotifyWidgetComposables.SpotifySongCarousel over
 * MOCK_TRACKS with an empty Modifier.
 */
package com.galrotro.rally.view.legacy.widgets.spotify.compose

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@OptIn(ExperimentalFoundationApi::class)
internal object ComposableSingletonsSpotifyWidgetComposablesKtClosure2 :
    @Composable () -> Unit {
    @Composable
    override fun invoke() {
        SpotifyWidgetComposables.SpotifySongCarousel(
            MOCK_TRACKS,
            rememberPagerState {
                // Fixes the pager at three pages, whatever number of entries MOCK_TRACKS holds.
                3
            },
            Modifier,
        )
    }
}
