/*
 * Sends each edit of the field's text to dispatch as OnModifyReservedForGuests.
 */
package com.galrotro.parties.presentation

internal class PartiesCreationPresentationView5(
    private val dispatch: (PartiesCreationMessage) -> Unit,
) : (String) -> Unit {
    override fun invoke(text: String) {
        dispatch(PartiesCreationMessage.OnModifyReservedForGuests(text))
    }
}
