package com.galrotro.parties.presentation

import com.galrotro.presentation.Async

/**
 * Records a failed refresh of the event tickets after the party was created.
 */
internal class PartiesCreationPresentationUpdateClosure1x6(
    private val message: PartiesCreationMessage,
) : (PartiesCreationModel) -> PartiesCreationModel {
    override fun invoke(model: PartiesCreationModel): PartiesCreationModel =
        model.copy(asyncRefreshEventTickets = Async.Failure(message as PartiesCreationMessage.OnRefreshEventTicketsFailure))
}
