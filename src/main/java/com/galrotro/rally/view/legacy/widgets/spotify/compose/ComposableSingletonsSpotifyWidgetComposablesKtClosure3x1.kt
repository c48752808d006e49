/*
 * A callback taking a song title and number that ignores both.
 */
package com.galrotro.rally.view.legacy.widgets.spotify.compose

internal object ComposableSingletonsSpotifyWidgetComposablesKtClosure3x1 :
    Function2<String, Int, Unit> {
    override fun invoke(songTitle: String, songNum: Int) {
    }
}
