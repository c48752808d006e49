/*
 * Bundles content padding, icon size and corner-based shape into one value with data-class
 * equality and copy.
 */
package com.galrotro.android.design.compose.component.unstable

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.ui.unit.Dp

internal data class ResolvedSizingAttributes(
    val contentPadding: PaddingValues,
    val iconSize: Dp,
    val shape: CornerBasedShape,
)
