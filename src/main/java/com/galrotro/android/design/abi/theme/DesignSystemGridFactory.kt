package com.galrotro.android.design.abi.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp

/**
 * Factory that provides functionality to create a [DesignSystemGrid].
 *
 * @property configureGrid Lambda receiving the current window width as a [Dp]. The lambda should return a [DesignSystemGrid] object that correctly encapsulates the behavior of your grid.
 */
data class DesignSystemGridFactory(val configureGrid: @Composable (windowWidth: Dp) -> DesignSystemGrid)
