/*
 * Extension functions that turn a ViewTheme into a text color, either resolved from theme
 * attributes or as a design-system typography color. In both cases DARK picks the Alt variant.
 */
@file:JvmName("ViewThemeKt")

package com.galrotro.android.dayofevent.ui.view.shared

import android.content.Context
import androidx.annotation.ColorInt
import com.galrotro.android.design.abi.theme.DesignSystemTypography
import com.galrotro.android.design.legacy.color.R
import com.galrotro.android.ui.utilities.getThemeColorCompat

@ColorInt
fun ViewTheme.toDefaultTextColors(context: Context): Int {
  // This picks a theme attribute, not a fixed color, so the result depends on the context's theme.
  val color = when (this) {
    ViewTheme.LIGHT -> R.attr.sgColorTextPrimary
    ViewTheme.DARK -> R.attr.sgColorTextPrimaryAlt
  }

  return context.getThemeColorCompat(color)
}

fun ViewTheme.toDesignSystemTextColors(): DesignSystemTypography.Color {
  return when (this) {
    ViewTheme.LIGHT -> DesignSystemTypography.Color.Primary
    ViewTheme.DARK -> DesignSystemTypography.Color.PrimaryAlt
  }
}
