/*
 * Reports whether the party in partiesStatus, cast to Manage, has a ticket whose user id equals
 * userId; a null userId always gives false.
 */
package com.galrotro.eventtickets.view.legacy

import com.galrotro.domain.common.model.party.PartiesStatus

internal class EventTicketsEpoxyModelFactoryGetPropsContainerUserHasTicketsClosure2(
    private val partiesStatus: PartiesStatus,
    private val userId: Long?,
) : () -> Boolean {
    override fun invoke(): Boolean =
        (partiesStatus as PartiesStatus.Manage).party.tickets.any { userId != null && userId == it.user?.id }
}
