/*
 * Checks two update closures of the parties overview, called directly on a model. Closure1x6,
 * described as the mutation for OnClickCancelParty, replaces the open confirmation with an enabled
 * CancelParty. Closure1x7, described as the mutation for CancelParty.OnDismiss, hides the
 * confirmation.
 */
package com.galrotro.parties.presentation

import com.galrotro.parties.presentation.PartiesOverviewModel.ConfirmationModel
import com.galrotro.presentation.Async
import org.junit.Assert.assertEquals
import org.junit.Test

class PartiesOverviewConfirmationTest {

    private val model = PartiesOverviewModel(
        eventId = 7L,
        partyId = 11L,
        asyncAuthorizedUserId = Async.Uninitialized,
        asyncPartyOverviewData = Async.Loading,
        isShowingShareSheet = false,
        confirmationModel = ConfirmationModel.LeaveParty(enabled = false),
        asyncRefreshEventTickets = Async.Uninitialized,
        asyncCancelPartyData = Async.Uninitialized,
        handleBackPress = true,
    )

    @Test
    fun cancelPartyClickOpensEnabledConfirmationInPlaceOfAnotherAndDismissHidesIt() {
        // OnClickCancelParty's mutation, then CancelParty.OnDismiss's
        val shown = PartiesOverviewPresentationUpdateClosure1x6(model)
        // The model starts on LeaveParty(enabled = false), so this shows the click overrides an
        // existing confirmation and sets enabled to true. Because the expected value is a copy of
        // model, every other field must stay the same.
        assertEquals(model.copy(confirmationModel = ConfirmationModel.CancelParty(enabled = true)), shown)

        // Applied to the shown model, dismiss changes only confirmationModel, to Hidden.
        assertEquals(model.copy(confirmationModel = ConfirmationModel.Hidden), PartiesOverviewPresentationUpdateClosure1x7(shown))
    }
}
