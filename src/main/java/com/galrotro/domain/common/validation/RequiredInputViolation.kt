/*
 * A single shared instance for missing input, which requires Full.
 */
package com.galrotro.domain.common.validation

data object RequiredInputViolation : InputViolation, RequiredWholeNumberFixedSizeInputViolationGroup {
    override val requiredLevel: InputValidationLevel = InputValidationLevel.Full
}
