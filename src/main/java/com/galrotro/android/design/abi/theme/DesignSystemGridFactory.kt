package com.galrotro.android.design.abi.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.unit.Dp

/**
 * Factory that provides functionality to create a [DesignSystemGrid].
 *
 * @property configureGrid Lambda receiving the current window width as a [Dp]. The lambda should return a [DesignSystemGrid] object that correctly encapsulates the behavior of your grid.
 */
data class DesignSystemGridFactory(val configureGrid: @Composable (windowWidth: Dp) -> DesignSystemGrid)

/**
 * Default factory throws on first read, so any composable reading this outside a provider fails
 * immediately instead of getting a silent fallback.
 */
val LocalGridFactory: ProvidableCompositionLocal<DesignSystemGridFactory> =
    staticCompositionLocalOf {
        error(
            "Design system grid factory implementation has not been provided to this composition. " +
                "Try using SgComposeEntrypoint somewhere higher up in the composable hierarchy.",
        )
    }
