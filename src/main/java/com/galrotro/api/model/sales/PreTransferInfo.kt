/*
 * Holds the limits a ticket transfer must respect before it starts, decoded from snake_case JSON
 * keys and passed between Android components as a Parcelable.
 */
package com.galrotro.api.model.sales

import android.os.Parcelable
import com.galrotro.domain.common.model.sales.SeatSelection
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * maxPricePerTicket relies on a contextual BigDecimal serializer registered in the Json
 * configuration; it and seatSelection may hold null, unlike the phone flag and quantity.
 */
@Parcelize
@Serializable
data class PreTransferInfo(

    @JvmField
    @SerialName("verified_phone_required")
    var verifiedPhoneRequired: Boolean,

    @JvmField
    @SerialName("max_quantity")
    var maxQuantity: Int,

    @JvmField
    @SerialName("max_price_per_ticket")
    @Contextual
    var maxPricePerTicket: BigDecimal?,

    @JvmField
    @SerialName("seat_selection")
    var seatSelection: SeatSelection?

) : Parcelable
