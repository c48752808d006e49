/*
 * Checks the facepile built for a viewer who is neither the host nor one of the six guests.
 */
package com.galrotro.parties.view

import com.galrotro.domain.common.model.party.PartyClaimResponse
import com.galrotro.domain.common.model.party.PartyUserResponse
import org.junit.Assert.assertEquals
import org.junit.Test

class PartiesAvatarUtilsTest {

    @Test
    fun aGuestWithNoTicketSeesTheHostFiveGuestsAndOneMore() {
        val guests = (1L..6L).map { PartyClaimResponse(ticketId = "t$it", user = PartyUserResponse(id = it)) }

        // Host id 50 and current user 99 match none of the guest ids 1 to 6.
        val facepile = PartiesAvatarUtils.getAvatarFacepileOrderedList(guests, PartyUserResponse(id = 50), currentUserId = 99)

        // Seven people in all (the host plus six guests) give six facepile entries and an overflow
        // count of one.
        assertEquals(6, facepile.facepileList.size)
        assertEquals(1, facepile.overflowCount)
    }
}
