/*
 * Converts color strings to color ints and builds blend-mode color filters for tinting.
 */
package com.galrotro.domain.view.extensions

import android.graphics.Color
import android.graphics.ColorFilter
import androidx.annotation.ColorInt
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat

@ColorInt
fun String?.toColorIntOrNull(): Int? {
  return if (isNullOrBlank()) null else try {
    Color.parseColor(this)
  } catch (e: Exception) {
    null
  }
}

/**
 * SRC_IN by default keeps the source's alpha shape and paints it entirely in the given color.
 */
fun blendedColorFilterCompat(@ColorInt color: Int, blendMode: BlendModeCompat = BlendModeCompat.SRC_IN): ColorFilter? {
  return BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
    /* color = */ color,
    /* mode = */ blendMode,
  )
}
