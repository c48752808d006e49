/*
 * Marks the event-ticket refresh as finished with Async.Success(Unit), which carries no payload.
 * The rest of the model is unchanged.
 */
package com.galrotro.parties.presentation

import com.galrotro.presentation.Async

internal object PartiesOverviewPresentationUpdateClosure1x17 : (PartiesOverviewModel) -> PartiesOverviewModel {
    override fun invoke(model: PartiesOverviewModel): PartiesOverviewModel = model.copy(
        asyncRefreshEventTickets = Async.Success(Unit),
    )
}
