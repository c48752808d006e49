/*
 * Handles a completed cancel in one copy: the cancel state becomes Success(Unit), the confirmation
 * is hidden, and an event-ticket refresh is marked Loading at the same time.
 */
package com.galrotro.parties.presentation

import com.galrotro.parties.presentation.PartiesOverviewModel.ConfirmationModel
import com.galrotro.presentation.Async

internal object PartiesOverviewPresentationUpdateClosure1x9 : (PartiesOverviewModel) -> PartiesOverviewModel {
    override fun invoke(model: PartiesOverviewModel): PartiesOverviewModel =
        model.copy(
            asyncRefreshEventTickets = Async.Loading,
            asyncCancelPartyData = Async.Success(Unit),
            confirmationModel = ConfirmationModel.Hidden,
        )
}
