/*
 * Holds five composable lambdas, each built once as a val of this object with
 * composableLambdaInstance and cast to Function2<Composer, Int, Unit> so it can be invoked with a
 * Composer and an Int. Four of them call MusicPlayerSongAndArtist with sample title and artist
 * strings: very long, a title with an empty artist, both empty, and medium length. Padding is 10
 * or 30 dp. The first wraps ComposableSingletonsMusicPlayerSongAndArtistKtClosure instead of an
 * inline block.
 */
package com.galrotro.rally.view.legacy.widgets.spotify.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The suppression covers the unchecked casts of each composableLambdaInstance result to Function2.
 */
@Suppress("UNCHECKED_CAST")
internal object ComposableSingletonsMusicPlayerSongAndArtistKt {
    /**
     * Passes false for tracked, as every lambda in this object does, and a fixed integer key.
     */
    internal val lambda_1 =
        composableLambdaInstance(
            1808854438,
            false,
            ComposableSingletonsMusicPlayerSongAndArtistKtClosure,
        ) as Function2<Composer, Int, Unit>
    internal val lambda_2 =
        composableLambdaInstance(
            808824102,
            false,
            @Composable {
                // Both strings run far past one line at 10 dp padding, to exercise overflow.
                MusicPlayerSongAndArtist(
                    "IN THE END THIS IS A VERY LONG SONG NAME THAT SHOULD OVERFLOW TO THE NEXT LINE",
                    "Linkin Park is a great artist and this is the artists name and it should overflow",
                    Modifier.padding(10.dp),
                )
            },
        ) as Function2<Composer, Int, Unit>
    internal val lambda_3 =
        composableLambdaInstance(
            1195319791,
            false,
            @Composable {
                // An empty artist with a short title shows the layout when only one text has
                // content.
                MusicPlayerSongAndArtist(
                    "IN THE END",
                    "",
                    Modifier.padding(10.dp),
                )
            },
        ) as Function2<Composer, Int, Unit>
    internal val lambda_4 =
        composableLambdaInstance(
            1355876666,
            false,
            @Composable {
                // Both strings are empty, so nothing is drawn but the 30 dp padding.
                MusicPlayerSongAndArtist(
                    "",
                    "",
                    Modifier.padding(30.dp),
                )
            },
        ) as Function2<Composer, Int, Unit>
    internal val lambda_5 =
        composableLambdaInstance(
            -1032786699,
            false,
            @Composable {
                // Medium-length texts at 30 dp padding, which the title itself says should
                // ellipsize.
                MusicPlayerSongAndArtist(
                    "Hello This is the best song to listen to and it should ellipsize",
                    "Hey, This is the artist that made this song and its great",
                    Modifier.padding(30.dp),
                )
            },
        ) as Function2<Composer, Int, Unit>
}
