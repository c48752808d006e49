package com.galrotro.domain.common.model.listing

import android.os.Parcelable
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Request model for creating a marketplace listing.
 *
 * Supports Parcelable for Android IPC and Serializable (via @Serializable) for data transfer.
 */
@Parcelize
@Serializable
data class MarketplaceListingRequest(

    @SerialName("ticket_group_id")
    var ticketGroupId: String,

    @SerialName("event_id")
    var eventId: Long,

    @JvmField
    @SerialName("quantity")
    var quantity: Int,

    @Contextual
    @SerialName("price_per_ticket")
    var pricePerTicket: BigDecimal,

    @SerialName("price_per_ticket_mode")
    var pricePerTicketMode: String,

    @Contextual
    @SerialName("previously_paid_price_per_ticket")
    val previouslyPaidPricePerTicket: BigDecimal?,

    @SerialName("ticket_ids")
    var ticketIds: List<String>,

    @SerialName("split_type")
    var splitType: String?,

    @SerialName("user_marketplace_ids")
    var marketplaceIds: List<String>,

    @SerialName("selected_payout_method_type_id")
    val selectedPayoutMethodTypeId: String

) : Parcelable
