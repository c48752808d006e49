package com.galrotro.android.sdk.payout

/**
 * A payout entry that failed local validation: which [field] and why ([type]).
 */
class InvalidPayoutEntryException(
    val type: PayoutEntryErrorType,
    val field: PayoutEntryField,
) : IllegalArgumentException("Invalid payout entry: $type in $field")
