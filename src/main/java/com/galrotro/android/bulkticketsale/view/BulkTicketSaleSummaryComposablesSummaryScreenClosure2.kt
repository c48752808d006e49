/*
 * Callback that hides the summary preferences bottom sheet.
 */
package com.galrotro.android.bulkticketsale.view

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
internal class BulkTicketSaleSummaryComposablesSummaryScreenClosure2(private val coroutineScope: CoroutineScope, private val summaryPrefsBottomSheetState: ModalBottomSheetState) : () -> Unit {
    override fun invoke() {
        // hide suspends while the sheet animates, so it runs in a coroutine launched in the given
        // scope instead of directly in this non-suspending callback.
        this.coroutineScope.launch {
            summaryPrefsBottomSheetState.hide()
        }
    }
}
