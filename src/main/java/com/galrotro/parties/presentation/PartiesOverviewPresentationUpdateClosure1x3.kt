package com.galrotro.parties.presentation

import com.galrotro.presentation.Async

/**
 * Stores the whole message, not an unwrapped value, as the failure payload for party.
 */
internal class PartiesOverviewPresentationUpdateClosure1x3(private val message: PartiesOverviewMessage) : (PartiesOverviewModel) -> PartiesOverviewModel {
    override fun invoke(model: PartiesOverviewModel): PartiesOverviewModel =
        model.copy(party = Async.Failure(message))
}
