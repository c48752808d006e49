package com.galrotro.android.design.abi.theme

import androidx.compose.ui.unit.Dp
import com.galrotro.android.design.abi.entity.HorizontalBreakpoint

/**
 * Exposes the values associated with a breakpoint.
 *
 * You may directly retrieve the current [HorizontalBreakpoint] as well as the window width that trigger that breakpoint.
 */
data class DesignSystemBreakpoint(
    val breakpoint: HorizontalBreakpoint,
    val windowWidth: Dp,
)
