/*
 * A callback taking a PlayPause.State and a nullable song title that ignores both.
 */
package com.galrotro.rally.view.legacy.widgets.spotify.compose

internal object ComposableSingletonsSpotifyWidgetComposablesKtClosure3x2 :
    Function2<PlayPause.State, String?, Unit> {
    override fun invoke(
        state: PlayPause.State,
        songTitle: String?,
    ) {
    }
}
