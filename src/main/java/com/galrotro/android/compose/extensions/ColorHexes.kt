package com.galrotro.android.compose.extensions

import androidx.compose.ui.graphics.Color
import android.graphics.Color as GraphicsColor

/**
 * Wraps [Color.parseColor] into [Color] from Compose.
 */
fun String.parseColor() = Color(GraphicsColor.parseColor(this))

/**
 * Attempts to "safely" wrap [Color.parseColor] into [Color] from Compose.
 */
fun String.tryParseColorCompose(): Color? {
  // Any throw, including a malformed string, becomes null instead of reaching the caller.
  return try {
    GraphicsColor.parseColor(this).let(::Color)
  } catch (e: Throwable) {
    null
  }
}
