package com.galrotro.android.sdk.payout

/**
 * An [ApiDrivenError] is a [FieldError] which is based on an error message returned from the
 * API. You can use the [ApiDrivenError] to present field errors in your UI.
 */
interface ApiDrivenError : FieldError {

    /**
     * Message text as returned by the API, suitable for showing next to the field.
     */
    val errorMessage: String
}
