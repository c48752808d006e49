package com.galrotro.android.design.compose.component.text

import androidx.compose.material.ProvideTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle

/**
 * Gives the text in [content] the [textStyle], merged over the style already provided.
 */
@Composable
public fun DesignSystemTextStyling(
  textStyle: TextStyle,
  content: @Composable () -> Unit,
) {
  ProvideTextStyle(value = textStyle, content = content)
}
