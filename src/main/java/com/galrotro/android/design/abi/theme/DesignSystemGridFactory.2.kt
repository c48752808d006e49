package com.galrotro.android.design.abi.theme

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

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
