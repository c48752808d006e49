/*
 * Modifier helpers that apply a modifier conditionally inside composed, plus a dev-only
 * highlighter that outlines an element by how often it recomposes. The highlighter compares a
 * plain counter, bumped on every recomposition, with a state snapshot that catches up after a
 * delay.
 */
package com.galrotro.android.compose.extensions

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.platform.debugInspectorInfo
import androidx.compose.ui.unit.dp
import com.galrotro.android.environment.SGEnvironment
import kotlinx.coroutines.delay
import kotlin.math.min

public inline fun <reified T : Any> Modifier.ifNotNull(
    value: T?,
    crossinline body: @Composable Modifier.(T) -> Modifier
): Modifier = composed {
    if (value != null) {
        body(value)
    } else {
        this
    }
}

public inline fun Modifier.ifTrue(
    truthiness: Boolean,
    crossinline body: @Composable Modifier.() -> Modifier
): Modifier = composed {
    if (truthiness) {
        body()
    } else {
        this
    }
}

// Draws a border whose color and width grow with the number of recompositions,
// resetting the baseline 3 seconds after the last one.
private val recomposeModifier = if (SGEnvironment.isDevBuild) {
    Modifier.composed (
        inspectorInfo = debugInspectorInfo { name = "recomposeHighlighter" }
    ) {
        // A plain array rather than state, so incrementing it during composition counts
        // recompositions without scheduling another one.
        val ls = remember { arrayOf<Long>(0) }
        ls[0] = ls[0] + 1
        val state = remember { mutableStateOf<Long>(0) }
        // Keyed on the count, each recomposition restarts the 3-second wait, so state only catches
        // up once recompositions stop, which brings diff back to zero.
        LaunchedEffect(ls[0]) {
            delay(3000)
            state.value = ls[0]
        }

        Modifier.drawWithCache {
            onDrawWithContent {
                drawContent()

                // On first composition the count is 1 and state is 0, so diff is 1 and a thin
                // outline shows for about 3 seconds.
                val diff = ls[0] - state.value
                if (size.minDimension <= 0 || diff <= 0) return@onDrawWithContent

                // Diff 1 gives a 1px blue line and diff 2 a 2dp green one. From diff 3 the width
                // is diff dp and the color moves from translucent yellow toward red, fully red at
                // diff 101; diff 51, for example, gives fraction 0.5.
                val (color, strokeWidth) = when(diff) {
                    1L -> Color.Blue to 1f
                    2L -> Color.Green to 2.dp.toPx()
                    else -> {
                        val sg100 = min(1f, (diff - 1) / 100f)
                        lerp(Color.Yellow.copy(alpha = 0.8f), Color.Red.copy(alpha = 0.5f), sg100) to diff.toInt().dp.toPx()
                    }
                }

                val halfStroke = strokeWidth / 2
                val topLeft = Offset(halfStroke, halfStroke)
                val size = Size(this.size.width - strokeWidth, this.size.height - strokeWidth)

                // When the stroke is wider than half the smallest side, the inset rectangle would
                // have non-positive size, so the whole area is filled instead.
                val fillArea = strokeWidth * 2 > this.size.minDimension
                val rectTopLeft = if (fillArea) Offset.Zero else topLeft
                val rectSize = if (fillArea) this.size else size
                val style = if (fillArea) Fill else Stroke(strokeWidth)

                drawRect(brush = SolidColor(color), topLeft = rectTopLeft, size = rectSize, style = style)
            }
        }
    }
} else {
    // Outside dev builds the highlighter adds nothing.
    Modifier
}

/**
 * In non-dev builds the shared value is the empty Modifier, so then returns the receiver
 * unchanged.
 */
public fun Modifier.recomposeHighlighter(): Modifier = this.then(recomposeModifier)
