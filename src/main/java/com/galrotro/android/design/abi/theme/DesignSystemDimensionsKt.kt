/*
 * Provides design system dimensions through a static composition local; the JvmName sets the Java
 * class name.
 */
@file:JvmName("DesignSystemDimensionsKt")

package com.galrotro.android.design.abi.theme

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

val LocalDimensions: ProvidableCompositionLocal<DesignSystemDimensions> =
    staticCompositionLocalOf {
        // Reading this local with no provider above it throws IllegalStateException.
        error("Design system dimensions have not been provided to this composition. " +
            "Try using SgComposeEntrypoint somewhere higher up in the composable hierarchy.")
    }
