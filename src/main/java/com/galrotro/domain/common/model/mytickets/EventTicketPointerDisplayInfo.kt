/*
 * Holds an event ticket's display data. It is read from JSON with kotlinx.serialization and passed
 * between Android components as a Parcelable, and it supplies each EventTicketDisplayInfoProvider
 * property.
 */
package com.galrotro.domain.common.model.mytickets

import android.os.Parcel
import android.os.Parcelable
import com.galrotro.domain.common.model.rally.MetaItem
import com.galrotro.domain.common.model.rally.TitleMetadata
import com.galrotro.domain.common.model.tickets.EventTicketDisplayInfoProvider
import com.galrotro.domain.common.model.tickets.EventTicketLayout
import com.galrotro.domain.common.model.tickets.EventTicketLayoutSerializer
import com.galrotro.domain.common.model.tickets.EventTicketLayoutStyles
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
public data class EventTicketPointerDisplayInfo(
    @Serializable(with = EventTicketLayoutSerializer::class)
    override val layouts: EventTicketLayout? = null,

    @SerialName("layout_styles")
    override val layoutStyles: EventTicketLayoutStyles? = null,

    override val title: TitleMetadata? = null,

    @SerialName("short_title")
    override val shortTitle: TitleMetadata? = null,

    @SerialName("ticket_meta")
    override val meta: List<MetaItem>? = null,
) : EventTicketDisplayInfoProvider, Parcelable
