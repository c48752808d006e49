/*
 * Handles a request to open preferences from the summary screen by saving the chosen destination
 * in shared state and then showing the preferences bottom sheet.
 */
package com.galrotro.android.bulkticketsale.view

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import com.galrotro.android.bulkticketsale.presentation.BulkTicketSalePreferencesDestination
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class BulkTicketSaleSummaryComposablesSummaryScreenOnUserOpenedPreferencesClosure(
    private val coroutineScope: CoroutineScope,
    private val selectedPrefsDestinationDelegate: MutableState<BulkTicketSalePreferencesDestination?>,
    private val summaryPrefsBottomSheetState: ModalBottomSheetState,
) : (BulkTicketSalePreferencesDestination) -> Unit {
    override fun invoke(destination: BulkTicketSalePreferencesDestination) {
        // The destination is stored before the show call, so the state already holds it when the
        // sheet starts to open.
        selectedPrefsDestinationDelegate.value = destination
        // show() suspends until the sheet has shown, so it runs in a new coroutine and invoke
        // returns without waiting.
        coroutineScope.launch {
            summaryPrefsBottomSheetState.show()
        }
    }
}
