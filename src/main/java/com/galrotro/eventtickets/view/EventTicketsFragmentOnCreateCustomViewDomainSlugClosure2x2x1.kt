/*
 * Reads the event's domain slug from the current tickets response, giving null when the response,
 * its meta or its event info is null.
 */
package com.galrotro.eventtickets.view

import androidx.compose.runtime.State
import com.galrotro.domain.common.model.tickets.EventTicketsResponse

internal class EventTicketsFragmentOnCreateCustomViewDomainSlugClosure2x2x1(
    private val eventTicketsResponse: State<EventTicketsResponse?>,
) : () -> String? {
    override fun invoke(): String? = eventTicketsResponse.value?.meta?.eventInfo?.domainSlug
}
