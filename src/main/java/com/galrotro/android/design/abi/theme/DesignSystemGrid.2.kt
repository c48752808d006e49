package com.galrotro.android.design.abi.theme

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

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
    // Enclosing grid with the column count and width replaced, computed once per composition
    val overrideGrid =
        remember {
            mutableStateOf(
                startingGrid.copy(
                    columns = columns,
                    totalWidth = totalWidth,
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
