/*
 * Stores the user id from an OnAuthorizedUserUpdate message as a successful asyncAuthorizedUserId.
 * Passing a different message type makes the cast throw ClassCastException.
 */
package com.galrotro.parties.presentation

import com.galrotro.presentation.Async

internal class PartiesOverviewPresentationUpdateClosure1x18(
    private val message: PartiesOverviewMessage
) : (PartiesOverviewModel) -> PartiesOverviewModel {
    override fun invoke(model: PartiesOverviewModel): PartiesOverviewModel = model.copy(
        asyncAuthorizedUserId = Async.Success((message as PartiesOverviewMessage.OnAuthorizedUserUpdate).userId),
    )
}
