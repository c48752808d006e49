package com.galrotro.android.bulkticketsale.view

import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

import com.galrotro.android.compose.theme.GalroTroTheme
import com.valentinilk.shimmer.shimmer

/**
 * Covers content with a shimmering rectangle while shouldShimmer is true; when false the modifier
 * adds nothing, so content draws normally.
 */
internal fun Modifier.bulkShimmer(
    shouldShimmer: Boolean,
    style: BulkShimmerStyle = BulkShimmerStyle.Primary,
): Modifier {
    // composed is needed because the colour and shape come from GalroTroTheme, which can only be
    // read inside composition.
    return composed {
        val color = when (style) {
            BulkShimmerStyle.Primary -> GalroTroTheme.colors.iconTertiary
            BulkShimmerStyle.PrimaryAlt -> GalroTroTheme.colors.iconPrimaryAlt
        }

        if (shouldShimmer) {
            // Clipping before shimmer keeps both the shimmer and the covering rectangle inside the
            // small button shape.
            clip(GalroTroTheme.shapes.buttonSmall)
                .shimmer()
                .drawWithContent(
                    remember(color) {
                        val draw: ContentDrawScope.() -> Unit = {
                            // Change the shimmer effect to conceal the content rather than
                            // reveal it.
                            drawContent()
                            drawRect(color)
                        }
                        draw
                    }
                )
        } else {
            Modifier
        }
    }
}
