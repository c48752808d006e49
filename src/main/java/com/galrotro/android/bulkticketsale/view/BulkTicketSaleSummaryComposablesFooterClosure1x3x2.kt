package com.galrotro.android.bulkticketsale.view

import androidx.compose.runtime.MutableState
import com.galrotro.android.bulkticketsale.presentation.props.BulkTicketSaleSummaryButtonProps
import com.galrotro.android.bulkticketsale.presentation.props.BulkTicketSaleSummaryScreenProps

/**
 * Confirm in the parties confirmation dialog: the confirmation is reported with the button's
 * text, the tickets are listed and the pending screen opens.
 */
internal class BulkTicketSaleSummaryComposablesFooterClosure1x3x2(
    private val loaded: BulkTicketSaleSummaryScreenProps.WithEvents.Loaded,
    private val confirmText: String,
    private val onNavigateToPendingScreen: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        loaded.onPartiesConfirmListingDialogSubmit(confirmText)
        (loaded.buttonProps as? BulkTicketSaleSummaryButtonProps.EligibleToListTickets)?.onUserTappedListTickets?.invoke()
        onNavigateToPendingScreen()
    }
}
