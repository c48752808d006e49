/*
 * Reports input whose length differs from a required size, and each case keeps both the current
 * and the required size.
 */
package com.galrotro.domain.common.validation

sealed interface FixedSizeInputViolation : InputViolation, RequiredWholeNumberFixedSizeInputViolationGroup {
    data class TooShort(val currentSize: Int, val requiredSize: Int): FixedSizeInputViolation {
        /**
         * Short input requires Full, while TooLong below requires only Partial.
         */
        override val requiredLevel: InputValidationLevel = InputValidationLevel.Full
    }
    data class TooLong(val currentSize: Int, val requiredSize: Int): FixedSizeInputViolation {
        override val requiredLevel: InputValidationLevel = InputValidationLevel.Partial
    }
}
