/*
 * Holds an order's status as decoded from JSON and passed between Android components as a
 * Parcelable, with nullable raw detail lists exposed through non-null accessors.
 */
package com.galrotro.domain.common.model.order

import android.os.Parcelable
import com.galrotro.domain.common.model.content.GenericContent
import com.galrotro.domain.common.model.rally.TitleMetadata
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * show_description falls back to true when its key is absent from the JSON.
 */
@Serializable
@Parcelize
data class OrderStatus(
    @SerialName("order_id")
    val orderId: String?,
    val status: Status?,
    val title: TitleMetadata?,
    val message: TitleMetadata?,
    @SerialName("pickup_details")
    val _pickupDetails: List<GenericContent.Item>?,
    @SerialName("order_details")
    val _orderDetails: List<GenericContent.Item>?,
    @SerialName("show_description")
    val showDescription: Boolean = true
) : Parcelable {

    /**
     * A null pickup_details value yields an empty list, so callers can iterate without null
     * checks.
     */
    val pickupDetails: List<GenericContent.Item>
        get() = _pickupDetails ?: emptyList()

    /**
     * Same fallback as pickupDetails, applied to order_details.
     */
    val orderDetails: List<GenericContent.Item>
        get() = _orderDetails ?: emptyList()

    @Serializable
    @Parcelize
    data class Status(
        val text: String?,
        val color: Color?
    ) : Parcelable {
        // No @SerialName is set on the constants, so the JSON must carry these exact names to
        // decode.
        @Serializable
        enum class Color {
            GREEN,
            ORANGE,
            RED
        }
    }
}
