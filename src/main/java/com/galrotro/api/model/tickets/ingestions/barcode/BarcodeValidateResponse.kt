/*
 * Holds the decoded result of a barcode validation, read from snake_case JSON keys and parcelable
 * for passing between Android components.
 */
package com.galrotro.api.model.tickets.ingestions.barcode

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * errorMessage is read from the error_details key and may be null.
 */
@Serializable
@Parcelize
data class BarcodeValidateResponse(
    @JvmField @SerialName("all_valid") val allValid: Boolean,
    @JvmField @SerialName("error_details") val errorMessage: String?,
    val barcodes: List<BarcodeValid>,
) : Parcelable {

    /**
     * Pairs each barcode value with a validity flag read from is_barcode_valid.
     */
    @Serializable
    @Parcelize
    data class BarcodeValid(
        val value: String,
        @JvmField @SerialName("is_barcode_valid") val isValid: Boolean,
    ) : Parcelable
}
