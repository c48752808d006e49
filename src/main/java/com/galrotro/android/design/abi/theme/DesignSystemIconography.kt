/*
 * Groups the design system's icon painters into one value and shares it through a composition
 * local that fails when read without a provider.
 */
package com.galrotro.android.design.abi.theme

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.painter.Painter

data class DesignSystemIconography(
    val checkboxActiveIcon: Painter,
    val navIconBack: Painter,
    val navIconClose: Painter,
    val toastIconClose: Painter,
    val toastIconCritical: Painter,
    val toastIconPositive: Painter,
)

/**
 * Being static, replacing the provided value recomposes the whole subtree beneath the provider.
 */
val LocalIconography: ProvidableCompositionLocal<DesignSystemIconography> =
    staticCompositionLocalOf {
        /**
         * Reading current with no provider above throws IllegalStateException instead of falling
         * back to default icons.
         */
        error("Design system iconography has not been provided to this composition. Try using SgComposeEntrypoint somewhere higher up in the composable hierarchy.")
    }
