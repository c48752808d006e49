/*
 * Adapts a message dispatcher into a plain list-of-ids callback, so props can hold a function
 * value.
 */
package com.galrotro.android.bulkeventselection.presentation.props

import com.galrotro.android.bulkeventselection.presentation.BulkEventSelectionMessage

internal class BulkEventSelectionTicketGroupSelectionPropsCompanionMapToPropsClosure7(
    private val dispatch: (BulkEventSelectionMessage) -> Unit
) : (List<String>) -> Unit {
    override fun invoke(eventIds: List<String>) {
        // The ids are passed through unchanged, in the given order, even when the list is empty.
        dispatch(BulkEventSelectionMessage.UserTappedSellButton(eventIds))
    }
}
