/*
 * Draws a themed, clickable icon button in three sizes and two color styles. Size picks padding,
 * outer size and shape; style picks a border indication spec and a default icon tint.
 * LegacyDesignSystemIconButton wraps everything in DesignSystemControl with a
 * DesignSystemBorderIndication built from the shared control configuration. One interaction source
 * drives both the click handling and an inner ripple. The file-level suppression lets usages
 * flagged as deprecated at error level compile anywhere in this file.
 */
@file:Suppress("DEPRECATION_ERROR")

package com.galrotro.android.design.compose.component.unstable

import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.tooling.preview.Preview

import com.galrotro.android.design.abi.theme.DesignSystemTheme
import com.galrotro.android.design.compose.component.control.DesignSystemControl
import com.galrotro.android.design.compose.component.control.button.ButtonsPreview
import com.galrotro.android.design.compose.component.control.button.DesignSystemButtonSize
import com.galrotro.android.design.compose.component.control.button.DesignSystemButtonSize.Large
import com.galrotro.android.design.compose.component.control.button.DesignSystemButtonSize.Medium
import com.galrotro.android.design.compose.component.control.button.DesignSystemButtonSize.Small
import com.galrotro.android.design.compose.component.control.indication.DesignSystemBorderIndication
import com.galrotro.android.design.compose.component.control.indication.DesignSystemBorderIndication.Spec.StateDescriptor
import com.galrotro.android.design.compose.component.control.state.DesignSystemControlConfiguration
import com.galrotro.android.design.compose.component.unstable.DesignSystemIconButtonStyle.Primary
import com.galrotro.android.design.compose.component.unstable.DesignSystemIconButtonStyle.PrimaryAlt

/**
 * icon and onClick are required. contentDescription has no default either, so callers must pass
 * it, even if only null. A non-null iconTint replaces the style's theme tint.
 */
@Composable
fun LegacyDesignSystemIconButton(
  modifier: Modifier = Modifier,
  size: DesignSystemButtonSize = Medium,
  style: DesignSystemIconButtonStyle = Primary,
  icon: Painter,
  iconTint: Color? = null,
  controlConfiguration: DesignSystemControlConfiguration = DesignSystemControlConfiguration.rememberControlConfiguration(),
  onClick: () -> Unit,
  contentDescription: String?
) {
  // Resolved during composition because the dimensions and shapes come from DesignSystemTheme,
  // which resolveSizeDependentAttributes reads as a composable.
  val sizingAttributes = resolveSizeDependentAttributes(size)
  // The when has no else branch, so a new DesignSystemIconButtonStyle value will not compile until
  // it gets a spec here and a tint below.
  val spec = when (style) {
    Primary -> iconButtonPrimaryIndicationSpec()
    PrimaryAlt -> iconButtonPrimaryAltIndicationSpec()
  }

  // Destructuring is positional: padding, icon size, shape, in the order
  // resolveSizeDependentAttributes passes them to ResolvedSizingAttributes.
  val (contentPadding, iconSize, shape) = sizingAttributes

  // The same controlConfiguration goes to the control and to its border indication. The
  // clickable's enabled flag below also reads it, so all three agree on the enabled state.
  DesignSystemControl(
    configuration = controlConfiguration,
    indication = DesignSystemBorderIndication(
      configuration = controlConfiguration,
      shape = shape,
      spec = spec
    )
  ) {

    // Shared by clickable on the outer Box and indication on the inner Box. A press anywhere on
    // the outer box therefore starts the ripple drawn on the inner box.
    val interactionSource = remember { MutableInteractionSource() }
    val enabled = controlConfiguration.isEnabled
    // Read inside the DesignSystemControl content lambda, so it reflects this composition local as
    // seen there, not at the call site.
    val indication = LocalIndication.current

    // This is a Color despite the name. It is turned into a ColorFilter.tint for the Image.
    val colorFilter = iconTint ?: when (style) {
      Primary -> DesignSystemTheme.colors.iconPrimary
      PrimaryAlt -> DesignSystemTheme.colors.iconPrimaryAlt
    }

    // The caller's modifier is applied first, then clickable, then clip. The shape clips the
    // children and their ripple, not the clickable's own indication, which is applied before the
    // clip.
    Box(modifier = modifier
      .clickable(
        interactionSource = interactionSource,
        indication = indication,
        enabled = enabled,
        onClick = onClick
      )
      .clip(shape = shape),
      propagateMinConstraints = true,
      contentAlignment = Alignment.TopStart,
      content = {
        Box(
          contentAlignment = Alignment.Center,
          content = {
            Image(
              modifier = Modifier.fillMaxSize(),
              painter = icon,
              contentDescription = contentDescription,
              colorFilter = ColorFilter.tint(colorFilter),
              contentScale = ContentScale.Inside
            )
          },
          propagateMinConstraints = false,
          modifier = Modifier
            .indication(
              interactionSource = interactionSource,
              indication = rememberRipple()
            )
            .size(iconSize)
            .padding(contentPadding)
        )
      }
    )
  }
}

@Composable
private fun iconButtonPrimaryIndicationSpec(): DesignSystemBorderIndication.Spec {
  // Focused is the only DoubleLine state: interior border, gap, then exterior border, all taken
  // from theme dimensions. Pressed takes the inactive border width, while inactive takes the
  // active width.
  return DesignSystemBorderIndication.Spec(
    active = StateDescriptor.SingleLine(
      indicationContainerColor = DesignSystemTheme.colors.iconButtonBackgroundPrimary,
      borderColor = DesignSystemTheme.colors.iconPrimaryHover,
      borderWidth = DesignSystemTheme.dimensions.iconButtonBorderWidthActive
    ),
    disabled = StateDescriptor.SingleLine(
      indicationContainerColor = DesignSystemTheme.colors.iconButtonBackgroundPrimary,
      borderColor = DesignSystemTheme.colors.iconButtonBackgroundPrimary,
      borderWidth = DesignSystemTheme.dimensions.iconButtonBorderWidthDisabled
    ),
    focused = StateDescriptor.DoubleLine(
      indicationContainerColor = DesignSystemTheme.colors.iconButtonBackgroundPrimary,
      interiorBorderColor = DesignSystemTheme.colors.iconPrimaryHover,
      exteriorBorderColor = DesignSystemTheme.colors.iconPrimaryHover,
      interiorBorderWidth = DesignSystemTheme.dimensions.iconButtonBorderWidthFocused,
      gapWidth = DesignSystemTheme.dimensions.iconButtonBorderWidthFocusedGap,
      exteriorBorderWidth = DesignSystemTheme.dimensions.iconButtonBorderWidthFocusedExterior
    ),
    pressed = StateDescriptor.SingleLine(
      indicationContainerColor = DesignSystemTheme.colors.iconButtonBackgroundPrimary,
      borderColor = DesignSystemTheme.colors.iconButtonBackgroundPrimary,
      borderWidth = DesignSystemTheme.dimensions.iconButtonBorderWidthInactive
    ),
    inactive = StateDescriptor.SingleLine(
      indicationContainerColor = DesignSystemTheme.colors.iconButtonBackgroundPrimary,
      borderColor = DesignSystemTheme.colors.iconButtonBackgroundPrimary,
      borderWidth = DesignSystemTheme.dimensions.iconButtonBorderWidthActive
    )
  )
}

/**
 * The same structure as the Primary spec, with every color swapped for its PrimaryAlt counterpart.
 * Widths are identical, so changes to state widths must be made in both functions.
 */
@Composable
private fun iconButtonPrimaryAltIndicationSpec(): DesignSystemBorderIndication.Spec {
  return DesignSystemBorderIndication.Spec(
    active = StateDescriptor.SingleLine(
      indicationContainerColor = DesignSystemTheme.colors.iconButtonBackgroundPrimaryAlt,
      borderColor = DesignSystemTheme.colors.iconPrimaryAltHover,
      borderWidth = DesignSystemTheme.dimensions.iconButtonBorderWidthActive
    ),
    disabled = StateDescriptor.SingleLine(
      indicationContainerColor = DesignSystemTheme.colors.iconButtonBackgroundPrimaryAlt,
      borderColor = DesignSystemTheme.colors.iconButtonBackgroundPrimaryAlt,
      borderWidth = DesignSystemTheme.dimensions.iconButtonBorderWidthDisabled
    ),
    focused = StateDescriptor.DoubleLine(
      indicationContainerColor = DesignSystemTheme.colors.iconButtonBackgroundPrimaryAlt,
      interiorBorderColor = DesignSystemTheme.colors.iconPrimaryAltHover,
      exteriorBorderColor = DesignSystemTheme.colors.iconPrimaryAltHover,
      interiorBorderWidth = DesignSystemTheme.dimensions.iconButtonBorderWidthFocused,
      gapWidth = DesignSystemTheme.dimensions.iconButtonBorderWidthFocusedGap,
      exteriorBorderWidth = DesignSystemTheme.dimensions.iconButtonBorderWidthFocusedExterior
    ),
    pressed = StateDescriptor.SingleLine(
      indicationContainerColor = DesignSystemTheme.colors.iconButtonBackgroundPrimaryAlt,
      borderColor = DesignSystemTheme.colors.iconButtonBackgroundPrimaryAlt,
      borderWidth = DesignSystemTheme.dimensions.iconButtonBorderWidthInactive
    ),
    inactive = StateDescriptor.SingleLine(
      indicationContainerColor = DesignSystemTheme.colors.iconButtonBackgroundPrimaryAlt,
      borderColor = DesignSystemTheme.colors.iconButtonBackgroundPrimaryAlt,
      borderWidth = DesignSystemTheme.dimensions.iconButtonBorderWidthActive
    )
  )
}

/**
 * Each size maps to three theme values: content padding, the inner box's size and the clip shape.
 * A case missing for a new size fails to compile, since the when is an expression with no else.
 */
@Composable
private fun resolveSizeDependentAttributes(
  size: DesignSystemButtonSize
): ResolvedSizingAttributes = when (size) {
  // The padding sits inside the icon size. With an assumed 32dp size and 6dp horizontal margin,
  // the image gets 32 - 2×6 = 20dp of width, scaled down only, because of ContentScale.Inside.
  Small -> ResolvedSizingAttributes(
    PaddingValues(
      horizontal = DesignSystemTheme.dimensions.iconButtonSmallHorizontalContentMargin,
      vertical = DesignSystemTheme.dimensions.iconButtonSmallVerticalContentMargin
    ),
    DesignSystemTheme.dimensions.iconButtonSizeSmall,
    DesignSystemTheme.shapes.iconButtonSmall
  )

  Medium -> ResolvedSizingAttributes(
    PaddingValues(
      horizontal = DesignSystemTheme.dimensions.iconButtonMediumHorizontalContentMargin,
      vertical = DesignSystemTheme.dimensions.iconButtonMediumVerticalContentMargin
    ),
    DesignSystemTheme.dimensions.iconButtonSizeMedium,
    DesignSystemTheme.shapes.iconButtonMedium
  )

  Large -> ResolvedSizingAttributes(
    PaddingValues(
      horizontal = DesignSystemTheme.dimensions.iconButtonLargeHorizontalContentMargin,
      vertical = DesignSystemTheme.dimensions.iconButtonLargeVerticalContentMargin
    ),
    DesignSystemTheme.dimensions.iconButtonSizeLarge,
    DesignSystemTheme.shapes.iconButtonLarge
  )
}

/**
 * Preview of the Primary style with a solid black ColorPainter as the icon. The tint from the
 * theme recolors it.
 */
@Preview
@Composable
fun PreviewDesignSystemPrimaryIconButtons() {
  // The three lambda parameters ButtonsPreview supplies are ignored. Every preview cell renders
  // the default Medium size with default configuration.
  ButtonsPreview { _, _, _ ->
    LegacyDesignSystemIconButton(
      icon = ColorPainter(Color.Black),
      style = Primary,
      onClick = {},
      contentDescription = "icon"
    )
  }
}

@Preview
@Composable
fun PreviewDesignSystemPrimaryAltIconButtons() {
  // Same as the Primary preview but for PrimaryAlt. Here ButtonsPreview gets false as its first
  // argument, where the other preview passes none.
  ButtonsPreview(false) { _, _, _ ->
    LegacyDesignSystemIconButton(
      icon = ColorPainter(Color.Black),
      style = PrimaryAlt,
      onClick = {},
      contentDescription = "icon"
    )
  }
}
