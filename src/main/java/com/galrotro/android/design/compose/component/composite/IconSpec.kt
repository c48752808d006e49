/*
 * Pairs an icon painter with the color to tint it, as one immutable value.
 */
package com.galrotro.android.design.compose.component.composite

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter

@Suppress("unused")
@Immutable
internal data class IconSpec(val icon: Painter, val color: Color)
