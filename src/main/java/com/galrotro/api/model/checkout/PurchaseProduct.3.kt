package com.galrotro.api.model.checkout

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Parcelable and Serializable at once, so the same object can go into a Bundle and be decoded from
 * the price_types JSON.
 */
@Parcelize
@Serializable
class PurchaseProduct(
    @JvmField
    @SerialName("price_types")
    var priceTypes: List<PriceType>
) : Parcelable {

    @Parcelize
    @Serializable
    data class AddOn(
        val description: String? = "",
        // Required in the payload; may still be null
        @SerialName("event_id")
        var _eventId: String?,
        val guid: String = "",
        val id: String = "",
        @SerialName("image_url")
        val imageUrl: String = "",
        val name: String = "",
        @SerialName("price_types")
        val priceTypes: List<PriceType> = listOf(),
        val title: String = "",
        @SerialName("valid_splits")
        val validSplits: List<Int> = listOf()
    ) : Parcelable {

        /**
         * Callers get an empty string, never null, when the payload's event_id is null; a blank id
         * and a missing one look the same here.
         */
        val eventId: String
            get() = _eventId ?: ""
    }
}
