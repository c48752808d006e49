package com.galrotro.parties.presentation

import com.galrotro.presentation.Async

/**
 * Records a failed party creation; interaction becomes enabled again so the user can retry.
 */
internal class PartiesCreationPresentationUpdateClosure1x6(
    private val message: PartiesCreationMessage,
) : (PartiesCreationModel) -> PartiesCreationModel {
    override fun invoke(model: PartiesCreationModel): PartiesCreationModel =
        model.copy(asyncCreatePartyData = Async.Failure(message))
}
