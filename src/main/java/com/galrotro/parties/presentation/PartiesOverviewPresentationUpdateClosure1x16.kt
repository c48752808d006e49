/*
 * Marks the event-ticket refresh as failed by storing the value of the
 * OnRefreshEventTicketsFailure message in Async.Failure. Any other message type makes the cast
 * throw.
 */
package com.galrotro.parties.presentation

import com.galrotro.presentation.Async

internal class PartiesOverviewPresentationUpdateClosure1x16(
    private val message: PartiesOverviewMessage
) : (PartiesOverviewModel) -> PartiesOverviewModel {
    override fun invoke(model: PartiesOverviewModel): PartiesOverviewModel = model.copy(
        asyncRefreshEventTickets = Async.Failure((message as PartiesOverviewMessage.OnRefreshEventTicketsFailure).value),
    )
}
