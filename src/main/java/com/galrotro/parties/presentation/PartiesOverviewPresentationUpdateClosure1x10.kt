/*
 * Records a failed cancel request by putting the value of the CancelParty.OnFailure message into
 * Async.Failure and hiding the confirmation. Any other message type makes the cast throw.
 */
package com.galrotro.parties.presentation

import com.galrotro.parties.presentation.PartiesOverviewModel.ConfirmationModel.Hidden
import com.galrotro.presentation.Async

internal class PartiesOverviewPresentationUpdateClosure1x10(
    private val message: PartiesOverviewMessage
) : (PartiesOverviewModel) -> PartiesOverviewModel {
    override fun invoke(model: PartiesOverviewModel): PartiesOverviewModel = model.copy(
        asyncCancelPartyData = Async.Failure((message as PartiesOverviewMessage.CancelParty.OnFailure).value),
        confirmationModel = Hidden,
    )
}
