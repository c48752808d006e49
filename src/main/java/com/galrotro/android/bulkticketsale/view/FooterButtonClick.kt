/*
 * Builds the footer button's click handler. It either raises the party confirmation flag, or lists
 * the tickets and then goes to the pending screen.
 */
package com.galrotro.android.bulkticketsale.view

import androidx.compose.runtime.MutableState
import com.galrotro.android.bulkticketsale.presentation.props.BulkTicketSaleSummaryButtonProps
import com.galrotro.android.bulkticketsale.presentation.props.BulkTicketSaleSummaryScreenProps

internal fun BulkTicketSaleSummaryComposablesFooterButtonConfigClosure1x1(
    props: BulkTicketSaleSummaryScreenProps.WithEvents,
    buttonProps: BulkTicketSaleSummaryButtonProps,
    onNavigateToPendingScreen: () -> Unit,
    showPartiesConfirmation: MutableState<Boolean>,
): () -> Unit = {
    if (props.loadedOrNull()?.hasParty == true) {
        // Only an explicit true sets the flag; a null loaded state or a false hasParty takes the
        // listing branch.
        showPartiesConfirmation.value = true
    } else {
        (buttonProps as BulkTicketSaleSummaryButtonProps.EligibleToListTickets).onUserTappedListTickets()
        // buttonProps must be EligibleToListTickets, or the cast throws ClassCastException. The
        // listing callback runs before navigation starts.
        onNavigateToPendingScreen()
    }
}
