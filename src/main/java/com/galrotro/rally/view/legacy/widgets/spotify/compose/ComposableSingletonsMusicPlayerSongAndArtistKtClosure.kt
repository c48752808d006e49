/*
 * A single no-argument composable object that draws MusicPlayerSongAndArtist with fixed title and
 * artist strings; because it is an object, every caller shares one instance.
 */
package com.galrotro.rally.view.legacy.widgets.spotify.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Sample song title and artist with padding around them.
internal object ComposableSingletonsMusicPlayerSongAndArtistKtClosure : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        MusicPlayerSongAndArtist("IN THE END", "Linkin Park", Modifier.padding(10.dp))
    }
}
