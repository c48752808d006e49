/*
 * Renders a clickable design-system button whose look is driven by a size and a style. The size
 * picks the content padding and the shape used both for clipping and for the border; the style
 * picks a five-state border-and-fill spec, the ripple color and the icon tint. The shape and spec
 * are wrapped in a DesignSystemBorderIndication and handed to DesignSystemControl along with the
 * configuration. Inside that control, an outer Box takes clicks and clips, and an inner Box draws
 * a ripple from the same interaction source and pads a Row of optional leading icon, caller
 * content and optional trailing icon. The preview functions lay out every size against every state
 * through ButtonsPreview.
 */
@file:Suppress("DEPRECATION_ERROR")

package com.galrotro.android.design.compose.component.control.button

import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Icon
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.galrotro.android.design.abi.theme.DesignSystemTheme
import com.galrotro.android.design.abi.theme.DesignSystemTypography
import com.galrotro.android.design.compose.component.control.DesignSystemControl
import com.galrotro.android.design.compose.component.control.indication.DesignSystemBorderIndication
import com.galrotro.android.design.compose.component.control.state.DesignSystemControlConfiguration
import com.galrotro.android.design.compose.component.modifier.paddingLayoutMargins
import com.galrotro.android.design.compose.component.text.DesignSystemText
import com.galrotro.android.design.compose.component.text.toThemeColor
import com.galrotro.android.design.compose.preview.SgPreview
import com.galrotro.android.design.compose.preview.SgPreviews

/**
 * Buttons enable users to perform an action (performing a mutation e.g. checkout, updating, saving information,
 * sharing etc.) or navigate to a new page (navigations).
 *
 * Buttons typically include two different containers: a rounded rectangular background and an inner container in the same shape.
 * Use the [style] parameter to control which style of button to use - [DesignSystemButtonStyle.Primary],
 * [DesignSystemButtonStyle.Secondary], [DesignSystemButtonStyle.Success], or [DesignSystemButtonStyle.Critical].
 * Control the background container's size based on the [modifier] parameter and the exterior button size using the [size] parameter.
 * Use `size` parameter to control the interior button's size based on the background container's size - as well as to dictate the
 * background shape and content margins.
 *
 * A [configuration] parameter is also utilized in order to control the configuration of the button parts.
 *
 * This button can display content in its interior button container based on [content] Composable lambda.
 *
 * Additionally, this button can show a [leadingIcon] and/or a [trailingIcon] based on [DesignSystemButtonIconSpec].
 *
 * This is a leaf UI component, it does not have a Ui model and no external states (beside what can be provided by the user of this component).
 * Internal states are held in memory by [DesignSystemBorderIndication] and [DesignSystemButton] Composables.
 */
@Composable
fun DesignSystemButton(
    modifier: Modifier = Modifier,

    size: DesignSystemButtonSize = DesignSystemButtonSize.Medium,
    style: DesignSystemButtonStyle = DesignSystemButtonStyle.Primary,

    configuration: DesignSystemControlConfiguration = DesignSystemControlConfiguration.rememberControlConfiguration(),

    onClick: () -> Unit,

    leadingIcon: DesignSystemButtonIconSpec? = null,
    trailingIcon: DesignSystemButtonIconSpec? = null,
    content: @Composable () -> Unit
) {
    // Destructuring takes the first component as the padding and the second as the shape, matching
    // the order resolveSizeDependentAttributes passes them. The one shape feeds both the border
    // indication and the clip below, so border and clipped content share an outline; for Large
    // that is DesignSystemTheme.shapes.buttonLarge in both places.
    val (contentPadding, shape) = resolveSizeDependentAttributes(size)

    // This when is used as an expression and has no else branch, so it compiles only while it
    // covers every style; adding a style forces a matching spec function here.
    val borderSpec = when (style) {
        DesignSystemButtonStyle.Primary -> primaryIndicationSpec()
        DesignSystemButtonStyle.Secondary -> secondaryIndicationSpec()
        DesignSystemButtonStyle.Success -> successIndicationSpec()
        DesignSystemButtonStyle.Critical -> criticalIndicationSpec()
    }

    // The border indication and the enabled check further down read the same configuration
    // instance that DesignSystemControl receives, so all three see one set of values.
    DesignSystemControl(
        configuration = configuration,
        indication = DesignSystemBorderIndication(
            configuration = configuration,
            shape = shape,
            spec = borderSpec
        )
    ) {
        // remember keeps a single MutableInteractionSource across recompositions. The clickable on
        // the outer Box emits press interactions into it, and the indication on the inner Box
        // reads them; without this sharing the inner ripple would never receive a press.
        val interactionSource = remember { MutableInteractionSource() }

        // When isEnabled is false, clickable ignores input, so onClick is not called and no press
        // reaches the shared interaction source.
        val enabled = configuration.isEnabled

        // The clickable draws whatever LocalIndication holds at this point, while the ripple is
        // added separately by the inner Box. clip comes after clickable in the chain, so it clips
        // the children, and their ripple, to the size shape. propagateMinConstraints passes the
        // caller's minimum size down to the inner Box: with fillMaxWidth, the inner Box stretches
        // to the full width and its centered alignment keeps the Row in the middle.
        Box(
            modifier = modifier
                .clickable(
                    interactionSource = interactionSource,
                    indication = LocalIndication.current,
                    enabled = enabled,
                    onClick = onClick
                )
                .clip(shape),
            contentAlignment = Alignment.TopStart,
            propagateMinConstraints = true,
        ) {
            // indication sits before padding in the chain, so the ripple covers the whole inner
            // Box including the padded margin, not just the Row. contentAlignment Center only has
            // an effect when the Box is larger than its Row, as in the fill-width case.
            Box(
                modifier = Modifier
                    .indication(
                        interactionSource = interactionSource,
                        indication = rememberRipple(
                            color = style.toRippleColor()
                        )
                    )
                    .padding(contentPadding),
                contentAlignment = Alignment.Center
            ) {
                // spacedBy inserts the theme spacing only between children that are actually
                // placed, so a missing icon leaves no extra gap. Anything content() emits at its
                // root becomes a separate Row child and is spaced the same way.
                Row(
                    horizontalArrangement = Arrangement.spacedBy(DesignSystemTheme.dimensions.contentHorizontalSpacing),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The null check smart-casts the icon spec. Icons are fixed at 24.dp and have
                    // a null contentDescription, so accessibility services treat them as
                    // decorative. DefaultTint reuses the style's content text color; NoTint passes
                    // Color.Unspecified, which makes the Material Icon draw the painter without a
                    // tint.
                    if (leadingIcon != null) {
                        Icon(
                            painter = leadingIcon.painter,
                            contentDescription = null,
                            modifier = Modifier.size(24.dp),
                            tint = when (leadingIcon) {
                                is DesignSystemButtonIconSpec.DefaultTint -> style.toContentTextColor().toThemeColor()
                                is DesignSystemButtonIconSpec.NoTint -> Color.Unspecified
                            }
                        )
                    }
                    // Caller content is placed between the icons unchanged; the button applies no
                    // text style or color to it, so callers pick these themselves, as the previews
                    // do with toContentTypestyle.
                    content()
                    // Mirrors the leading icon: same 24.dp size, the same tint rules and no
                    // content description.
                    if (trailingIcon != null) {
                        Icon(
                            painter = trailingIcon.painter,
                            contentDescription = null,
                            modifier = Modifier.size(24.dp),
                            tint = when (trailingIcon) {
                                is DesignSystemButtonIconSpec.DefaultTint -> style.toContentTextColor().toThemeColor()
                                is DesignSystemButtonIconSpec.NoTint -> Color.Unspecified
                            }
                        )
                    }
                }
            }
        }
    }
}

/**
 * Used by the button only to tint DefaultTint icons. Secondary maps to Primary and the other three
 * styles map to PrimaryAlt; for example, Critical gives PrimaryAlt, which toThemeColor then turns
 * into a Compose Color.
 */
internal fun DesignSystemButtonStyle.toContentTextColor(): DesignSystemTypography.Color {
    return when (this) {
        DesignSystemButtonStyle.Primary -> DesignSystemTypography.Color.PrimaryAlt
        DesignSystemButtonStyle.Secondary -> DesignSystemTypography.Color.Primary
        DesignSystemButtonStyle.Success -> DesignSystemTypography.Color.PrimaryAlt
        DesignSystemButtonStyle.Critical -> DesignSystemTypography.Color.PrimaryAlt
    }
}

/**
 * Composable because it reads DesignSystemTheme.colors, which is only available during
 * composition.
 */
@Composable
internal fun DesignSystemButtonStyle.toRippleColor(): Color {
    // Only Primary gets an explicit ripple color. The other styles return Color.Unspecified, and
    // rememberRipple then falls back to the default color from the ripple theme.
    return when (this) {
        DesignSystemButtonStyle.Primary -> DesignSystemTheme.colors.rippleHighlightAlt
        else -> Color.Unspecified
    }
}

/**
 * Not called by DesignSystemButton; callers use it to match label typography to the button size,
 * as the previews do. Small gives Text4Strong, Medium gives Text2Strong and Large gives
 * Text1Strong.
 */
internal fun DesignSystemButtonSize.toContentTypestyle(): DesignSystemTypography.Style {
    return when (this) {
        DesignSystemButtonSize.Small -> DesignSystemTypography.Style.Text4Strong
        DesignSystemButtonSize.Medium -> DesignSystemTypography.Style.Text2Strong
        DesignSystemButtonSize.Large -> DesignSystemTypography.Style.Text1Strong
    }
}

/**
 * Composable because every branch reads the theme's dimensions and shapes. The when has no else
 * branch, so it stays exhaustive over the three sizes; Medium is what DesignSystemButton uses when
 * no size is given.
 */
@Composable
private fun resolveSizeDependentAttributes(
    size: DesignSystemButtonSize
): ResolvedSizingAttributes {
    return when (size) {
        DesignSystemButtonSize.Small -> {
            ResolvedSizingAttributes(
                contentPadding = PaddingValues(
                    horizontal = DesignSystemTheme.dimensions.buttonSmallHorizontalContentMargin,
                    vertical = DesignSystemTheme.dimensions.buttonSmallVerticalContentMargin
                ),
                borderShape = DesignSystemTheme.shapes.buttonSmall
            )
        }

        DesignSystemButtonSize.Medium -> {
            ResolvedSizingAttributes(
                contentPadding = PaddingValues(
                    horizontal = DesignSystemTheme.dimensions.buttonMediumHorizontalContentMargin,
                    vertical = DesignSystemTheme.dimensions.buttonMediumVerticalContentMargin
                ),
                borderShape = DesignSystemTheme.shapes.buttonMedium
            )
        }

        DesignSystemButtonSize.Large -> {
            ResolvedSizingAttributes(
                contentPadding = PaddingValues(
                    horizontal = DesignSystemTheme.dimensions.buttonLargeHorizontalContentMargin,
                    vertical = DesignSystemTheme.dimensions.buttonLargeVerticalContentMargin
                ),
                borderShape = DesignSystemTheme.shapes.buttonLarge
            )
        }
    }
}

/**
 * Returns own [DesignSystemBorderIndication.Spec] for the primary button [DesignSystemButton].
 */
@Composable
private fun primaryIndicationSpec(): DesignSystemBorderIndication.Spec {
    // In Primary's inactive state, the border color equals the fill color, so the border keeps its
    // inactive width without standing out. Disabled is Borderless, so it has no border color or
    // width at all. Pressed darkens the fill and uses the hover background color for the border.
    return DesignSystemBorderIndication.Spec(
        active = DesignSystemBorderIndication.Spec.StateDescriptor.SingleLine(
            indicationContainerColor = DesignSystemTheme.colors.backgroundButtonPrimary,
            borderColor = DesignSystemTheme.colors.borderPrimaryHover,
            borderWidth = DesignSystemTheme.dimensions.buttonBorderWidthActive
        ),
        disabled = DesignSystemBorderIndication.Spec.StateDescriptor.Borderless(
            indicationContainerColor = DesignSystemTheme.colors.backgroundDisabled
        ),
        focused = DesignSystemBorderIndication.Spec.StateDescriptor.DoubleLine(
            indicationContainerColor = DesignSystemTheme.colors.backgroundButtonPrimary,
            interiorBorderColor = DesignSystemTheme.colors.borderPrimaryHover,
            exteriorBorderColor = DesignSystemTheme.colors.borderPrimaryHover,
            interiorBorderWidth = DesignSystemTheme.dimensions.buttonBorderWidthFocused,
            exteriorBorderWidth = DesignSystemTheme.dimensions.buttonBorderWidthFocusedExterior,
            gapWidth = DesignSystemTheme.dimensions.buttonBorderWidthFocusedGap
        ),
        inactive = DesignSystemBorderIndication.Spec.StateDescriptor.SingleLine(
            indicationContainerColor = DesignSystemTheme.colors.backgroundButtonPrimary,
            borderColor = DesignSystemTheme.colors.backgroundButtonPrimary,
            borderWidth = DesignSystemTheme.dimensions.buttonBorderWidthInactive
        ),
        pressed = DesignSystemBorderIndication.Spec.StateDescriptor.SingleLine(
            indicationContainerColor = DesignSystemTheme.colors.backgroundButtonPrimaryPressed,
            borderColor = DesignSystemTheme.colors.backgroundButtonPrimaryHover,
            borderWidth = DesignSystemTheme.dimensions.buttonBorderWidthActive
        )
    )
}

/**
 * Returns own [DesignSystemBorderIndication.Spec] for the secondary button [DesignSystemButton].
 */
@Composable
private fun secondaryIndicationSpec(): DesignSystemBorderIndication.Spec {
    // Unlike Primary, the inactive Secondary state shows a visible borderPrimary border over the
    // secondary fill. The active and pressed descriptors are identical, and focused returns to the
    // plain secondary fill instead of the hover fill.
    return DesignSystemBorderIndication.Spec(
        active = DesignSystemBorderIndication.Spec.StateDescriptor.SingleLine(
            indicationContainerColor = DesignSystemTheme.colors.backgroundButtonSecondaryHover,
            borderColor = DesignSystemTheme.colors.borderPrimaryPressed,
            borderWidth = DesignSystemTheme.dimensions.buttonBorderWidthActive
        ),
        disabled = DesignSystemBorderIndication.Spec.StateDescriptor.Borderless(
            indicationContainerColor = DesignSystemTheme.colors.backgroundDisabled
        ),
        focused = DesignSystemBorderIndication.Spec.StateDescriptor.DoubleLine(
            indicationContainerColor = DesignSystemTheme.colors.backgroundButtonSecondary,
            interiorBorderColor = DesignSystemTheme.colors.borderPrimaryHover,
            exteriorBorderColor = DesignSystemTheme.colors.borderPrimaryHover,
            interiorBorderWidth = DesignSystemTheme.dimensions.buttonBorderWidthFocused,
            exteriorBorderWidth = DesignSystemTheme.dimensions.buttonBorderWidthFocusedExterior,
            gapWidth = DesignSystemTheme.dimensions.buttonBorderWidthFocusedGap
        ),
        inactive = DesignSystemBorderIndication.Spec.StateDescriptor.SingleLine(
            indicationContainerColor = DesignSystemTheme.colors.backgroundButtonSecondary,
            borderColor = DesignSystemTheme.colors.borderPrimary,
            borderWidth = DesignSystemTheme.dimensions.buttonBorderWidthInactive
        ),
        pressed = DesignSystemBorderIndication.Spec.StateDescriptor.SingleLine(
            indicationContainerColor = DesignSystemTheme.colors.backgroundButtonSecondaryHover,
            borderColor = DesignSystemTheme.colors.borderPrimaryPressed,
            borderWidth = DesignSystemTheme.dimensions.buttonBorderWidthActive
        )
    )
}

/**
 * Returns own [DesignSystemBorderIndication.Spec] for the success button [DesignSystemButton].
 */
@Composable
private fun successIndicationSpec(): DesignSystemBorderIndication.Spec {
    // Every border color here equals its own fill color except the focused exterior ring, so only
    // the border width changes between active, inactive and pressed. Disabled is a SingleLine
    // using buttonBorderWidthDisabled rather than Borderless.
    return DesignSystemBorderIndication.Spec(
        active = DesignSystemBorderIndication.Spec.StateDescriptor.SingleLine(
            indicationContainerColor = DesignSystemTheme.colors.backgroundButtonSuccess,
            borderColor = DesignSystemTheme.colors.backgroundButtonSuccess,
            borderWidth = DesignSystemTheme.dimensions.buttonBorderWidthActive
        ),
        disabled = DesignSystemBorderIndication.Spec.StateDescriptor.SingleLine(
            indicationContainerColor = DesignSystemTheme.colors.backgroundDisabled,
            borderColor = DesignSystemTheme.colors.backgroundDisabled,
            borderWidth = DesignSystemTheme.dimensions.buttonBorderWidthDisabled
        ),
        focused = DesignSystemBorderIndication.Spec.StateDescriptor.DoubleLine(
            indicationContainerColor = DesignSystemTheme.colors.backgroundButtonSuccess,
            interiorBorderColor = DesignSystemTheme.colors.backgroundButtonSuccess,
            exteriorBorderColor = DesignSystemTheme.colors.borderPrimaryHover,
            interiorBorderWidth = DesignSystemTheme.dimensions.buttonBorderWidthFocused,
            exteriorBorderWidth = DesignSystemTheme.dimensions.buttonBorderWidthFocusedExterior,
            gapWidth = DesignSystemTheme.dimensions.buttonBorderWidthFocusedGap
        ),
        inactive = DesignSystemBorderIndication.Spec.StateDescriptor.SingleLine(
            indicationContainerColor = DesignSystemTheme.colors.backgroundButtonSuccess,
            borderColor = DesignSystemTheme.colors.backgroundButtonSuccess,
            borderWidth = DesignSystemTheme.dimensions.buttonBorderWidthInactive
        ),
        pressed = DesignSystemBorderIndication.Spec.StateDescriptor.SingleLine(
            indicationContainerColor = DesignSystemTheme.colors.backgroundButtonSuccessPressed,
            borderColor = DesignSystemTheme.colors.backgroundButtonSuccessPressed,
            borderWidth = DesignSystemTheme.dimensions.buttonBorderWidthActive
        )
    )
}

/**
 * Returns own [DesignSystemBorderIndication.Spec] for the critical button [DesignSystemButton].
 */
@Composable
private fun criticalIndicationSpec(): DesignSystemBorderIndication.Spec {
    // Disabled uses the separate borderDisabled color, not the fill color, so the disabled
    // Critical button keeps a visible outline. Active uses borderPrimaryHover for its border, and
    // pressed pairs the pressed fill with the critical hover color as its border.
    return DesignSystemBorderIndication.Spec(
        active = DesignSystemBorderIndication.Spec.StateDescriptor.SingleLine(
            indicationContainerColor = DesignSystemTheme.colors.backgroundButtonCritical,
            borderColor = DesignSystemTheme.colors.borderPrimaryHover,
            borderWidth = DesignSystemTheme.dimensions.buttonBorderWidthActive
        ),
        disabled = DesignSystemBorderIndication.Spec.StateDescriptor.SingleLine(
            indicationContainerColor = DesignSystemTheme.colors.backgroundDisabled,
            borderColor = DesignSystemTheme.colors.borderDisabled,
            borderWidth = DesignSystemTheme.dimensions.buttonBorderWidthDisabled
        ),
        focused = DesignSystemBorderIndication.Spec.StateDescriptor.DoubleLine(
            indicationContainerColor = DesignSystemTheme.colors.backgroundButtonCritical,
            interiorBorderColor = DesignSystemTheme.colors.borderPrimaryHover,
            exteriorBorderColor = DesignSystemTheme.colors.borderPrimaryHover,
            interiorBorderWidth = DesignSystemTheme.dimensions.buttonBorderWidthFocused,
            exteriorBorderWidth = DesignSystemTheme.dimensions.buttonBorderWidthFocusedExterior,
            gapWidth = DesignSystemTheme.dimensions.buttonBorderWidthFocusedGap
        ),
        inactive = DesignSystemBorderIndication.Spec.StateDescriptor.SingleLine(
            indicationContainerColor = DesignSystemTheme.colors.backgroundButtonCritical,
            borderColor = DesignSystemTheme.colors.backgroundButtonCritical,
            borderWidth = DesignSystemTheme.dimensions.buttonBorderWidthInactive
        ),
        pressed = DesignSystemBorderIndication.Spec.StateDescriptor.SingleLine(
            indicationContainerColor = DesignSystemTheme.colors.backgroundButtonCriticalPressed,
            borderColor = DesignSystemTheme.colors.backgroundButtonCriticalHover,
            borderWidth = DesignSystemTheme.dimensions.buttonBorderWidthActive
        )
    )
}

/**
 * Each preview below passes one style and builds a configuration from the state it is given, so
 * every cell of the ButtonsPreview grid shows that style in a specific state. onClick is empty
 * because previews only render.
 */
@SgPreviews.LightDark
@Composable
internal fun PreviewPrimaryButtons() {
    // ButtonsPreview supplies the state, the size and a modifier, which is either a bare Modifier
    // or fillMaxWidth.
    ButtonsPreview { state, size, modifier ->
        DesignSystemButton(
            modifier = modifier,
            style = DesignSystemButtonStyle.Primary,
            size = size,
            configuration = DesignSystemControlConfiguration.rememberControlConfiguration(
                state = state,
            ),
            onClick = {},
        ) {
            // The label is the state's name, so each rendered button shows which state it is drawn
            // in, and its typography follows the button size.
            DesignSystemText(
                text = state.name,
                style = size.toContentTypestyle()
            )
        }
    }
}

/**
 * Same grid as the Primary preview, with the Secondary style.
 */
@SgPreviews.LightDark
@Composable
internal fun PreviewSecondaryButtons() {
    ButtonsPreview { state, size, modifier ->
        DesignSystemButton(
            modifier = modifier,
            style = DesignSystemButtonStyle.Secondary,
            size = size,
            configuration = DesignSystemControlConfiguration.rememberControlConfiguration(
                state = state,
            ),
            onClick = {},
        ) {
            DesignSystemText(
                text = state.name,
                style = size.toContentTypestyle()
            )
        }
    }
}

/**
 * Same grid as the Primary preview, with the Success style.
 */
@SgPreviews.LightDark
@Composable
internal fun PreviewSuccessButtons() {
    ButtonsPreview { state, size, modifier ->
        DesignSystemButton(
            modifier = modifier,
            style = DesignSystemButtonStyle.Success,
            size = size,
            configuration = DesignSystemControlConfiguration.rememberControlConfiguration(
                state = state,
            ),
            onClick = {},
        ) {
            DesignSystemText(
                text = state.name,
                style = size.toContentTypestyle()
            )
        }
    }
}

/**
 * Same grid as the Primary preview, with the Critical style.
 */
@SgPreviews.LightDark
@Composable
internal fun PreviewCriticalButtons() {
    ButtonsPreview { state, size, modifier ->
        DesignSystemButton(
            modifier = modifier,
            style = DesignSystemButtonStyle.Critical,
            size = size,
            configuration = DesignSystemControlConfiguration.rememberControlConfiguration(
                state = state,
            ),
            onClick = {},
        ) {
            DesignSystemText(
                text = state.name,
                style = size.toContentTypestyle()
            )
        }
    }
}

/**
 * Builds one column per button size. Each column shows a single wrap-content button in the
 * Inactive state, then one full-width button for every state, all drawn through the content
 * lambda. When lightBackground is false, the background turns dark gray and the captions switch to
 * PrimaryAlt.
 */
@Composable
internal fun ButtonsPreview(
    lightBackground: Boolean = true,
    content: @Composable (DesignSystemControlConfiguration.State, DesignSystemButtonSize, Modifier) -> Unit
) {
    SgPreview {
        // background comes before paddingLayoutMargins in the chain, so the white or dark gray
        // fill also covers the margin area around the grid.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    if (lightBackground) Color.White else Color.DarkGray
                )
                .wrapContentHeight()
                .paddingLayoutMargins(),
            verticalArrangement = Arrangement.spacedBy(
                DesignSystemTheme.dimensions.contentVerticalSpacingLarge
            ),
        ) {
            // The theme's horizontal gutter separates the size columns. Top alignment keeps the
            // columns level even though larger sizes make taller buttons.
            Row(
                horizontalArrangement = Arrangement.spacedBy(
                    DesignSystemTheme.grid.horizontalGutter
                ),
                verticalAlignment = Alignment.Top
            ) {
                // values() returns the sizes in declaration order, and the exhaustive when blocks
                // above show there are three: Small, Medium and Large.
                for (size in DesignSystemButtonSize.values()) {
                    // All columns get the same weight, so Row splits the width left after the
                    // gutters equally among them. The split stays equal even if the number of
                    // sizes changes, because weights are only compared with each other.
                    Column(
                        modifier = Modifier.weight(1f / 3f), // roughly one third of the available width
                        verticalArrangement = Arrangement.spacedBy(
                            DesignSystemTheme.dimensions.contentVerticalSpacingSmall
                        ),
                        horizontalAlignment = Alignment.Start
                    ) {
                        // The caption color follows the background choice so the captions stay
                        // readable on either white or dark gray.
                        val color = if (lightBackground) {
                            DesignSystemTypography.Color.Primary
                        } else {
                            DesignSystemTypography.Color.PrimaryAlt
                        }
                        DesignSystemText(
                            text = "Wrap Content:",
                            style = DesignSystemTypography.Style.Text4Strong,
                            color = color
                        )

                        // A bare Modifier sets no minimum size, so the button wraps its content;
                        // this shows the intrinsic size of each button size.
                        content(
                            DesignSystemControlConfiguration.State.Inactive,
                            size,
                            Modifier
                        )

                        DesignSystemText(
                            text = "Fill Width:",
                            style = DesignSystemTypography.Style.Text4Strong,
                            color = color
                        )
                        // fillMaxWidth gives the outer Box a minimum width equal to the column.
                        // propagateMinConstraints passes that width to the inner Box, so each
                        // state's button spans the column with its label centered.
                        for (state in DesignSystemControlConfiguration.State.values()) {
                            content(state, size, Modifier.fillMaxWidth())
                        }
                    }
                }
            }
        }
    }
}
