/*
 * Draws a track's artwork as a cropped image that fills the enclosing Box, with the background
 * pattern as placeholder.
 */
package com.galrotro.rally.view.legacy.widgets.spotify.compose

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource

import com.galrotro.android.image.compose.SgImage

internal class SpotifyWidgetComposablesSpotifyWidgetClosure1x1(
    private val boxScope: BoxScope,
) : @Composable (AnimatedContentScope, String?) -> Unit {
    @Composable
    override fun invoke(animatedContentScope: AnimatedContentScope, trackUrl: String?) {
        // matchParentSize is only available inside BoxScope, so the stored boxScope supplies it;
        // the image takes the Box's size without taking part in measuring it.
        SgImage(
            imageUrl = trackUrl,
            contentDescription = null,
            modifier =
                with(boxScope) { Modifier.matchParentSize() },
            placeholder = painterResource(com.galrotro.android.ui.R.drawable.sg_empty_background_pattern),
            contentScale = ContentScale.Crop,
        )
    }
}
