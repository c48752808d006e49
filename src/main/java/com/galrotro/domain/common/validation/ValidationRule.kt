package com.galrotro.domain.common.validation

/**
 * One check of an input's text: the violation it finds, or null when the text passes.
 */
interface ValidationRule<out Violation : InputViolation> {
    fun validate(value: String): Violation?

    /**
     * A rule that an empty text always passes: it is checked only against non-empty text.
     */
    interface AllowEmpty<out Violation : InputViolation> : ValidationRule<Violation>
}
