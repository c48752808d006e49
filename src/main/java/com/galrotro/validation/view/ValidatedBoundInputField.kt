/*
 * Shows a bound text input with a short validation message under it, plus a preview of that
 * pairing. The current violation from the input props is turned into text by the compact
 * formatter. That text both marks the field as in error and feeds an animated message slot below
 * it. With no violation, the field is not flagged and the slot draws nothing.
 */
package com.galrotro.validation.view

import android.content.Context
import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import com.galrotro.android.design.compose.component.control.state.DesignSystemControlConfiguration
import com.galrotro.android.design.compose.preview.SgPreview
import com.galrotro.domain.common.validation.InputViolation
import com.galrotro.domain.common.validation.StringViolation
import com.galrotro.domain.common.validation.StringViolation.TooShort
import com.galrotro.domain.common.validation.ValidationRule
import com.galrotro.validation.presentation.props.ValidatedInputProps
import com.galrotro.validation.view.formatter.InputViolationFormatter

/**
 * The formatter accepts any supertype of the props' violation type, so one formatter written for a
 * broader violation family can serve narrower props.
 */
@Composable
public fun <Violation : InputViolation> CompactValidatedBoundInputField(
    label: String,
    inputProps: ValidatedInputProps<out Violation>,
    inputViolationFormatter: InputViolationFormatter.Compact<in Violation>,
    modifier: Modifier = Modifier,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    controlConfiguration: DesignSystemControlConfiguration =
        DesignSystemControlConfiguration.rememberControlConfiguration(inputProps.isEnabled),
) {
    val resources = LocalContext.current
    // Formatting reruns only when the context or the violation changes; a null violation gives
    // null text without calling the formatter.
    val violationText = remember(resources, inputProps.violation) {
        val violation = inputProps.violation ?: return@remember null
        inputViolationFormatter(resources, violation)
    }

    // Minimum intrinsic width sizes the column from its children's minimum intrinsic widths, and
    // both children then fill that width.
    Column(
        modifier = modifier
            .width(IntrinsicSize.Min),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The error flag comes from the formatted text rather than the raw violation, so the
        // field's error state and the message below it match.
        BoundInputField(
            label = label,
            inputProps = inputProps,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            modifier = Modifier.fillMaxWidth(),
            controlConfiguration = controlConfiguration,
            isError = violationText != null,
        )

        // Changes between null and text are animated; the null state draws nothing, so the message
        // fades out through the transition.
        AnimatedContent(
            targetState = violationText,
            label = "validation error transition",
        ) { targetText ->
            val text = targetText ?: return@AnimatedContent
            ValidationText(
                text = text,
                modifier = Modifier.fillMaxWidth(),
            )
        }
    }
}

@Preview
@Composable
private fun PreviewCompactValidatedBoundInputField(): Unit = SgPreview {
    val inputProps by remember {
        mutableStateOf(
            ValidatedInputProps(
                initialValue = "Test",
                validationRules = setOf(
                    object : ValidationRule.AllowEmpty<StringViolation> {
                        // The rule returns TooShort for any value, and the initial value is not
                        // empty, so the preview can display the error state.
                        override fun validate(value: String): StringViolation = TooShort
                    }
                )
            )
        )
    }

    CompactValidatedBoundInputField(
        label = "Label",
        inputProps = inputProps,
        inputViolationFormatter = object : InputViolationFormatter.Compact<StringViolation> {
            override fun invoke(context: Context, violation: StringViolation): String = "Too short"
        },
    )
}
