/*
 * Builds the design system's full dimension set inside composition. An 8 dp spatial palette is
 * created first. Its steps and fixed dp literals, plus two Float values, are then handed
 * positionally to DesignSystemDimensions. Each call constructs new palette and dimension objects,
 * and nothing is remembered here.
 */
package com.galrotro.android.compose.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.galrotro.android.design.abi.theme.DesignSystemDimensions
import com.galrotro.android.design.abi.theme.SpatialTokenPalette

internal object GalroTroThemeDimensionsCacheClosure : @Composable () -> DesignSystemDimensions {
    @Composable
    override fun invoke(): DesignSystemDimensions {
        // Only arguments read from spatial follow this scale; the literal dp and Float arguments
        // below stay the same if it changes.
        val spatialScale = 8.dp
        val spatial = SpatialTokenPalette(spatialScale)

        // Arguments are passed in DesignSystemDimensions' declaration order.
        return DesignSystemDimensions(
            spatial,
            20.dp,
            spatial.two,
            spatial.one,
            spatial.one,
            spatial.two,
            spatial.three,
            spatial.four,
            spatial.half,
            1.dp,
            1.dp,
            1.dp,
            1.dp,
            2.dp,
            2.dp,
            spatial.two,
            spatial.one,
            20.dp,
            10.dp,
            spatial.three,
            spatial.two,
            4.dp,
            12.dp,
            1.dp,
            0.dp,
            0.dp,
            1.dp,
            2.dp,
            2.dp,
            10.dp,
            spatial.five,
            10.dp,
            12.dp,
            spatial.six,
            12.dp,
            spatial.two,
            spatial.seven,
            spatial.two,
            2.dp,
            1.dp,
            1.dp,
            1.dp,
            2.dp,
            3.dp,
            1.dp,
            0.dp,
            1.dp,
            1.dp,
            2.dp,
            2.dp,
            2.dp,
            12.dp,
            12.dp,
            spatial.two,
            12.dp,
            256.dp,
            256.dp,
            1.7f,
            spatial.zero,
            spatial.eight,
            0.dp,
            2.dp,
            4.dp,
            12.dp,
            20.dp,
            spatial.two,
            0.953f,
        )
    }
}
