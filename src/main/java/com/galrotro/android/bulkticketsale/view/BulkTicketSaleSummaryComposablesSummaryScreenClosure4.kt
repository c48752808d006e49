/*
 * Composable that renders the summary screen content from props held in a mutable state. It passes
 * the back, edit, preferences and pending-screen callbacks through unchanged.
 */
package com.galrotro.android.bulkticketsale.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import com.galrotro.android.bulkticketsale.presentation.BulkTicketSalePreferencesDestination
import com.galrotro.android.bulkticketsale.presentation.props.BulkTicketSaleSummaryScreenProps

@Suppress("FunctionName")
internal class BulkTicketSaleSummaryComposablesSummaryScreenClosure4(private val onUserNavigatedBack: () -> Unit, private val onUserTappedEditFromSummary: (Int) -> Unit, private val onUserOpenedPreferences: (BulkTicketSalePreferencesDestination) -> Unit, private val onNavigateToPendingScreen: () -> Unit, private val withEventProps: MutableState<BulkTicketSaleSummaryScreenProps?>) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // The held props must already be the WithEvents variant, because a null value or any other
        // variant makes this cast throw. Reading the state also makes this content recompose
        // whenever the props are replaced.
        BulkTicketSaleSummaryComposables.SummaryScreenContent(Modifier, this.withEventProps.value as BulkTicketSaleSummaryScreenProps.WithEvents, this.onUserNavigatedBack, this.onUserTappedEditFromSummary, this.onUserOpenedPreferences, this.onNavigateToPendingScreen)
    }
}
