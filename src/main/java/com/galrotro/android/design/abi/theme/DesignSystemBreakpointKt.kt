/*
 * Holds the current breakpoint as a static composition local; the JvmName sets the Java facade
 * class name.
 */
@file:JvmName("DesignSystemBreakpointKt")

package com.galrotro.android.design.abi.theme

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * Composition local for [DesignSystemBreakpoint].
 */
val LocalBreakpoint: ProvidableCompositionLocal<DesignSystemBreakpoint> = staticCompositionLocalOf {
    // Reading this local with no provided value throws IllegalStateException.
    error("Design system breakpoints have not been provided to this composition." +
        " Try using SgComposeEntrypoint somewhere higher up in the composable hierarchy.")
}
