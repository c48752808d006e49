/*
 * Reports whether any party ticket's user id equals userId; a null userId matches tickets whose
 * user or id is null.
 */
package com.galrotro.eventtickets.view.legacy

import com.galrotro.domain.common.model.party.PartyResponse

internal class EventTicketsEpoxyModelFactoryGetManagePartyButtonsUserHasTicketsClosure2(
    private val party: PartyResponse,
    private val userId: Long?,
) : () -> Boolean {
    override fun invoke(): Boolean = party.tickets.any { it.user?.id == userId }
}
