package com.galrotro.android.bulkticketsale.view

import androidx.compose.runtime.MutableState
import com.galrotro.android.bulkticketsale.presentation.props.BulkTicketSaleSummaryButtonProps
import com.galrotro.android.bulkticketsale.presentation.props.BulkTicketSaleSummaryScreenProps

/**
 * The parties confirmation dialog was dismissed: it closes and the dismissal is reported.
 */
internal class BulkTicketSaleSummaryComposablesFooterClosure1x3x4(
    private val loaded: BulkTicketSaleSummaryScreenProps.WithEvents.Loaded,
    private val showDialog: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        showDialog.value = false
        loaded.onPartiesConfirmListingDialogDismiss()
    }
}
