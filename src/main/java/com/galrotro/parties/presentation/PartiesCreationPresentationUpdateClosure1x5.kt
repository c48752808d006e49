package com.galrotro.parties.presentation

import com.galrotro.presentation.Async

/**
 * Marks party creation finished, which turns isUserInteractionEnabled false for good.
 */
internal object PartiesCreationPresentationUpdateClosure1x5 : (PartiesCreationModel) -> PartiesCreationModel {
    override fun invoke(model: PartiesCreationModel): PartiesCreationModel =
        model.copy(asyncCreatePartyData = Async.Success(Unit))
}
