package com.galrotro.parties.presentation

import com.galrotro.domain.common.model.party.PartyUserResponse

/**
 * Toggles the selection of the guest in this row.
 */
internal class PartiesRemoveGuestsPresentationViewAsyncFormDataClosure1x4x1(
    private val dispatch: (PartiesRemoveGuestsMessage) -> Unit,
    private val entry: Map.Entry<PartyUserResponse, Int>,
) : () -> Unit {
    override fun invoke() {
        dispatch(PartiesRemoveGuestsMessage.OnToggleUserSelection(entry.key.id))
    }
}
