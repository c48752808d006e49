/*
 * Declares the composition local that carries DesignSystemShapes down the tree.
 */
@file:JvmName("DesignSystemShapesKt")

package com.galrotro.android.design.abi.theme

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

public val LocalShapes: ProvidableCompositionLocal<DesignSystemShapes> = staticCompositionLocalOf {
    // It has no default, so reading it before any provider sets a value throws
    // IllegalStateException.
    error("Design system shapes have not been provided to this composition. Try using SgComposeEntrypoint somewhere higher up in the composable hierarchy.")
}
