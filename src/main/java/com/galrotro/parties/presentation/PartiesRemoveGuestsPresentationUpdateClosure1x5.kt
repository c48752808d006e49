/*
 * Replaces the guest data with a successful result holding the party overview carried by the
 * message, leaving every other model field unchanged.
 */
package com.galrotro.parties.presentation

import com.galrotro.presentation.Async

internal class PartiesRemoveGuestsPresentationUpdateClosure1x5(
    private val message: PartiesRemoveGuestsMessage,
) : (PartiesRemoveGuestsModel) -> PartiesRemoveGuestsModel {

    override fun invoke(
        model: PartiesRemoveGuestsModel,
    ): PartiesRemoveGuestsModel {
        return model.copy(
            asyncPartiesGuestData = Async.Success(
                (message as PartiesRemoveGuestsMessage.OnPartyOverviewUpdate.Success).partyOverviewData,
            ),
        )
    }
}
