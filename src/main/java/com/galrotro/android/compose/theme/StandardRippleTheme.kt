/*
 * Ripple theme whose color comes from a caller-supplied composable, read on each defaultColor
 * call, with fixed alphas for each interaction state. The suppression allows implementing the
 * deprecated RippleTheme.
 */
@file:Suppress("DEPRECATION_ERROR")

package com.galrotro.android.compose.theme

import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.material.ripple.RippleTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

internal class StandardRippleTheme(
  val provideContentColor: @Composable () -> Color
) : RippleTheme {
  @Composable
  override fun defaultColor(): Color {
    return provideContentColor()
  }

  @Composable
  override fun rippleAlpha(): RippleAlpha {
    return RippleAlpha(
      draggedAlpha = 0.12f,
      focusedAlpha = 0.16f,
      hoveredAlpha = 0.06f,
      pressedAlpha = 0.16f
    )
  }
}
