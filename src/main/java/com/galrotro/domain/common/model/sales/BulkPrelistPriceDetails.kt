/*
 * Holds the pricing rules for a bulk prelist, decoded from snake_case JSON by
 * kotlinx.serialization and passed between Android components as a Parcelable.
 */
package com.galrotro.domain.common.model.sales

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The price bounds and advisory text can be null. The mode and recommendation are var, so they can
 * change after decoding.
 */
@Parcelize
@Serializable
data class BulkPrelistPriceDetails(
    @SerialName("max_price_per_ticket") val maxPricePerTicket: Int?,
    @SerialName("min_price_per_ticket") val minPricePerTicket: Int?,
    @SerialName("price_field_advisory_text") val advisoryText: String?,

    @SerialName("price_per_ticket_mode") var pricePerTicketMode: BulkPricePerTicketMode,

    @SerialName("price_recommendation") var priceRecommendation: BulkPriceRecommendation,

    @SerialName("collect_previously_paid_price") val collectPreviouslyPaidPrice: Boolean,
) : Parcelable
