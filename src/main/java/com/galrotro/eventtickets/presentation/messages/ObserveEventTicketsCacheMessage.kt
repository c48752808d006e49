/*
 * Declares a sealed message with one variant, OnCacheUpdated, which carries an
 * EventTicketsResponse.
 */
package com.galrotro.eventtickets.presentation.messages

import com.galrotro.domain.common.model.tickets.EventTicketsResponse
import kotlin.jvm.JvmInline

sealed interface ObserveEventTicketsCacheMessage {

    @JvmInline
    value class OnCacheUpdated(
        val value: EventTicketsResponse
    ) : ObserveEventTicketsCacheMessage

}
