package com.galrotro.android.bulkticketsale.view

import androidx.compose.runtime.MutableState
import com.galrotro.android.bulkticketsale.presentation.props.BulkTicketSaleSummaryButtonProps
import com.galrotro.android.bulkticketsale.presentation.props.BulkTicketSaleSummaryScreenProps

/**
 * List tickets: with a party among the events the confirmation dialog is shown first; otherwise
 * the tickets are listed and the pending screen opens.
 */
internal class BulkTicketSaleSummaryComposablesFooterButtonConfigClosure1x1(
    private val props: BulkTicketSaleSummaryScreenProps.WithEvents,
    private val buttonProps: BulkTicketSaleSummaryButtonProps.EligibleToListTickets,
    private val onNavigateToPendingScreen: () -> Unit,
    private val showDialog: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        if (props.loadedOrNull()?.hasParty == true) {
            showDialog.value = true
        } else {
            buttonProps.onUserTappedListTickets()
            onNavigateToPendingScreen()
        }
    }
}
