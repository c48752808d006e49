package com.galrotro.android.image.compose

import androidx.compose.ui.unit.Dp

/**
 * Request size used by Compose convenience APIs.
 */
public sealed class Size {
    /**
     * Unspecified - no explicit size is requested.
     */
    public data object Unspecified : Size()

    /**
     * Target the original resource size.
     */
    public data object Original : Size()

    /**
     * A fixed request size, given in [Dp][androidx.compose.ui.unit.Dp].
     */
    public data class Fixed(
        val width: Dp,
        val height: Dp,
    ) : Size()
}
