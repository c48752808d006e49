/*
 * Builds the ordered list of users for a party from its ticket holders, removing duplicates,
 * adding the host if missing and moving the current user to the front.
 */
package com.galrotro.parties.core.logic

import com.galrotro.domain.common.model.party.PartyClaimResponse
import com.galrotro.domain.common.model.party.PartyUserResponse
import javax.inject.Inject

interface DerivePrioritizedPartyUsersListLogic {

    operator fun invoke(
        currentUserId: Long,
        host: PartyUserResponse,
        tickets: List<PartyClaimResponse>
    ): List<PartyUserResponse>

    class Impl @Inject constructor(): DerivePrioritizedPartyUsersListLogic {

        override fun invoke(
            currentUserId: Long,
            host: PartyUserResponse,
            tickets: List<PartyClaimResponse>
        ): List<PartyUserResponse> {
            // Tickets with no user are dropped, and distinct uses equality, so a user holding
            // several tickets appears only once.
            val guests = tickets.mapNotNull { it.user }
                .distinct()
                .toMutableList()

            // Ensure host is included
            if (!guests.contains(host)) {
                guests.add(0, host)
            }

            // Prioritize current user
            guests.find { it.id == currentUserId }?.let { currentUser ->
                guests.remove(currentUser)
                // This runs after the host is inserted, so the current user goes ahead of the
                // host: users [A, B, A], host H and current B give [B, H, A]. If no user matches,
                // the order stays the same.
                guests.add(0, currentUser)
            }

            return guests
        }
    }

}
