/*
 * Draws a checkbox whose frame and fill come from a border indication spec and whose checkmark
 * appears and disappears with selection. DesignSystemCheckbox passes one
 * DesignSystemControlConfiguration to three places: DesignSystemControl, the
 * DesignSystemBorderIndication built from borderIndicationSpec, and AnimatedCheckmark, so all
 * three read the same control state. The checkbox keeps no selection state of its own. The caller
 * passes isSelected and flips it in onClick, as the preview functions at the end do with a local
 * mutable state.
 */
@file:Suppress("DEPRECATION_ERROR")

package com.galrotro.android.design.compose.component.control.toggleable

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.indication
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Icon
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

import com.galrotro.android.design.abi.theme.DesignSystemTheme
import com.galrotro.android.design.abi.theme.DesignSystemTypography
import com.galrotro.android.design.compose.component.control.DesignSystemControl
import com.galrotro.android.design.compose.component.control.indication.DesignSystemBorderIndication
import com.galrotro.android.design.compose.component.control.indication.DesignSystemBorderIndication.Spec.StateDescriptor.DoubleLine
import com.galrotro.android.design.compose.component.control.indication.DesignSystemBorderIndication.Spec.StateDescriptor.SingleLine
import com.galrotro.android.design.compose.component.control.state.DesignSystemControlConfiguration
import com.galrotro.android.design.compose.component.control.state.DesignSystemControlConfiguration.Companion.rememberControlConfiguration
import com.galrotro.android.design.compose.component.text.DesignSystemText
import com.galrotro.android.design.compose.preview.SgPreview

/**
 * Stateless checkbox: isSelected only picks colours and whether the checkmark shows, and clicks
 * are only reported through onClick. isCritical switches most border colours to borderCritical.
 */
@Composable
public fun DesignSystemCheckbox(
    modifier: Modifier = Modifier,
    isSelected: Boolean,
    isCritical: Boolean = false,
    onClick: () -> Unit,
    controlConfiguration: DesignSystemControlConfiguration = rememberControlConfiguration()
) {
    // Per-state border and container colours are drawn by the indication, not by this body.
    // borderIndicationSpec is called again on every recomposition, so its colours follow the
    // current isSelected and isCritical.
    DesignSystemControl(
        configuration = controlConfiguration,
        indication = DesignSystemBorderIndication(
            configuration = controlConfiguration,
            shape = DesignSystemTheme.shapes.checkbox,
            spec = borderIndicationSpec(
                isSelected = isSelected,
                isCritical = isCritical
            )
        )
    ) {
        // One interaction source feeds both the outer clickable and the inner ripple, so a press
        // anywhere on the outer box ripples inside the icon box.
        val interactionSource: MutableInteractionSource = remember { MutableInteractionSource() }

        // The state is read through delegation, so a change of state recomposes this block. Only
        // Disabled turns clicking off; every other state keeps it enabled.
        val controlState by controlConfiguration
        val isEnabled: Boolean = controlState != DesignSystemControlConfiguration.State.Disabled

        // clickable uses whatever indication the composition provides at this point; the ripple is
        // added separately on the inner box.
        val indication = LocalIndication.current

        // Because the wrapper is keyed on onClick, it keeps the same identity across
        // recompositions until the caller passes a different onClick.
        val finalClickAction = remember(onClick) {
            { onClick() }
        }

        // propagateMinConstraints passes this box's minimum size on to the inner box. If the
        // modifier sets a larger minimum, the icon box stretches to fill it.
        Box(
            modifier = modifier
                .clickable(
                    interactionSource = interactionSource,
                    indication = indication,
                    enabled = isEnabled,
                    onClick = finalClickAction
                )
                .clip(DesignSystemTheme.shapes.checkbox),
            propagateMinConstraints = true,
            contentAlignment = Alignment.TopStart
        ) {
            // Padding comes before size, so size fixes the icon area and the inset is added on
            // each side. For example, a 2dp inset around a 16dp icon gives a 20dp box. The ripple
            // sits before the padding, so it covers the whole padded area.
            Box(
                modifier = Modifier
                    .indication(
                        interactionSource = interactionSource,
                        indication = rememberRipple()
                    )
                    .padding(DesignSystemTheme.dimensions.checkboxIconInset)
                    .size(DesignSystemTheme.dimensions.checkboxIconSize),
                contentAlignment = Alignment.Center
            ) {
                AnimatedCheckmark(
                    controlConfiguration = controlConfiguration,
                    isSelected = isSelected
                )
            }
        }
    }
}

/**
 * The checkmark icon shows only while isSelected is true, using AnimatedVisibility's default enter
 * and exit transitions. This reads isEnabled on the configuration directly, rather than comparing
 * the state as the caller does.
 */
@Composable
private fun AnimatedCheckmark(
    controlConfiguration: DesignSystemControlConfiguration,
    isSelected: Boolean,
) {
    val targetColor = if (controlConfiguration.isEnabled) {
        DesignSystemTheme.colors.iconPrimaryActive
    } else {
        DesignSystemTheme.colors.iconDisabled
    }


    // The colour starts at the first target and then animates each change between the active and
    // disabled icon colours. The label only names the animation for tooling.
    val iconColor = animateColorAsState(
        targetValue = targetColor,
        label = "checkmarkIconColorTransition"
    )

    AnimatedVisibility(
        visible = isSelected
    ) {
        Icon(
            painter = DesignSystemTheme.iconography.checkboxActiveIcon,
            contentDescription = null,
            tint = iconColor.value
        )
    }
}

/**
 * Maps each control state to colours and border widths. Disabled ignores both flags. Critical
 * overrides the border colour in active, pressed and inactive, and the outer ring in focused.
 * Selection changes the container colours, and also the inactive border when the checkbox is not
 * critical.
 */
@Composable
private fun borderIndicationSpec(
    isSelected: Boolean,
    isCritical: Boolean
): DesignSystemBorderIndication.Spec {
    // Active has a 0dp border, so only its container colour shows.
    return DesignSystemBorderIndication.Spec(
        active = SingleLine(
            indicationContainerColor = DesignSystemTheme.colors.backgroundControlActive,
            borderColor = if (isCritical) DesignSystemTheme.colors.borderCritical else DesignSystemTheme.colors.borderPrimary,
            borderWidth = 0.dp
        ),
        disabled = SingleLine(
            indicationContainerColor = DesignSystemTheme.colors.backgroundControlDisabled,
            borderColor = DesignSystemTheme.colors.borderDisabled,
            borderWidth = 1.dp
        ),
        focused = DoubleLine(
            indicationContainerColor = if (isSelected) {
                // Focused draws two rings: a 1dp exterior and a 2dp interior with a 2dp gap
                // between them, 5dp of border in all. Only the exterior ring turns critical.
                DesignSystemTheme.colors.backgroundControlActiveHover
            } else {
                DesignSystemTheme.colors.backgroundPrimary
            },
            exteriorBorderColor = if (isCritical) {
                DesignSystemTheme.colors.borderCritical
            } else {
                DesignSystemTheme.colors.borderPrimaryHover
            },
            interiorBorderColor = DesignSystemTheme.colors.borderPrimaryHover,
            exteriorBorderWidth = 1.dp,
            interiorBorderWidth = 2.dp,
            gapWidth = 2.dp
        ),
        inactive = SingleLine(
            indicationContainerColor = if (isSelected) {
                DesignSystemTheme.colors.backgroundControlActive
            } else {
                DesignSystemTheme.colors.backgroundControl
            },
            borderColor = when {
                // Order matters here: critical wins over selected. isCritical = true with
                // isSelected = true gives borderCritical, while selection alone gives
                // borderPrimaryHover.
                isCritical -> {
                    DesignSystemTheme.colors.borderCritical
                }

                isSelected -> {
                    DesignSystemTheme.colors.borderPrimaryHover
                }

                else -> {
                    DesignSystemTheme.colors.borderPrimary
                }
            },
            borderWidth = 1.dp
        ),
        pressed = SingleLine(
            indicationContainerColor = if (isSelected) {
                DesignSystemTheme.colors.backgroundControlActiveHover
            } else {
                DesignSystemTheme.colors.backgroundControlHover
            },
            borderColor = if (isCritical) {
                DesignSystemTheme.colors.borderCritical
            } else {
                DesignSystemTheme.colors.borderPrimaryHover
            },
            borderWidth = 1.dp
        )
    )
}

/**
 * Shows every control state with all four selected and critical pairs, so the column holds four
 * rows per State value.
 */
@Composable
public fun PreviewDesignSystemCheckbox() {
    SgPreview {
        Column(
            modifier = Modifier
                .wrapContentWidth(),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            DesignSystemControlConfiguration.State.values().forEach { state ->
                PreviewCheckboxState(state, true, false)
                PreviewCheckboxState(state, false, false)

                PreviewCheckboxState(state, true, true)
                PreviewCheckboxState(state, false, true)
            }
        }
    }
}

@Composable
private fun PreviewCheckboxState(
    state: DesignSystemControlConfiguration.State,
    isSelected: Boolean,
    isCritical: Boolean,
) {
    // Keyed on isSelected, this local state starts from the argument and is reset if the argument
    // changes. Clicks toggle it, so the preview checkbox can be tried by hand.
    val isSelectedState = remember(isSelected) {
        mutableStateOf(isSelected)
    }

    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(DesignSystemTheme.grid.horizontalGutter),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // With weight 1F the label takes the remaining row width, which pushes the checkbox to the
        // row's end.
        DesignSystemText(
            modifier = Modifier.weight(1F),
            text = state.name + ", selected = $isSelected, critical = $isCritical",
            style = DesignSystemTypography.Style.Text4Strong,
            color = DesignSystemTypography.Color.Primary
        )

        // The configuration is built from the row's state. A Disabled state makes the checkbox's
        // clickable disabled, so the toggle lambda never runs for those rows.
        DesignSystemCheckbox(
            isSelected = isSelectedState.value,
            isCritical = isCritical,
            controlConfiguration = rememberControlConfiguration(state),
            onClick = { isSelectedState.value = !isSelectedState.value }
        )
    }
}
