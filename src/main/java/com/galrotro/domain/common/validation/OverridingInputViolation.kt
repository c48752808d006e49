/*
 * Violations that carry their own message, either as a numeric code or as text.
 */
package com.galrotro.domain.common.validation

sealed interface OverridingInputViolation : InputViolation, RequiredWholeNumberFixedSizeInputViolationGroup {
    /**
     * In both cases the level defaults to Partial, but each instance can set its own.
     */
    data class ManuallyEncodedInputViolation(val messageCode: Int, override val requiredLevel: InputValidationLevel = InputValidationLevel.Partial): OverridingInputViolation
    data class ApiDrivenViolation(val message: String, override val requiredLevel: InputValidationLevel = InputValidationLevel.Partial): OverridingInputViolation
}
