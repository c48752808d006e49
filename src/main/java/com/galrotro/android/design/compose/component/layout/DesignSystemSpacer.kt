/*
 * Turns a Spacing value into a Spacer sized from DesignSystemTheme.dimensions: toDp picks the
 * matching dimension, and DesignSystemSpacer applies it as height for vertical cases or start
 * padding for Horizontal.
 */
package com.galrotro.android.design.compose.component.layout

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

import com.galrotro.android.design.abi.theme.DesignSystemTheme

@Composable
public fun DesignSystemSpacer(spacing: Spacing) {
  val dp = spacing.toDp()

  val modifier = when (spacing) {
    is Spacing.Vertical -> Modifier.height(dp)
    // Start padding alone gives the Spacer its width; no height is set.
    Spacing.Horizontal -> Modifier.padding(start = dp)
  }

  Spacer(modifier = modifier,)
}

@Composable
public fun Spacing.toDp(): Dp {
  // Exhaustive over the sealed interface and its enum, so a new Spacing case won't compile until
  // it is mapped here.
  return when (this) {
    is Spacing.Vertical -> when (this) {
      Spacing.Vertical.Grouped -> DesignSystemTheme.dimensions.contentVerticalSpacingGrouped
      Spacing.Vertical.Small -> DesignSystemTheme.dimensions.contentVerticalSpacingSmall
      Spacing.Vertical.Standard -> DesignSystemTheme.dimensions.contentVerticalSpacingStandard
      Spacing.Vertical.Medium -> DesignSystemTheme.dimensions.contentVerticalSpacingMedium
      Spacing.Vertical.Large -> DesignSystemTheme.dimensions.contentVerticalSpacingLarge
    }
    Spacing.Horizontal -> DesignSystemTheme.dimensions.contentHorizontalSpacing
  }
}
