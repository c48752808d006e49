package com.galrotro.validation.presentation.props

import com.galrotro.domain.common.validation.InputViolation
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
