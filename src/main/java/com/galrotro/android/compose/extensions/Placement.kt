package com.galrotro.android.compose.extensions

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layout
import androidx.compose.ui.tooling.preview.Preview

/**
 * Pixelperfect modifier to conditionally place an element on the screen. Maintains the same size,
 * so you can use IntrinsicSize.Max to expand the placement area to the largest of the two.
 * */
fun Modifier.placeConditionally(condition: Boolean) = this.layout { measurable, constraints ->
    val placeable = measurable.measure(constraints)

    // Reports the measured size even when nothing is placed, so the hidden element still reserves
    // its space.
    layout(placeable.width, placeable.height) {
        if (condition) {
            placeable.placeRelative(0, 0)
        }
    }
}

@Preview(device = "spec:id=reference_desktop,shape=Normal,width=3200,height=1800,unit=px,dpi=480")
@Composable
private fun PreviewPlaceConditionally() {
    // Min intrinsic size lets the box take the larger of the two texts' intrinsic sizes, since
    // each keeps its size whether placed or not.
    Box(
        Modifier
            .width(IntrinsicSize.Min)
            .height(IntrinsicSize.Min)
    ) {
        Text(
            text = "Short text",
            modifier = Modifier
                .requiredWidth(IntrinsicSize.Max)
                .placeConditionally(true)
        )
        // Overlaps the first text at the same origin; only the placed one is drawn.
        Text(
            text = "Longer text, not rendered",
            modifier = Modifier
                .requiredWidth(IntrinsicSize.Max)
                .placeConditionally(false)
        )
    }
}
