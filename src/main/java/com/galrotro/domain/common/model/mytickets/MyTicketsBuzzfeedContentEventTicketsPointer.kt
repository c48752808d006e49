/*
 * Declares an event-tickets-pointer kind of MyTicketsBuzzfeedContent. It can be read from JSON
 * under the serial name "event_tickets_pointer" and parcelled between Android components.
 */
package com.galrotro.domain.common.model.mytickets

import android.os.Parcelable
import com.galrotro.domain.common.model.tickets.EventTicketContentProvider
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * localMetadata is the only var, so it can change after parsing. rawStyleType comes from the JSON
 * key style_type and is null when that key is absent.
 */
@Parcelize
@Serializable
@SerialName("event_tickets_pointer")
data class MyTicketsBuzzfeedContentEventTicketsPointer(
    override val id: String,
    override var localMetadata: MyTicketsBuzzfeedContent.LocalMetadata?,
    override val meta: MyTicketsBuzzfeedContent.MetaDefault?,
    override val data: MyTicketsEventTicketPointerData,
    @SerialName("style_type")
    override val rawStyleType: String? = null
) : MyTicketsBuzzfeedContent(), EventTicketContentProvider, Parcelable
