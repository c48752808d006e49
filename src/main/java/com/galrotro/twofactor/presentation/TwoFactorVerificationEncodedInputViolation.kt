/*
 * Enumerates rule breaks in entered verification input; the only value is an incorrect code.
 */
package com.galrotro.twofactor.presentation

enum class TwoFactorVerificationEncodedInputViolation {
    IncorrectVerificationCode
}
