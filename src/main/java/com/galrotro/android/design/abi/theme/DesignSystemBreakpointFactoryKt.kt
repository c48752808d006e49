/*
 * Defines the composition local that carries the breakpoint factory; the JvmName sets the
 * generated Java class name.
 */
@file:JvmName("DesignSystemBreakpointFactoryKt")

package com.galrotro.android.design.abi.theme

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * Composition local for [DesignSystemBreakpointFactory].
 */
val LocalBreakpointFactory: ProvidableCompositionLocal<DesignSystemBreakpointFactory> =
    staticCompositionLocalOf {
        // Reading this local with no provider above it throws IllegalStateException.
        error("Design system breakpoint factory has not been provided to this composition. Try using SgComposeEntrypoint somewhere higher up in the composable hierarchy.")
    }
