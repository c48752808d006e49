/*
 * Groups the values needed to draw one image with a painter; equal values make equal instances.
 */
package com.galrotro.android.image.compose

import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale

public data class SgImageAttributes(
    val painter: Painter,
    val contentDescription: String?,
    val contentScale: ContentScale,
    val alpha: Float,
    val colorFilter: ColorFilter?,
)
