package com.galrotro.android.design.compose.component.layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.galrotro.android.design.abi.theme.DesignSystemTheme

/**
 * The layout of a list row: an optional [start] slot (an icon or image), then the [header], which
 * takes the rest of the width, spaced by the theme's horizontal content spacing.
 */
@Composable
public fun DesignSystemListLayout(
  modifier: Modifier = Modifier,
  start: (@Composable () -> Unit)? = null,
  header: @Composable () -> Unit,
) {
  Row(
    modifier = modifier,
    horizontalArrangement = Arrangement.spacedBy(DesignSystemTheme.dimensions.contentHorizontalSpacing),
    verticalAlignment = Alignment.CenterVertically,
  ) {
    start?.invoke()
    Column(modifier = Modifier.weight(1f)) {
      header()
    }
  }
}
