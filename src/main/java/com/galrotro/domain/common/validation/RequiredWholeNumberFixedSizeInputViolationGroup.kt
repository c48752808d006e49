/*
 * Sealed marker shared by the required, whole-number, fixed-size, combined and overriding
 * violations.
 */
package com.galrotro.domain.common.validation

sealed interface RequiredWholeNumberFixedSizeInputViolationGroup : InputViolation
