/*
 * Exposes design system colors as a static composition local that fails when no ancestor provides
 * them.
 */
@file:JvmName("DesignSystemColorsKt")

package com.galrotro.android.design.abi.theme

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

val LocalColors: ProvidableCompositionLocal<DesignSystemColors> = staticCompositionLocalOf {
    // error() throws IllegalStateException.
    error("Design system colors have not been provided to this composition." +
        " Try using SgComposeEntrypoint somewhere higher up in the composable hierarchy.")
}
