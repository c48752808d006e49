/*
 * Builds a design-system text field whose label floats from the middle of the box to its top once
 * the field is active or holds text, with a border drawn by a state-driven indication.
 * DesignSystemTextField wraps its content in DesignSystemControl, reads the control state from the
 * shared configuration, and hands that same configuration to the border indication. The
 * indication's look for each state comes from designSystemTextFieldBorderIndicationSpec.
 * DesignSystemTextFieldLabel draws the label, and DesignSystemHelperText is a separate caption
 * that the error preview places under the field.
 */
package com.galrotro.android.design.compose.component.control

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.lerp
import com.galrotro.android.design.abi.theme.DesignSystemTheme
import com.galrotro.android.design.abi.theme.DesignSystemTypography
import com.galrotro.android.design.compose.component.control.indication.DesignSystemBorderIndication
import com.galrotro.android.design.compose.component.control.state.DesignSystemControlConfiguration
import com.galrotro.android.design.compose.component.control.state.DesignSystemControlConfiguration.Companion.childFocusContributesActiveState
import com.galrotro.android.design.compose.component.control.state.DesignSystemControlConfiguration.Companion.rememberControlConfiguration
import com.galrotro.android.design.compose.component.text.DesignSystemText
import com.galrotro.android.design.compose.preview.SgPreview

/**
 * Attached to the inner BasicTextField, not the outer box, so tests that look up this tag reach
 * the editable node.
 */
public val TEST_TAG_DESIGN_SYSTEM_TEXT_FIELD: String = "design_system_text_field"

/**
 * State is hoisted: the field shows value and reports edits through onValueChange, so the caller
 * must store the new value and pass it back, or typing has no visible effect. The control wrapper,
 * the border indication and the focus modifier all take the same configuration, so they work from
 * one shared control state.
 */
@Composable
public fun DesignSystemTextField(
    value: TextFieldValue,
    label: String,
    onValueChange: (TextFieldValue) -> Unit,
    modifier: Modifier = Modifier,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    isError: Boolean = false,
    isRequired: Boolean = false,
    readOnly: Boolean = false,
    configuration: DesignSystemControlConfiguration = rememberControlConfiguration(),
    leadingIcon: @Composable (() -> Unit)? = null,
    trailingIcon: @Composable (() -> Unit)? = null
) {
    val borderCritical = DesignSystemTheme.colors.borderCritical
    // Keyed on isError, so the derived state is rebuilt only when the error flag flips. It holds
    // borderCritical while isError is true and null otherwise, and is handed to the indication as
    // a border color override.
    val borderColorOverride = remember(isError) {
        derivedStateOf {
            if (isError) {
                borderCritical
            } else {
                null
            }
        }
    }

    // Rebuilt on each composition from the spec below, with the theme's medium shape as the
    // outline.
    val indication = DesignSystemBorderIndication(
        configuration = configuration,
        shape = MaterialTheme.shapes.medium,
        spec = designSystemTextFieldBorderIndicationSpec(),
        borderColorOverride = borderColorOverride
    )

    DesignSystemControl(
        configuration = configuration,
        indication = indication
    ) {
        // One FocusRequester is attached both to the outer box and to the inner BasicTextField,
        // and the box's click handler is built from it.
        val focusRequester = remember { FocusRequester() }
        // Delegated read of the control state. isEnabled is false only for Disabled, and
        // isEditable additionally requires readOnly to be false.
        val controlState by configuration
        val isEnabled = controlState != DesignSystemControlConfiguration.State.Disabled
        val isEditable = isEnabled && !readOnly

        // Extends the caller's modifier with a click that is enabled only while the field is
        // editable, the shared focus requester, childFocusContributesActiveState bound to the same
        // configuration, and a width equal to the content's maximum intrinsic width.
        val childFocusContributesActiveState =
            modifier
                .clickable(
                    enabled = isEditable,
                    onClick = remember { DesignSystemTextFieldComposablesDesignSystemTextFieldClosure1x1x1(focusRequester) }
                )
                .focusRequester(focusRequester)
                .childFocusContributesActiveState(configuration)
                .width(IntrinsicSize.Max)

        // propagateMinConstraints passes the box's minimum size down to the row, so a minimum
        // width or height set by the caller also applies to the content and not just to the box.
        Box(
            modifier = childFocusContributesActiveState,
            contentAlignment = Alignment.CenterStart,
            propagateMinConstraints = true
        ) {
            // The field counts as expanded when the control is Active or when there is text. An
            // inactive field that holds text therefore keeps its label at the top instead of over
            // the text.
            val active = controlState == DesignSystemControlConfiguration.State.Active
            val collectIsTextNotEmpty = value.text.isNotEmpty() || value.annotatedString.text.isNotEmpty()
            val focusStatus = active || collectIsTextNotEmpty

            // The animated progress runs from 0 to 1 and drives the label's spacer. labelOffset
            // goes from palette.two at 0 to palette.one at 1, so at 0.5 it sits halfway between
            // them and the label moves smoothly as the field expands or collapses.
            val target = if (focusStatus) 1f else 0f
            val expansionProgress =
                animateFloatAsState(
                    targetValue = target,
                    label = "design_system_text_field_expansion_progress"
                ).value
            val labelOffset = lerp(
                DesignSystemTheme.dimensions.palette.two,
                DesignSystemTheme.dimensions.palette.one,
                expansionProgress
            )

            // Fixed column height that fits one label line and one text2 input line, plus
            // palette.two. For example, with a 20sp text2 line height, a 16sp helper line height
            // and a font scale of 1, the column is 36dp plus palette.two. Because the height is
            // fixed, the box does not resize when the label moves.
            val labelHelperTextHeight = with(LocalDensity.current) {
                DesignSystemTheme.typography.text2.textStyle.lineHeight.toDp() +
                    DesignSystemTheme.typography.helper.textStyle.lineHeight.toDp()
            } + DesignSystemTheme.dimensions.palette.two

            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // Both icon slots are optional; a null slot draws nothing.
                leadingIcon?.invoke()

                // Weight 1 with fill = false lets the column take spare row width without being
                // forced to fill it, which leaves room for the trailing icon. Its horizontal
                // padding is twice contentHorizontalSpacing.
                Column(
                    horizontalAlignment = Alignment.Start,
                    verticalArrangement = Arrangement.Top,
                    modifier = Modifier
                        .padding(
                            horizontal = DesignSystemTheme.dimensions.contentHorizontalSpacing * 2
                        )
                        .height(labelHelperTextHeight)
                        .weight(fill = false, weight = 1f)
                ) {
                    // Placeholder to give the label "float" effect
                    Spacer(modifier = Modifier.height(labelOffset))
                    // The same focusStatus that drives the spacer also switches the label's style,
                    // so the offset and the text size change together.
                    DesignSystemTextFieldLabel(
                        text = label,
                        isEnabled = isEnabled,
                        isExpanded = focusStatus,
                        isRequired = isRequired
                    )
                    // The input is composed even while collapsed, so it keeps the focus requester
                    // and the test tag. singleLine matches the single text2 line reserved in the
                    // column height.
                    BasicTextField(
                        value = value,
                        onValueChange = onValueChange,
                        modifier = Modifier
                            .testTag(TEST_TAG_DESIGN_SYSTEM_TEXT_FIELD)
                            .then(
                                other = if (focusStatus) {
                                    Modifier
                                } else {
                                    // Zero height hides the input without removing it. The chain
                                    // starts from the text2 typography modifier.
                                    DesignSystemTheme.typography.text2.modifier.height(0.dp)
                                }.focusRequester(focusRequester)
                                    .fillMaxWidth()
                            ),
                        enabled = isEnabled,
                        readOnly = readOnly,
                        textStyle = DesignSystemTheme.typography.text2.textStyle,
                        keyboardOptions = keyboardOptions,
                        keyboardActions = keyboardActions,
                        singleLine = true,
                        visualTransformation = visualTransformation
                    )
                }
                // Placed after the weighted column, so it stays at the end edge of the row.
                trailingIcon?.invoke()
            }
        }
    }
}

/**
 * Maps each control state to a border look. Disabled, Active and Inactive each get their own
 * descriptor, pressed uses the tertiary-background line with the selected border color, and
 * focused uses the hover-colored line. Active is the only DoubleLine descriptor: an inner and an
 * outer border separated by a gap, with all widths taken from theme dimensions. Because the
 * function is composable, it reads colors and dimensions from the current theme at the call site.
 */
@Composable
public fun designSystemTextFieldBorderIndicationSpec(): DesignSystemBorderIndication.Spec {
    val defaultIndicationDescriptor = DesignSystemBorderIndication.Spec.StateDescriptor.SingleLine(
        indicationContainerColor = DesignSystemTheme.colors.backgroundTertiary,
        borderColor = DesignSystemTheme.colors.borderPrimarySelected,
        borderWidth = DesignSystemTheme.dimensions.textFieldBorderWidthActive
    )

    val disabledIndicationDescriptor = DesignSystemBorderIndication.Spec.StateDescriptor.SingleLine(
        indicationContainerColor = DesignSystemTheme.colors.backgroundDisabled,
        borderColor = DesignSystemTheme.colors.borderPrimary,
        borderWidth = DesignSystemTheme.dimensions.textFieldBorderWidthDisabled
    )

    val activeIndicationDescriptor = DesignSystemBorderIndication.Spec.StateDescriptor.DoubleLine(
        indicationContainerColor = DesignSystemTheme.colors.backgroundPrimary,
        interiorBorderColor = DesignSystemTheme.colors.borderPrimarySelected,
        exteriorBorderColor = DesignSystemTheme.colors.borderPrimarySelected,
        interiorBorderWidth = DesignSystemTheme.dimensions.textFieldBorderWidthFocused,
        exteriorBorderWidth = DesignSystemTheme.dimensions.textFieldBorderWidthFocusedExterior,
        gapWidth = DesignSystemTheme.dimensions.textFieldBorderWidthFocusedGap
    )

    val inactiveIndicationDescriptor = DesignSystemBorderIndication.Spec.StateDescriptor.SingleLine(
        indicationContainerColor = DesignSystemTheme.colors.backgroundPrimary,
        borderColor = DesignSystemTheme.colors.borderPrimary,
        borderWidth = DesignSystemTheme.dimensions.textFieldBorderWidthInactive
    )

    val hoverIndicationDescriptor = DesignSystemBorderIndication.Spec.StateDescriptor.SingleLine(
        indicationContainerColor = DesignSystemTheme.colors.backgroundTertiary,
        borderColor = DesignSystemTheme.colors.borderPrimaryHover,
        borderWidth = DesignSystemTheme.dimensions.textFieldBorderWidthActive
    )

    return DesignSystemBorderIndication.Spec(
        pressed = defaultIndicationDescriptor,
        disabled = disabledIndicationDescriptor,
        active = activeIndicationDescriptor,
        inactive = inactiveIndicationDescriptor,
        focused = hoverIndicationDescriptor
    )
}

/**
 * Crossfade is keyed on the label text, so a new text fades in over the old one, while style and
 * color changes apply directly. The color is Tertiary when enabled and Disabled otherwise.
 */
@Composable
public fun DesignSystemTextFieldLabel(
    text: String,
    isEnabled: Boolean,
    isExpanded: Boolean,
    isRequired: Boolean,
    modifier: Modifier = Modifier
) {
    Crossfade(
        targetState = text,
        modifier = modifier,
        label = "design_system_text_field_label_crossfade"
    ) { labelText ->
        Row(
            modifier = Modifier.wrapContentHeight(),
            horizontalArrangement = Arrangement.spacedBy(DesignSystemTheme.dimensions.palette.half)
        ) {
            // Text2 while collapsed and Helper while expanded. The same style is passed to the
            // required marker's content.
            val style = if (isExpanded) DesignSystemTypography.Style.Helper else DesignSystemTypography.Style.Text2
            DesignSystemText(
                text = labelText,
                style = style,
                color = if (isEnabled) DesignSystemTypography.Color.Tertiary else DesignSystemTypography.Color.Disabled
            )
            // The required marker only shows while the label sits inside the field
            AnimatedVisibility(
                visible = !isExpanded && isEnabled && isRequired,
                content = DesignSystemTextFieldComposablesDesignSystemTextFieldLabelClosure1x1x1(style)
            )
        }
    }
}

/**
 * Crossfades on the text and color pair, so a change in either one fades the caption. The default
 * color is Secondary. It has no link to a text field; the caller lays it out.
 */
@Composable
public fun DesignSystemHelperText(
    text: String,
    modifier: Modifier = Modifier,
    color: DesignSystemTypography.Color = DesignSystemTypography.Color.Secondary
) {
    Crossfade(
        targetState = text to color,
        modifier = modifier,
        label = "design_system_helper_text_crossfade"
    ) { (helperText, helperColor) ->
        DesignSystemText(
            text = helperText,
            style = DesignSystemTypography.Style.Helper,
            color = helperColor
        )
    }
}

/**
 * Empty and not active, so the label starts collapsed inside the field.
 */
@Preview(showBackground = true)
@Composable
private fun PreviewTextField() {
    SgPreview {
        var text by remember { mutableStateOf(TextFieldValue(text = "")) }
        DesignSystemTextField(
            value = text,
            onValueChange = {
                text = it
            },
            label = "Field"
        )
    }
}

/**
 * Shows the leading slot placed before the label column.
 */
@Preview(showBackground = true)
@Composable
private fun PreviewLeadingIcon() {
    SgPreview {
        var text by remember { mutableStateOf(TextFieldValue(text = "")) }
        DesignSystemTextField(
            value = text,
            onValueChange = {
                text = it
            },
            label = "Field",
            leadingIcon = { DesignSystemBorderIcon(icon = DesignSystemIcon.ArrowDown) }
        )
    }
}

/**
 * Shows the trailing slot placed after the label column.
 */
@Preview(showBackground = true)
@Composable
private fun PreviewTrailingIcon() {
    SgPreview {
        var text by remember { mutableStateOf(TextFieldValue(text = "")) }
        DesignSystemTextField(
            value = text,
            onValueChange = {
                text = it
            },
            label = "Field",
            trailingIcon = { DesignSystemBorderIcon(icon = DesignSystemIcon.Activity) }
        )
    }
}

/**
 * Required and empty, so the required marker shows next to the collapsed label.
 */
@Preview(showBackground = true)
@Composable
private fun PreviewRequiredTextField() {
    SgPreview {
        var text by remember { mutableStateOf(TextFieldValue(text = "")) }
        DesignSystemTextField(
            value = text,
            onValueChange = {
                text = it
            },
            label = "Required Field",
            isRequired = true
        )
    }
}

/**
 * Holds text but is not active, so the text alone keeps the label expanded.
 */
@Preview(showBackground = true)
@Composable
private fun PreviewTextFieldInactiveWithData() {
    SgPreview {
        var text by remember { mutableStateOf(TextFieldValue("Some entered text")) }
        DesignSystemTextField(
            value = text,
            onValueChange = {
                text = it
            },
            label = "Non-Empty Field"
        )
    }
}

/**
 * Passes a configuration built from its own interaction source instead of the default
 * rememberControlConfiguration.
 */
@Preview(showBackground = true)
@Composable
private fun PreviewActiveTextField() {
    SgPreview {
        var text by remember { mutableStateOf(TextFieldValue("Some entered text")) }
        // Force the Field to be active
        val interactionSource = remember { MutableInteractionSource() }
        // LaunchedEffect(Unit) runs once when the preview enters composition and emits a single
        // press at Offset.Zero, with no release after it.
        LaunchedEffect(Unit) {
            interactionSource.emit(PressInteraction.Press(Offset.Zero))
        }

        DesignSystemTextField(
            value = text,
            onValueChange = {
                text = it
            },
            label = "Non-Empty Field",
            configuration = state(interactionSource = interactionSource)
        )
    }
}

/**
 * isError switches the border to the critical color. The helper text is a separate composable
 * placed 12dp below the field.
 */
@Preview(showBackground = true)
@Composable
private fun PreviewTextFieldWithErrorHelperText() {
    SgPreview {
        var text by remember { mutableStateOf(TextFieldValue("Some entered text")) }

        Column {
            DesignSystemTextField(
                value = text,
                onValueChange = { text = it },
                label = "Field",
                isError = true
            )

            Spacer(modifier = Modifier.size(12.dp))

            DesignSystemHelperText(text = "Invalid Field")
        }
    }
}
