/*
 * Builds a DesignSystemGrid from the fixed count 12, the current theme's content horizontal
 * spacing and margin, and the spacing the caller passes in.
 */
package com.galrotro.android.compose.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import com.galrotro.android.design.abi.theme.DesignSystemGrid

internal object GalroTroThemeGridFactoryClosure : @Composable (Dp) -> DesignSystemGrid {
    @Composable
    override fun invoke(spacing: Dp): DesignSystemGrid = DesignSystemGrid(
        12,
        GalroTroTheme.dimensions.contentHorizontalSpacing,
        GalroTroTheme.dimensions.contentHorizontalMargin,
        spacing,
    )
}
