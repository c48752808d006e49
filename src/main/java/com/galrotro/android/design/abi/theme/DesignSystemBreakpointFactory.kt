package com.galrotro.android.design.abi.theme

import androidx.compose.ui.unit.Dp

/**
 * Factory that provides functionality to create a [DesignSystemBreakpoint].
 *
 * @property createBreakpoints Lambda receiving the current window width as a [Dp]. The lambda should return a [DesignSystemBreakpoint] object that correctly encapsulates the current breakpoint.
 */
data class DesignSystemBreakpointFactory(val createBreakpoints: (windowWidth: Dp) -> DesignSystemBreakpoint)
