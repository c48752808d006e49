/*
 * Toggles one user id in the set of selected guests: an id already in the set is removed, and an
 * absent one is added.
 */
package com.galrotro.parties.presentation

internal class PartiesRemoveGuestsPresentationUpdateClosure1x6(
    private val model: PartiesRemoveGuestsModel,
    private val message: PartiesRemoveGuestsMessage,
) : (PartiesRemoveGuestsModel) -> PartiesRemoveGuestsModel {

    override fun invoke(
        model: PartiesRemoveGuestsModel,
    ): PartiesRemoveGuestsModel {
        val selectedGuests = this.model.selectedGuests.toMutableSet()

        // The cast throws ClassCastException unless the message is OnToggleUserSelection.
        val userId = (message as PartiesRemoveGuestsMessage.OnToggleUserSelection).userId
        if (selectedGuests.contains(userId)) {
            selectedGuests.remove(userId)
        } else {
            selectedGuests.add(userId)
        }

        return model.copy(selectedGuests = selectedGuests)
    }
}
