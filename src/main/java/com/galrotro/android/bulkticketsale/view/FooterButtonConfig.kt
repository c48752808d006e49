package com.galrotro.android.bulkticketsale.view

import androidx.compose.ui.graphics.painter.Painter
import com.galrotro.android.design.compose.component.control.button.DesignSystemButtonStyle

/**
 * Configuration for a footer button.
 */
data class ButtonConfig(
    val text: String,
    val style: DesignSystemButtonStyle,
    val onClick: () -> Unit,
    /** Optional leading icon. */
    val leadingIconPainter: Painter? = null,
)
