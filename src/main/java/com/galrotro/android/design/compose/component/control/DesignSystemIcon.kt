package com.galrotro.android.design.compose.component.control

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * The icons a text field can show beside its input, each drawn as a vector.
 */
public enum class DesignSystemIcon(public val imageVector: ImageVector) {
    ArrowDown(Icons.Filled.KeyboardArrowDown),

    // No artwork is given for this icon: a plain filled circle stands in for it.
    Activity(
        ImageVector.Builder(
            name = "Activity",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).path(fill = SolidColor(androidx.compose.ui.graphics.Color.Black)) {
            moveTo(12f, 4f)
            arcToRelative(8f, 8f, 0f, true, true, 0f, 16f)
            arcToRelative(8f, 8f, 0f, true, true, 0f, -16f)
            close()
        }.build()
    ),
}
