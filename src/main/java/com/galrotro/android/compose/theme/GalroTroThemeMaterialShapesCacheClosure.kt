/*
 * Builds Material Shapes with rounded corners: 8 dp for small and medium, 16 dp for large.
 */
package com.galrotro.android.compose.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Shapes
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

internal object GalroTroThemeMaterialShapesCacheClosure : @Composable () -> Shapes {
    @Composable
    override fun invoke(): Shapes {
        // Only small uses this; medium builds a separate 8 dp shape, so editing one leaves the
        // other unchanged.
        val small = RoundedCornerShape(8.dp)
        return Shapes(
            small = small,
            medium = RoundedCornerShape(8.dp),
            large = RoundedCornerShape(16.dp),
        )
    }
}
