/*
 * Classifies a party ticket's claim relative to the current user and the host, and decides from
 * that class whether to cover the barcode.
 */
package com.galrotro.eventtickets.presentation.props

import com.galrotro.domain.common.model.party.PartyResponse
import com.galrotro.domain.common.model.party.PartyUserResponse

sealed interface PartiesClaimedProps {
    object Unclaimed : PartiesClaimedProps
    data class ClaimedByGuest(val user: PartyUserResponse) : PartiesClaimedProps
    data class ClaimedByYou(val user: PartyUserResponse) : PartiesClaimedProps
    data class Reserved(val user: PartyUserResponse) : PartiesClaimedProps

    companion object {
        fun mapToPartiesClaimedProps(partyResponse: PartyResponse, currentTicketId: String, currentUserId: Long?): PartiesClaimedProps {
            // A missing ticket and a ticket with no user both yield Unclaimed.
            val response = partyResponse.tickets.find { it.ticketId == currentTicketId }?.user
                ?: return Unclaimed

            // Reserved only when the current user both holds the claim and hosts the party
            return when {
                currentUserId == null || response.id != currentUserId || partyResponse.host.id != currentUserId -> {
                    // Re-checks which guard matched: with current user 7, claimant 7 and host 3
                    // the result is ClaimedByYou, and a null current user always gives
                    // ClaimedByGuest.
                    if (currentUserId == null ||  response.id != currentUserId)    ClaimedByGuest(user = response)
                    else    ClaimedByYou(user = response)
                }

                else -> Reserved(user = response)
            }
        }

        /**
         * Only a guest's claim covers the barcode, and a null state is handled like Unclaimed.
         */
        fun shouldShowBarcodeCover(partiesClaimedProps: PartiesClaimedProps?): Boolean = when (partiesClaimedProps) {
            is ClaimedByGuest -> true
            is ClaimedByYou -> false
            is Reserved -> false
            is Unclaimed, null -> false
        }

    }
}
