/*
 * Holds an event ticket's display data (layout, styles, titles and meta items) for the provider
 * interface, in a form kotlinx.serialization can encode and Android can pass as a Parcelable.
 */
package com.galrotro.domain.common.model.tickets

import android.os.Parcelable
import com.galrotro.domain.common.model.rally.MetaItem
import com.galrotro.domain.common.model.rally.TitleMetadata
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field has a default, so an empty object decodes; layouts use a custom serializer, and meta
 * starts as an empty list but may still be null.
 */
@Parcelize
@Serializable
public data class EventTicketDisplayInfo(
    override val layouts: @Serializable(with = EventTicketLayoutSerializer::class) EventTicketLayout? = null,
    @SerialName("layout_styles")
    override val layoutStyles: EventTicketLayoutStyles? = null,
    override val title: TitleMetadata? = null,
    @SerialName("short_title")
    override val shortTitle: TitleMetadata? = null,
    override val meta: List<MetaItem>? = emptyList(),
) : EventTicketDisplayInfoProvider, Parcelable
