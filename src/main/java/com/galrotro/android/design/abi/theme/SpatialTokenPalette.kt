package com.galrotro.android.design.abi.theme

import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.Dp

/**
 * The spacing steps of the design system: each step is a multiple of [scale] (half a step for [half]).
 */
@Immutable
public data class SpatialTokenPalette(public val scale: Dp) {
    public val zero: Dp get() = scale * 0
    public val half: Dp get() = scale / 2
    public val one: Dp get() = scale
    public val two: Dp get() = scale * 2
    public val three: Dp get() = scale * 3
    public val four: Dp get() = scale * 4
    public val five: Dp get() = scale * 5
    public val six: Dp get() = scale * 6
    public val seven: Dp get() = scale * 7
    public val eight: Dp get() = scale * 8
}
