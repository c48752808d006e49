/*
 * Holds one floating button's text, link, parsed colors and click action.
 */
package com.galrotro.eventtickets.view.compose

import android.net.Uri
import androidx.compose.ui.graphics.Color

data class FloatingButtonProps(
    val title: String,
    val url: Uri,
    val textColor: Color,
    val backgroundColor: Color,
    val onClick: () -> Unit
)
