/*
 * Carries one fixed-size violation and one whole-number violation together as a single violation.
 */
package com.galrotro.domain.common.validation

data class FixedSizeAndWholeNumberInputViolations(
    val fixedSizeInputViolation: FixedSizeInputViolation,
    val wholeNumberInputViolation: WholeNumberInputViolation,
): InputViolation, RequiredWholeNumberFixedSizeInputViolationGroup {
    /**
     * Partial even when the held size violation is a TooShort.
     */
    override val requiredLevel: InputValidationLevel = InputValidationLevel.Partial
}
