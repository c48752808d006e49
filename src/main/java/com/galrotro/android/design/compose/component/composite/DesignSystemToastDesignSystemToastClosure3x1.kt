/*
 * Draws a toast's content as a composable lambda object: a horizontal row with an optional tinted
 * icon, the message text, and an optional trailing action. Colors, the icon and the button style
 * come from the resolved style data, while the message and action come from the state. A close
 * action's click handler is a separate callable object built from the action spec and the state.
 */
package com.galrotro.android.design.compose.component.composite

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.stringResource

import com.galrotro.android.design.abi.theme.DesignSystemTheme
import com.galrotro.android.design.abi.theme.DesignSystemTypography
import com.galrotro.android.design.compose.component.R
import com.galrotro.android.design.compose.component.control.button.DesignSystemTextButton
import com.galrotro.android.design.compose.component.modifier.paddingVerticalMargins
import com.galrotro.android.design.compose.component.text.DesignSystemText
import com.galrotro.android.design.compose.component.unstable.DesignSystemIconButtonStyle
import com.galrotro.android.design.compose.component.unstable.LegacyDesignSystemIconButton

/**
 * Both constructor values are read on every invocation, so a recomposition always uses whatever
 * style and state this instance was given.
 */
internal class DesignSystemToastDesignSystemToastClosure3x1(
  private val resolvedStyleData: DesignSystemToastResolvedStyleData,
  private val state: DesignSystemToastState,
) : @Composable () -> Unit {

  @Composable
  override fun invoke() {
    Row(
      modifier = Modifier
        .paddingVerticalMargins()
        .padding(start = DesignSystemTheme.dimensions.contentHorizontalMargin)
        .fillMaxWidth(),
      horizontalArrangement = Arrangement.spacedBy(DesignSystemTheme.dimensions.contentHorizontalSpacing),
      verticalAlignment = Alignment.CenterVertically
    ) {
      // The icon is emitted only when the style supplies one. Padding placed after size sits
      // inside the fixed box, so it shrinks the painted icon rather than widening its slot.
      resolvedStyleData.iconSpec?.let { iconSpec ->
        Image(
          painter = iconSpec.icon,
          contentDescription = null,
          modifier = Modifier
            .size(DesignSystemTheme.dimensions.palette.four)
            .padding(end = DesignSystemTheme.dimensions.contentHorizontalSpacing),
          colorFilter = ColorFilter.tint(iconSpec.color)
        )
      }

      // Weight 1 gives the text all leftover width, which pushes the action to the row's end.
      DesignSystemText(
        modifier = Modifier.weight(1f),
        text = state.message,
        style = DesignSystemTypography.Style.Text2,
        color = resolvedStyleData.textColor,
      )

      // A null action still renders the row, just without a trailing control.
      when (val actionSpec = state.actionSpec) {
        is DesignSystemToastState.ActionSpec.Button -> {
          // The end margin mirrors the row's start margin, since the row itself sets only start
          // padding.
          DesignSystemTextButton(
            modifier = Modifier
              .wrapContentWidth()
              .padding(end = DesignSystemTheme.dimensions.contentHorizontalMargin),
            style = resolvedStyleData.actionButtonStyle,
            text = actionSpec.label,
            onClick = actionSpec.onActionClick
          )
        }
        is DesignSystemToastState.ActionSpec.Close -> {
          // This uses a fixed icon button style instead of the resolved button style.
          LegacyDesignSystemIconButton(
            modifier = Modifier.padding(end = DesignSystemTheme.dimensions.contentHorizontalSpacing),
            style = DesignSystemIconButtonStyle.PrimaryAlt,
            icon = DesignSystemTheme.iconography.toastIconClose,
            contentDescription = stringResource(R.string.design_system_toast_close_icon_content_description),
            onClick = remember(actionSpec, state) {
              // Keyed on actionSpec and state, so a new handler is built only when either key
              // changes.
              DesignSystemToastDesignSystemToastClosure3x1x1x1x1(actionSpec, state)
            }
          )
        }
        null -> { /* No action row to display */
        }
      }
    }
  }
}
