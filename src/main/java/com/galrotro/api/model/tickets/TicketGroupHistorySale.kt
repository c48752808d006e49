/*
 * Wraps a Sale as one kind of TicketGroupHistory entry.
 */
package com.galrotro.api.model.tickets

import android.os.Parcelable
import com.galrotro.domain.common.model.listing.Sale
import com.galrotro.domain.common.model.tickets.TicketGroupHistory
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
@SerialName(value = "sale")
data class TicketGroupHistorySale(@JvmField val data: Sale) : TicketGroupHistory(), Parcelable
