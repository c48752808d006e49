package com.galrotro.parties.presentation

import com.galrotro.presentation.Async

/**
 * Records that the event tickets were refreshed after the party was created.
 */
internal object PartiesCreationPresentationUpdateClosure1x5 : (PartiesCreationModel) -> PartiesCreationModel {
    override fun invoke(model: PartiesCreationModel): PartiesCreationModel =
        model.copy(asyncRefreshEventTickets = Async.Success(Unit))
}
