/*
 * Sealed root of the violation types, where each one declares the level it requires.
 */
package com.galrotro.domain.common.validation

sealed interface InputViolation {
    val requiredLevel: InputValidationLevel
}
