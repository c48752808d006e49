/*
 * Lists the ticket display layouts, each tied to its wire string, and serializes them through
 * EventTicketDisplayInfoLayoutSerializer.
 */
package com.galrotro.domain.common.model.tickets

import com.galrotro.domain.common.model.ApiEnum
import kotlinx.serialization.Serializable

@Serializable(with = EventTicketDisplayInfoLayoutSerializer::class)
public enum class EventTicketDisplayInfoLayout(override val apiValue: String) :
    ApiEnum<EventTicketDisplayInfoLayout> {
    PERFORMER_IMAGE(EventTicketDisplayInfoLayoutSerializedNames.PERFORMER_IMAGE),

    LAYERED_IMAGE(EventTicketDisplayInfoLayoutSerializedNames.LAYERED_IMAGE),

    NO_IMAGE(EventTicketDisplayInfoLayoutSerializedNames.NO_IMAGE),

    UNKNOWN(EventTicketDisplayInfoLayoutSerializedNames.UNKNOWN);

    public companion object {
        /**
         * Scans every constant comparing apiValue exactly, so any unmatched or differently cased
         * string, e.g. "Performer_Image", yields UNKNOWN rather than throwing.
         */
        fun getEnumForValue(apiName: String): EventTicketDisplayInfoLayout = values().find { it.apiValue == apiName } ?: UNKNOWN
    }
}
