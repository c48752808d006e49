/*
 * Ranks validation strictness as an integer, with Partial at 0 below Full at 1.
 */
package com.galrotro.domain.common.validation

enum class InputValidationLevel(val level: Int) {
    Partial(0),
    Full(1),
}
