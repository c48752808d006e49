package com.galrotro.android.design.abi.theme

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/**
 * Represents the grid used in the Design System.
 */
data class DesignSystemGrid(
    val columnCount: Int,
    val horizontalGutter: Dp,
    val horizontalMargin: Dp,
    private val windowWidth: Dp,
) {

    /**
     * May be used when laying out the items in a row.
     *
     * The column width is calculated by subtracting both horizontal margins and all gutters between columns from
     * [windowWidth] and then dividing the resulting value by the total number of columns.
     */
    val columnWidth: Dp = (windowWidth - horizontalMargin * 2 - horizontalGutter * (columnCount - 1)) / columnCount

    // Just a helper value
    private val columnAndGutterWidth: Dp = columnWidth + horizontalGutter

    /**
     * Calculates the width of a span.
     *
     * @param columns The number of columns the span should occupy.
     * @param spanMargin If the span should include margins.
     * @return The calculated width of the span as a `Dp` value.
     */
    fun calculateSpanWidth(columns: Int, spanMargin: Boolean = false): Dp {
        // n columns span n - 1 inner gutters, so one gutter is removed. Example: 76dp columns, 8dp
        // gutter, 2 columns gives 84 * 2 - 8 = 160dp, or 176dp with a 16dp margin.
        val width = (columnAndGutterWidth * columns) - horizontalGutter

        // Only one margin is added, for a span that reaches one window edge.
        return if (spanMargin) width + horizontalMargin else width
    }
}

val LocalGrid: ProvidableCompositionLocal<DesignSystemGrid> =
    staticCompositionLocalOf {
        error(
            "Design system grid implementation has not been provided to this composition. " +
                "Try using SgComposeEntrypoint somewhere higher up in the composable hierarchy.",
        )
    }

/**
 * Reading totalWidth or columns inside content yields the override, while layout is forced to
 * exactly totalWidth regardless of parent constraints.
 */
@Composable
fun DesignSystemGrid(
    columns: Int,
    totalWidth: Dp,
    content: @Composable () -> Unit,
) {
    val startingGrid = DesignSystemTheme.grid
    // Enclosing grid with the column count and width replaced, recomputed when any input changes
    val overrideGrid =
        remember(startingGrid, columns, totalWidth) {
            mutableStateOf(
                startingGrid.copy(
                    columnCount = columns,
                    windowWidth = totalWidth,
                ),
            )
        }

    CompositionLocalProvider(
        LocalGrid provides overrideGrid.value,
    ) {
        // requiredWidth ignores incoming constraints, so content can overflow or be centered when
        // totalWidth differs from available space.
        Box(Modifier.requiredWidth(totalWidth)) {
            content()
        }
    }
}
