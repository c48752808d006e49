/*
 * Pairs a ticket group id with a per-ticket price, serialized under the JSON keys id and
 * price_per_ticket.
 */
package com.galrotro.domain.common.model.sales

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import java.math.BigDecimal

@Parcelize
@Serializable
public data class BulkPrelistTicketGroupPricingRequest(
    @SerialName("id")
    val ticketGroupId: String,
    @SerialName("price_per_ticket")
    @Contextual val pricePerTicket: BigDecimal
) : Parcelable
