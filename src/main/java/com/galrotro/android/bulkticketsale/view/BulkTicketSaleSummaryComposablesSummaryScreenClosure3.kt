/*
 * Composable bottom sheet content that shows the summary preferences for the currently selected
 * destination, using the given preferences props and the shared sheet state. The Modifier it
 * receives is not passed on.
 */
package com.galrotro.android.bulkticketsale.view

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import com.galrotro.android.bulkticketsale.presentation.BulkTicketSalePreferencesDestination
import com.galrotro.android.bulkticketsale.presentation.props.BulkPreferencesProps

@OptIn(ExperimentalMaterialApi::class)
internal class BulkTicketSaleSummaryComposablesSummaryScreenClosure3(private val preferencesProps: BulkPreferencesProps, private val summaryPrefsBottomSheetState: ModalBottomSheetState, private val selectedPrefsDestination: MutableState<BulkTicketSalePreferencesDestination?>) : @Composable (Modifier) -> Unit {

    @Composable
    override fun invoke(modifier: Modifier) {
        // Reading the state's value during composition makes this content recompose when the
        // selection changes. When nothing is selected, it opens on QuantitySelect.
        BulkTicketSaleSummaryPreferencesComposables.SummaryPreferences(this.preferencesProps, this.selectedPrefsDestination.value ?: BulkTicketSalePreferencesDestination.QuantitySelect, this.summaryPrefsBottomSheetState)
    }
}
