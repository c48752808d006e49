/*
 * Renders a design-system card: a themed Surface placed inside DesignSystemControl, which receives
 * a border indication whose look per control state comes from borderIndicationSpec. Each card
 * remembers one MutableInteractionSource. It is shared by the surface modifier and by
 * DesignSystemCardSurfaceContent, so the touch handling and the inner content see the same
 * interaction stream. With no onClick the surface only draws indication; with onClick it is
 * clickable and obeys the configuration's enabled flag. The elevation enum is turned into a theme
 * Dp by toDimension. Previews show each control state and compare elevations in overlapping rows.
 */
package com.galrotro.android.design.compose.component.control.card

import androidx.compose.foundation.clickable
import androidx.compose.foundation.indication
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.absoluteOffset
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex

import com.galrotro.android.design.abi.theme.DesignSystemTheme
import com.galrotro.android.design.compose.component.control.DesignSystemControl
import com.galrotro.android.design.compose.component.control.indication.DesignSystemBorderIndication
import com.galrotro.android.design.compose.component.control.state.DesignSystemControlConfiguration
import com.galrotro.android.design.compose.preview.SgPreview
import com.galrotro.android.design.compose.preview.SgPreviewContainer
import com.galrotro.android.design.compose.preview.SgThemePreviews
import com.galrotro.android.design.compose.component.layout.DesignSystemListLayout
import com.galrotro.android.design.compose.component.text.DesignSystemTextStyling
import com.galrotro.android.design.compose.component.unstable.DesignSystemDivider
import androidx.compose.foundation.interaction.MutableInteractionSource

/**
 * The `DesignSystemCard` composable wraps [content] in a styled [Surface] that acts as a card. This
 * is useful for any kind of listing or non-interactive content that should be visually separated
 * from the background. Additionally, an optional [onClick] action makes the card clickable.
 *
 * When [onClick] is not provided, the card is non-interactive and `LocalIndication.current` (a
 * visual indication API e.g. a ripple) is not shown on touch, since the indication would make the
 * card look "interactive" when it is not.
 *
 * Example usage:
 * ```
 * SgTheme {
 *     DesignSystemCard {
 *         DesignSystemListLayout(
 *             start = { ... },
 *             header = { ... },
 *         )
 *     }
 * }
 * ```
 *
 * @param modifier Modifier to be applied to the card.
 * @param contentPadding [PaddingValues] to be applied to the card's [content].
 * @param controlConfiguration [DesignSystemControlConfiguration] for this component.
 * @param onClick callback to be invoked when the card is clicked. If not provided, the card will
 *   not respond to touch interactions, and a ripple indication will not be shown to avoid it
 *   imitating a clickable component when it is not.
 * @param elevation controls the background such that it appears to cast a shadow.
 * @param content composable lambda that defines the contents of the card.
 */
@Composable
public fun DesignSystemCard(
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(
        horizontal = DesignSystemTheme.dimensions.contentHorizontalMargin,
        vertical = DesignSystemTheme.dimensions.contentVerticalMargin,
    ),
    controlConfiguration: DesignSystemControlConfiguration = DesignSystemControlConfiguration.rememberControlConfiguration(),
    onClick: (() -> Unit)? = null,
    elevation: DesignSystemCardElevation = DesignSystemCardElevation.Standard,
    content: @Composable () -> Unit,
) {
    // The same controlConfiguration goes to the control and to its border indication, so the
    // border follows the state the control is configured with.
    DesignSystemControl(
        configuration = controlConfiguration,
        indication = DesignSystemBorderIndication(
            configuration = controlConfiguration,
            shape = DesignSystemTheme.shapes.card,
            spec = borderIndicationSpec(),
        ),
    ) {
        // Remembered so the source survives recomposition. A new instance on each recomposition
        // would lose in-progress presses, and the modifier and the surface content would stop
        // observing the same interactions.
        val interactionSource = remember { MutableInteractionSource() }
        // This is the same theme shape that the border indication receives, so the surface outline
        // and the drawn border match.
        val surfaceShape = DesignSystemTheme.shapes.card
        val surfaceElevation = elevation.toDimension()

        // Modifier.indication only draws for interactions that something else emits into
        // interactionSource; it handles no touches itself. The card is therefore not clickable in
        // this branch.
        val clickableModifier = if (onClick == null) {
            Modifier.indication(
                interactionSource = interactionSource,
                indication = LocalIndication.current,
            )
        } else {
            // clickable emits press interactions into the shared source and calls onClick. When
            // controlConfiguration.isEnabled is false, taps are ignored.
            Modifier.clickable(
                interactionSource = interactionSource,
                enabled = controlConfiguration.isEnabled,
                indication = LocalIndication.current,
                onClick = onClick,
            )
        }

        // The caller's modifier comes first, so sizes or offsets it sets lie outside the click or
        // indication layer. Surface provides contentColor as LocalContentColor, so children that
        // set no color of their own get Transparent.
        Surface(
            modifier = modifier.then(clickableModifier),
            shape = surfaceShape,
            elevation = surfaceElevation,
            contentColor = Color.Transparent,
        ) {
            // The content gets the same interaction source and onClick, and contentPadding is
            // passed under the name values.
            DesignSystemCardSurfaceContent(
                interactionSource = interactionSource,
                onClick = onClick,
                values = contentPadding,
                content = content,
            )
        }
    }
}

/**
 * Builds one border descriptor per control state: active, disabled, focused, pressed and inactive.
 * The theme is read on every call, so this must run inside composition. Only focused uses
 * DoubleLine, which has interior and exterior borders split by a gap width. Pressed uses
 * cardBorderInactive with the inactive width, while inactive uses borderPrimary with the active
 * width.
 */
@Composable
private fun borderIndicationSpec(): DesignSystemBorderIndication.Spec {
    return DesignSystemBorderIndication.Spec(
        active = DesignSystemBorderIndication.Spec.StateDescriptor.SingleLine(
            indicationContainerColor = DesignSystemTheme.colors.backgroundTertiary,
            borderColor = DesignSystemTheme.colors.borderPrimarySelected,
            borderWidth = DesignSystemTheme.dimensions.cardBorderWidthActive,
        ),
        disabled = DesignSystemBorderIndication.Spec.StateDescriptor.SingleLine(
            indicationContainerColor = DesignSystemTheme.colors.backgroundDisabled,
            borderColor = DesignSystemTheme.colors.backgroundDisabled,
            borderWidth = DesignSystemTheme.dimensions.cardBorderWidthDisabled,
        ),
        focused = DesignSystemBorderIndication.Spec.StateDescriptor.DoubleLine(
            indicationContainerColor = DesignSystemTheme.colors.backgroundPrimary,
            interiorBorderColor = DesignSystemTheme.colors.borderPrimarySelected,
            exteriorBorderColor = DesignSystemTheme.colors.borderPrimarySelected,
            gapWidth = DesignSystemTheme.dimensions.cardBorderWidthFocusedGap,
            interiorBorderWidth = DesignSystemTheme.dimensions.cardBorderWidthFocused,
            exteriorBorderWidth = DesignSystemTheme.dimensions.cardBorderWidthFocusedExterior,
        ),
        pressed = DesignSystemBorderIndication.Spec.StateDescriptor.SingleLine(
            indicationContainerColor = DesignSystemTheme.colors.backgroundPrimary,
            borderColor = DesignSystemTheme.colors.cardBorderInactive,
            borderWidth = DesignSystemTheme.dimensions.cardBorderWidthInactive,
        ),
        inactive = DesignSystemBorderIndication.Spec.StateDescriptor.SingleLine(
            indicationContainerColor = DesignSystemTheme.colors.backgroundPrimary,
            borderColor = DesignSystemTheme.colors.borderPrimary,
            borderWidth = DesignSystemTheme.dimensions.cardBorderWidthActive,
        ),
    )
}

/**
 * Because it is used as an expression, the when over the enum must be exhaustive. Adding an
 * elevation constant therefore fails to compile until a branch with its theme dimension is added
 * here.
 */
@Composable
private fun DesignSystemCardElevation.toDimension(): Dp = when (this) {
    DesignSystemCardElevation.None -> DesignSystemTheme.dimensions.surfaceElevationNone
    DesignSystemCardElevation.Small -> DesignSystemTheme.dimensions.surfaceElevationSmall
    DesignSystemCardElevation.Standard -> DesignSystemTheme.dimensions.surfaceElevationStandard
    DesignSystemCardElevation.Medium -> DesignSystemTheme.dimensions.surfaceElevationMedium
    DesignSystemCardElevation.Large -> DesignSystemTheme.dimensions.surfaceElevationLarge
}

/**
 * Uses the defaults: no onClick and the default control configuration, so only the indication
 * branch applies.
 */
@SgThemePreviews
@Composable
private fun PreviewInactiveNonClickableCard() {
    SgPreview {
        DesignSystemCard {
            DesignSystemListLayout(
                header = {
                    DesignSystemTextStyling(textStyle = DesignSystemTheme.typography.headlineCompact) {
                        Text(captureText)
                    }
                },
            )
        }
    }
}

/**
 * Same content as the non-clickable preview, but a no-op onClick takes the clickable branch.
 */
@SgThemePreviews
@Composable
private fun PreviewInactiveCard() {
    SgPreview {
        DesignSystemCard(
            onClick = { /*nothing*/ },
        ) {
            DesignSystemListLayout(
                header = {
                    DesignSystemTextStyling(textStyle = DesignSystemTheme.typography.headlineCompact) {
                        Text(captureText)
                    }
                },
            )
        }
    }
}

/**
 * Forces State.Active through rememberControlConfiguration instead of waiting for a real
 * interaction.
 */
@SgThemePreviews
@Composable
private fun PreviewActiveCard() {
    SgPreview {
        DesignSystemCard(
            controlConfiguration = DesignSystemControlConfiguration.rememberControlConfiguration(
                state = DesignSystemControlConfiguration.State.Active,
            ),
            onClick = { /*nothing*/ },
        ) {
            DesignSystemListLayout(
                header = {
                    DesignSystemTextStyling(textStyle = DesignSystemTheme.typography.headlineCompact) {
                        Text(captureText)
                    }
                },
            )
        }
    }
}

/**
 * Forces State.Disabled, which selects the disabled descriptor in borderIndicationSpec.
 */
@SgThemePreviews
@Composable
private fun PreviewDisabledCard() {
    SgPreview {
        DesignSystemCard(
            controlConfiguration = DesignSystemControlConfiguration.rememberControlConfiguration(
                state = DesignSystemControlConfiguration.State.Disabled,
            ),
            onClick = { /*nothing*/ },
        ) {
            DesignSystemListLayout(
                header = {
                    DesignSystemTextStyling(textStyle = DesignSystemTheme.typography.headlineCompact) {
                        Text(captureText)
                    }
                },
            )
        }
    }
}

/**
 * Forces State.Focused, the only state drawn with the double-line border.
 */
@SgThemePreviews
@Composable
private fun PreviewFocusedCard() {
    SgPreview {
        DesignSystemCard(
            controlConfiguration = DesignSystemControlConfiguration.rememberControlConfiguration(
                state = DesignSystemControlConfiguration.State.Focused,
            ),
            onClick = { /*nothing*/ },
        ) {
            DesignSystemListLayout(
                header = {
                    DesignSystemTextStyling(textStyle = DesignSystemTheme.typography.headlineCompact) {
                        Text(captureText)
                    }
                },
            )
        }
    }
}

@Preview
@SgPreviewContainer
@Composable
private fun PreviewElevation() {
    // Returns the enum constants in a new random order on each call. Each row therefore stacks its
    // cards differently, and the order changes again whenever the preview recomposes.
    fun shuffledElevations() = DesignSystemCardElevation.values().asSequence().toMutableList()
        .apply { shuffle() }
        .asSequence()

    SgPreview {
        Column(
            verticalArrangement = Arrangement.spacedBy(DesignSystemTheme.dimensions.spaceLarge),
        ) {
            // This divider and the one at the end mark the edges of the elevation rows.
            DesignSystemDivider()

            // Each row overlaps the cards by a fixed step, shifting them further with every row.
            for (index in 1..4) {
                // Its maxWidth gives the row width that sizes the cards and their shift. All cards
                // in the row start at the same origin, and only their offsets set them apart.
                BoxWithConstraints(
                    modifier = Modifier.fillMaxWidth(),
                ) {
                    // Example: with maxWidth 300dp, the card is 120dp wide.
                    val cardWidthDp = maxWidth.times(0.4f)
                    val cardHeight = 64.dp
                    // Continuing the example: (300dp − 120dp) × 0.2 gives a shift of 36dp per
                    // step.
                    val shift = maxWidth.minus(cardWidthDp).times(0.2f)

                    shuffledElevations()
                        .forEachIndexed { localIndex, elevation ->
                            val shiftCount = index + localIndex - 1
                            val localOffset = shift.times(shiftCount)

                            // zIndex follows localIndex, so later cards draw over earlier ones
                            // where they overlap. absoluteOffset moves cards right even in
                            // right-to-left layouts. requiredWidth keeps the width at 40%
                            // regardless of the incoming constraints.
                            DesignSystemCard(
                                modifier = Modifier
                                    .zIndex(localIndex.toFloat())
                                    .absoluteOffset(x = localOffset)
                                    .requiredWidth(cardWidthDp)
                                    .height(cardHeight),
                                contentPadding = PaddingValues(DesignSystemTheme.dimensions.spaceMedium),
                                elevation = elevation,
                            ) {
                                // Labels each card with its elevation constant so the shadows can
                                // be compared by name.
                                Text(elevation.name)
                            }
                        }
                }
            }

            DesignSystemDivider()
        }
    }
}

/**
 * The shared label used by every state preview.
 */
private const val captureText = "Card content"
