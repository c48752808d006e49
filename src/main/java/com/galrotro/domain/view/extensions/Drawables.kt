/*
 * Helpers for tinting drawables through DrawableCompat, setting a TextView's relative compound
 * drawables, and setting alpha from a 0–1 fraction on drawables and paints.
 */
package com.galrotro.domain.view.extensions

import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.FloatRange
import androidx.annotation.Nullable
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.widget.TextViewCompat

/**
 * Returns null for null input; otherwise wraps the drawable and sets SRC_IN as its tint mode.
 */
inline fun <T : Drawable?> T?.wrapAndSetTintMode(): T? {
  if (this == null) {
    return null
  }
  return DrawableCompat.wrap(this).also { DrawableCompat.setTintMode(it, PorterDuff.Mode.SRC_IN) } as T
}

/**
 * Unspecified positions default to null and so are cleared.
 */
fun TextView.setCompoundDrawablesRelativeCompat(
  @Nullable start: Drawable? = null,
  @Nullable top: Drawable? = null,
  @Nullable end: Drawable? = null,
  @Nullable bottom: Drawable? = null
) =
  TextViewCompat.setCompoundDrawablesRelative(this, start, top, end, bottom)

fun TextView.setCompoundDrawablesRelativeWithIntrinsicBoundsCompat(
  @Nullable start: Drawable? = null,
  @Nullable top: Drawable? = null,
  @Nullable end: Drawable? = null,
  @Nullable bottom: Drawable? = null
) =
  TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(this, start, top, end, bottom)

/**
 * Scales a fraction to 0–255 by truncation, so 0.5 gives 127, and values above 1, such as 1.2, are
 * capped at 255.
 */
fun Drawable.setAlpha(@FloatRange(from = 0.0, to = 1.0) alpha: Float) {
  setAlpha((alpha * 255).toInt().coerceAtMost(255))
}

/**
 * Same mapping as the Drawable overload.
 */
fun Paint.setAlpha(@FloatRange(from = 0.0, to = 1.0) alpha: Float) {
  setAlpha((alpha * 255).toInt().coerceAtMost(255))
}

fun Drawable.withTint(@ColorInt colorInt: Int): Drawable {
  // mutate keeps the tint from reaching other drawables that share this one's constant state; the
  // returned wrapper carries the tint.
  return DrawableCompat.wrap(this).mutate().also { DrawableCompat.setTint(it, colorInt) }
}

/**
 * Unit form of withTint for callers that do not keep the returned drawable.
 */
fun Drawable.tintCompat(@ColorInt colorInt: Int) {
  withTint(colorInt)
}
