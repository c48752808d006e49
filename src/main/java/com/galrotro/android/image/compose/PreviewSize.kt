package com.galrotro.android.image.compose

import androidx.compose.ui.unit.Dp

/**
 * A [width] and [height] pair in [Dp].
 */
public data class PreviewSize(
    val width: Dp,
    val height: Dp,
) {
    /**
     * Private, so a square preview size can only be built inside this class.
     */
    private constructor(size: Dp) : this(size, size)
}
