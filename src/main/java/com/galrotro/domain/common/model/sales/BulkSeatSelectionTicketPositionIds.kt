package com.galrotro.domain.common.model.sales

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One choice of seats for a listing: the positions of the chosen tickets within their group, and
 * how the seats read ("Sec 101, Row 4, Seats 1-2").
 */
@Parcelize
@Serializable
data class BulkSeatSelectionTicketPositionIds(
    @SerialName("ticket_position_ids")
    val ticketPositionIds: List<Int>,
    val description: String? = null,
) : Parcelable
