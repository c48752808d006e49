/*
 * Holds a bulk listing request, with snake_case JSON keys for kotlinx.serialization and Parcelable
 * so it can be passed between Android components.
 */
package com.galrotro.domain.common.model.sales

import android.os.Parcelable
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class BulkUserListingRequest(
    @SerialName("pricing_strategy")
    val pricingStrategy: BulkPricingStrategy,
    @SerialName("previously_paid_price_per_ticket")
    val previouslyPaidPricePerTicket: @Contextual BigDecimal?,
    @SerialName("ticket_ids")
    val ticketIds: List<String>,
    @SerialName("ticket_group_id")
    val ticketGroupId: String,
    @SerialName("split_type")
    val splitType: SplitOptionType?
) : Parcelable
