package com.galrotro.domain.view.extensions

import android.widget.ImageView
import androidx.annotation.ColorInt

/**
 * Sets the image to the proper tint.
 */
fun ImageView.tintCompat(@ColorInt colorInt: Int) {
  // Does nothing when no drawable is set; tints the current drawable only.
  drawable?.tintCompat(colorInt)
}
