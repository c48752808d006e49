package com.galrotro.domain.common.validation

/**
 * Violations of a free-text input. TooShort needs Full, so a short text is reported only once
 * validation is Full.
 */
sealed interface StringViolation : InputViolation {
    data object TooShort : StringViolation {
        override val requiredLevel: InputValidationLevel = InputValidationLevel.Full
    }
}
