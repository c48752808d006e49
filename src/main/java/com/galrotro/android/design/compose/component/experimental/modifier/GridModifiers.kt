package com.galrotro.android.design.compose.component.experimental.modifier

import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

import com.galrotro.android.design.abi.theme.DesignSystemTheme

/**
 * Sets the width to [intrinsicSize] and then to the width spanned by [columns] grid columns
 *
 *   @param columns the number of columns that this element should span
 *   @param spanMargin passed on to the grid's span width calculation
 */
public fun Modifier.spanGrid(
  columns: Int,
  spanMargin: Boolean = false,
  intrinsicSize: IntrinsicSize = IntrinsicSize.Max,
): Modifier = composed {
  // The intrinsic width is applied first, then the grid span width; the later width wins for the
  // final size.
  width(intrinsicSize).width(DesignSystemTheme.grid.calculateSpanWidth(columns, spanMargin))
}

/**
 * Read inside composed so the theme's grid margin is resolved at composition time.
 */
public fun Modifier.paddingHorizontalGridMargins(): Modifier = composed {
  padding(horizontal = DesignSystemTheme.grid.horizontalMargin)
}
