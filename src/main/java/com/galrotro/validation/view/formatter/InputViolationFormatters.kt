/*
 * Builds Compose-remembered formatters that turn each kind of violation in the
 * required/whole-number/fixed-size group into a localized message or null. The public function
 * dispatches on the violation's type to one formatter per kind. Each kind defaults to a private
 * standard formatter that reads string and plural resources. Each formatter is cached with
 * remember keyed on the composition's Context. Overriding violations go through a nested formatter
 * that passes API-provided messages through and delegates manually encoded ones.
 */
package com.galrotro.validation.view.formatter

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import com.galrotro.domain.common.validation.FixedSizeAndWholeNumberInputViolations
import com.galrotro.domain.common.validation.FixedSizeInputViolation
import com.galrotro.domain.common.validation.OverridingInputViolation
import com.galrotro.domain.common.validation.RequiredInputViolation
import com.galrotro.domain.common.validation.RequiredWholeNumberFixedSizeInputViolationGroup
import com.galrotro.domain.common.validation.WholeNumberInputViolation
import com.galrotro.validation.view.R

/**
 * Combines the individual formatters into one formatter for the whole
 * [RequiredWholeNumberFixedSizeInputViolationGroup].
 */
@Composable
fun rememberCompactRequiredWholeNumberFixedSizeInputViolationFormatter(
    overriding_onManuallyEncodedInput: InputViolationFormatter.Compact<OverridingInputViolation.ManuallyEncodedInputViolation> = NoopManuallyEncodedInputViolationFormatter,
    fixedSizeInputViolationFormatter: InputViolationFormatter.Compact<FixedSizeInputViolation> = rememberStandardFixedSizeInputViolationFormatter(),
    requiredInputViolationFormatter: InputViolationFormatter.Compact<RequiredInputViolation> = rememberStandardRequiredInputViolationFormatter(),
    wholeNumberInputViolationFormatter: InputViolationFormatter.Compact<WholeNumberInputViolation> = rememberStandardWholeNumberInputViolationFormatter(),
): InputViolationFormatter.Compact<RequiredWholeNumberFixedSizeInputViolationGroup> {
    // Called before remember because remember's block is not composable; the result wraps the
    // caller's manual formatter so every OverridingInputViolation goes through one formatter.
    val rememberedOverriding_onManuallyEncodedInput = rememberStandardOverridingInputViolationFormatter(
        manuallyEncodedInputErrorFormatter = overriding_onManuallyEncodedInput,
    )

    val context = LocalContext.current
    // Keyed only on the Context, so the dispatching lambda keeps the formatters it captured when
    // first built until the Context changes.
    return remember(context) {
        // The lambda's context parameter shadows the composition Context, and the branches format
        // with the one passed at call time; a FixedSizeAndWholeNumberInputViolations value shows
        // only its whole-number message.
        InputViolationFormatter.Compact<RequiredWholeNumberFixedSizeInputViolationGroup> { context, violation ->
            when (violation) {
                // Combos
                is FixedSizeAndWholeNumberInputViolations -> wholeNumberInputViolationFormatter(context, violation.wholeNumberInputViolation)
                // Singles
                is FixedSizeInputViolation -> fixedSizeInputViolationFormatter(context, violation)
                is RequiredInputViolation -> requiredInputViolationFormatter(context, violation)
                is WholeNumberInputViolation -> wholeNumberInputViolationFormatter(context, violation)
                // Miscellaneous
                is OverridingInputViolation -> rememberedOverriding_onManuallyEncodedInput(context, violation)
            }
        }
    }
}


// region RememberStandard*
@Composable
private fun rememberStandardFixedSizeInputViolationFormatter(): InputViolationFormatter.Compact<FixedSizeInputViolation> {
    val context = LocalContext.current
    return remember(context) {
        // requiredSize is both the plural quantity and the format argument, so a size of 1 selects
        // the singular form and 8 the plural, each filled with that number; TooLong and TooShort
        // produce the same text.
        InputViolationFormatter.Compact<FixedSizeInputViolation> { compactContext, reason ->
            when (reason) {
                is FixedSizeInputViolation.TooLong ->
                    compactContext.resources.getQuantityString(
                        R.plurals.input_fixed_size_validation_failure_message,
                        reason.requiredSize,
                        reason.requiredSize,
                    )
                // Uses the remembered composition context rather than the formatter's context
                is FixedSizeInputViolation.TooShort ->
                    context.resources.getQuantityString(
                        R.plurals.input_fixed_size_validation_failure_message,
                        reason.requiredSize,
                        reason.requiredSize,
                    )
            }
        }
    }
}

@Composable
private fun rememberStandardRequiredInputViolationFormatter(): InputViolationFormatter.Compact<RequiredInputViolation> {
    val context = LocalContext.current
    return remember(context) {
        // The violation's contents are not used, so every RequiredInputViolation yields the same
        // fixed string.
        InputViolationFormatter.Compact<RequiredInputViolation> { context, _ ->
            context.getString(R.string.input_required_validation_failure_message)
        }
    }
}

@Composable
private fun rememberStandardWholeNumberInputViolationFormatter(): InputViolationFormatter.Compact<WholeNumberInputViolation> {
    val context = LocalContext.current
    return remember(context) {
        // Any WholeNumberInputViolation maps to one fixed message, whatever its contents.
        InputViolationFormatter.Compact<WholeNumberInputViolation> { context, _ ->
            context.getString(R.string.input_whole_number_validation_failure_message)
        }
    }
}

@Composable
private fun rememberStandardOverridingInputViolationFormatter(
    manuallyEncodedInputErrorFormatter: InputViolationFormatter.Compact<in OverridingInputViolation.ManuallyEncodedInputViolation>,
): InputViolationFormatter.Compact<OverridingInputViolation> {
    val context = LocalContext.current
    // Also keyed on the manual formatter, so passing a different instance builds a new wrapper.
    return remember(context, manuallyEncodedInputErrorFormatter) {
        // API-driven violations show their own message unchanged, with no resource lookup; manual
        // ones return whatever the delegate gives, which is null with the default Noop formatter.
        InputViolationFormatter.Compact<OverridingInputViolation> { context, inputReason ->
            when (inputReason) {
                is OverridingInputViolation.ApiDrivenViolation -> inputReason.message
                is OverridingInputViolation.ManuallyEncodedInputViolation ->
                    manuallyEncodedInputErrorFormatter(context, inputReason)
            }
        }
    }
}
// endregion
