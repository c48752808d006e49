/*
 * Holds the loaded summary props. When invoked as a no-argument callback, it reports that the
 * parties dialog was shown. It changes no dialog state itself, unlike the cancel and dismiss
 * closures.
 */
package com.galrotro.android.bulkticketsale.view

import androidx.compose.runtime.MutableState
import com.galrotro.android.bulkticketsale.presentation.props.BulkTicketSaleSummaryButtonProps
import com.galrotro.android.bulkticketsale.presentation.props.BulkTicketSaleSummaryScreenProps

/**
 * Reports that the parties confirmation dialog was shown.
 */
internal class BulkTicketSaleSummaryComposablesFooterClosure1x3x3(
    private val loaded: BulkTicketSaleSummaryScreenProps.WithEvents.Loaded,
) : () -> Unit {
    override fun invoke() {
        loaded.onPartiesConfirmListingDialogShown()
    }
}
