/*
 * Carries toast styling already resolved to concrete values; a null iconSpec makes the content row
 * skip its icon.
 */
package com.galrotro.android.design.compose.component.composite

import androidx.compose.ui.graphics.Color

import com.galrotro.android.design.abi.theme.DesignSystemTypography
import com.galrotro.android.design.compose.component.control.button.DesignSystemButtonStyle

internal data class DesignSystemToastResolvedStyleData(
  val backgroundColor: Color,
  val iconSpec: IconSpec?,
  val textColor: DesignSystemTypography.Color,
  val actionButtonStyle: DesignSystemButtonStyle,
)
