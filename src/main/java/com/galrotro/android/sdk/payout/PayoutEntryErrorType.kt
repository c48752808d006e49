package com.galrotro.android.sdk.payout

/**
 * Why a payout entry failed local validation.
 */
enum class PayoutEntryErrorType {
    INVALID_FIELD,
    NO_BANK_OR_VENMO,
    SELECT_ONE,
    REQUIRED_FIELD,
}
