/*
 * Wraps a Purchase as one kind of TicketGroupHistory entry.
 */
package com.galrotro.api.model.tickets

import android.os.Parcelable
import com.galrotro.api.model.checkout.Purchase
import com.galrotro.domain.common.model.tickets.TicketGroupHistory
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Parcelize generates the Parcelable code, and "purchase" names this subtype in polymorphic
 * kotlinx serialization.
 */
@Parcelize
@Serializable
@SerialName(value = "purchase")
data class TicketGroupHistoryPurchase(val data: Purchase) : TicketGroupHistory(), Parcelable
