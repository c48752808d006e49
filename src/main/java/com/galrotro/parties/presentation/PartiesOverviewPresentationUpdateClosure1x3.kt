package com.galrotro.parties.presentation

import com.galrotro.presentation.Async

/**
 * Stores the whole message, not an unwrapped value, as the failure payload for asyncPartyOverviewData.
 */
internal class PartiesOverviewPresentationUpdateClosure1x3(private val message: PartiesOverviewMessage) : (PartiesOverviewModel) -> PartiesOverviewModel {
    override fun invoke(model: PartiesOverviewModel): PartiesOverviewModel =
        model.copy(asyncPartyOverviewData = Async.Failure(message as PartiesOverviewMessage.OnPartyOverviewUpdate.Failure))
}
