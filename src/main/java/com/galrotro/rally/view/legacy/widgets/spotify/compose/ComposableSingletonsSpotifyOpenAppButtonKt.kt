/*
 * Holds one composable lambda, built once with composableLambdaInstance and cast to
 * Function2<Composer, Int, Unit>, that draws SpotifyOpenAppButton with 10 dp padding.
 */
package com.galrotro.rally.view.legacy.widgets.spotify.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Suppress("UNCHECKED_CAST")
internal object ComposableSingletonsSpotifyOpenAppButtonKt {
    internal val lambda_1 =
        composableLambdaInstance(
            1949257391,
            false,
            @Composable {
                // The second argument is the shared object
                // ComposableSingletonsSpotifyOpenAppButtonKtClosure1x1, reused on every call.
                SpotifyOpenAppButton(
                    Modifier.padding(10.dp),
                    ComposableSingletonsSpotifyOpenAppButtonKtClosure1x1,
                )
            },
        ) as Function2<Composer, Int, Unit>
}
