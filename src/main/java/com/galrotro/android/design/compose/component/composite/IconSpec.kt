package com.galrotro.android.design.compose.component.composite

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter

/**
 * The private constructor means instances can only come from inside this class.
 */
@Suppress("unused")
@Immutable
internal data class IconSpec private constructor(val icon: Painter, val color: Color)
