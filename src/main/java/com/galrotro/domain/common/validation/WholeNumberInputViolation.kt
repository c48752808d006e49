/*
 * Reports a value rejected as a whole number and keeps the rejected text.
 */
package com.galrotro.domain.common.validation

data class WholeNumberInputViolation(val attemptedValue: String): InputViolation, RequiredWholeNumberFixedSizeInputViolationGroup {
    override val requiredLevel: InputValidationLevel = InputValidationLevel.Partial
}
