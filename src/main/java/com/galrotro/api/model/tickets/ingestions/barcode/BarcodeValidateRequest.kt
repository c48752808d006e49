/*
 * Holds barcodes to validate, each with its event and seat, and can be both serialized and
 * parcelled.
 */
package com.galrotro.api.model.tickets.ingestions.barcode

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class BarcodeValidateRequest(val barcodes: List<BarcodeInfo>) : Parcelable {
    /**
     * Serialization writes eventId under the key event_id, while the other fields use their
     * property names as keys.
     */
    @Parcelize
    @Serializable
    data class BarcodeInfo(
        @JvmField
        @SerialName("event_id")
        val eventId: Long,
        val section: String,
        val row: String,
        val seat: String,
        val value: String
    ) : Parcelable
}
