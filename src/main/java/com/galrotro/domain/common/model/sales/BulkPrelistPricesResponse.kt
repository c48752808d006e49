/*
 * Maps each ticket group key to its bulk prelist pricing under one shared currency; decoding fails
 * if either JSON key is missing, as neither has a default.
 */
package com.galrotro.domain.common.model.sales

import android.os.Parcelable
import com.galrotro.domain.common.model.core.Currency
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class BulkPrelistPricesResponse(
    @SerialName("ticket_groups") val ticketGroups: Map<String, BulkPrelistTicketGroupPricing>,
    @SerialName("currency") val currency: Currency,
) : Parcelable
