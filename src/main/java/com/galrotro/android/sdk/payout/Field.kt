package com.galrotro.android.sdk.payout

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Represents the state of a field, both it's current [input] and the [error].
 */
@Parcelize
data class Field(val input: String = "", val error: FieldError? = null) : Parcelable {

    /**
     * Only reports whether input is blank and the error's class name, so logging a field never
     * prints what the user typed.
     */
    override fun toString(): String =
            // Do not include input value to accidentally leak PII
            "${if (input.isBlank()) "blank" else "input: [redacted]"}, " +
            "error: ${error?.javaClass?.simpleName} "
}
