package com.galrotro.android.design.abi.entity

/**
 * Possible breakpoints used in the design system.
 *
 * You may directly retrieve the current breakpoint from the [com.galrotro.android.design.abi.theme.DesignSystemBreakpoint] object.
 */
enum class HorizontalBreakpoint {
    /**
     * Keep the declaration order. Enum ordinals and compareTo follow it, so reordering changes any
     * comparison between breakpoints.
     */
    Compact,
    Medium,
    Expanded,
}
