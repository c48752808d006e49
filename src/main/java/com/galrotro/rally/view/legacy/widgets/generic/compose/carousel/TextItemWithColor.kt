/*
 * Pairs display text with an optional Compose colour, which may be null.
 */
package com.galrotro.rally.view.legacy.widgets.generic.compose.carousel

import androidx.compose.ui.graphics.Color

data class TextItemWithColor(
  val text: String,
  val color: Color?
)
