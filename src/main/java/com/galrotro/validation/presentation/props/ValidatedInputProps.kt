package com.galrotro.validation.presentation.props

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.galrotro.domain.common.validation.InputViolation
import com.galrotro.domain.common.validation.ValidationRule
import com.galrotro.validation.presentation.model.ValidatedInput

interface ValidatedInputProps<Violation : InputViolation> :
    ValidatedInput<Violation>,
    InputProps {

    /**
     * Factory so callers get props without seeing the private implementation class.
     */
    companion object {
        fun <Violation : InputViolation> create(
            input: ValidatedInput<out Violation>,
            isEnabled: Boolean = true,
            onValueChanged: (String) -> Unit,
        ): ValidatedInputProps<Violation> {
            return Impl(
                input = input,
                isEnabled = isEnabled,
                onValueChanged = onValueChanged,
            )
        }

        /**
         * Props that hold their own text: each change is checked against [validationRules] (an
         * [ValidationRule.AllowEmpty] rule is skipped for empty text) and the first violation
         * found is shown. The initial value is checked too.
         */
        operator fun <Violation : InputViolation> invoke(
            initialValue: String,
            validationRules: Set<ValidationRule<Violation>>,
        ): ValidatedInputProps<Violation> {
            return RuleValidated(initialValue, validationRules)
        }
    }

    /**
     * Keeps value, violation and pristine in Compose state, so a field showing these props
     * recomposes on each edit.
     */
    private class RuleValidated<Violation : InputViolation>(
        initialValue: String,
        private val validationRules: Set<ValidationRule<Violation>>,
    ) : ValidatedInputProps<Violation> {
        override var currentValue by mutableStateOf(initialValue)
            private set
        override var violation by mutableStateOf(validate(initialValue))
            private set
        override var pristine by mutableStateOf(true)
            private set
        override val isEnabled: Boolean = true
        override val onValueChanged: (String) -> Unit = { value ->
            currentValue = value
            violation = validate(value)
            pristine = false
        }

        private fun validate(value: String): Violation? = validationRules
            .asSequence()
            .filterNot { value.isEmpty() && it is ValidationRule.AllowEmpty }
            .firstNotNullOfOrNull { it.validate(value) }
    }

    /**
     * Copies the input's fields once, so later changes to the source input are not reflected;
     * build new props when the input changes.
     */
    private class Impl<Violation : InputViolation>(
        input: ValidatedInput<out Violation>,
        override val isEnabled: Boolean,
        override val onValueChanged: (String) -> Unit,
    ) : ValidatedInputProps<Violation> {
        // Snapshot of the input's state at creation time
        override val currentValue = input.currentValue
        override val pristine = input.pristine
        override val violation = input.violation
    }
}
