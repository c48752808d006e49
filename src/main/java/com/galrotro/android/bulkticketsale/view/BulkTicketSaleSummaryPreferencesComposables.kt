/*
 * Shows one preference panel inside a modal bottom sheet, picked by the entry destination, and
 * gives every panel the same close action, which hides the sheet. The quantity panel gets its own
 * navigation controller and NavHost, whose graph comes from a builder object. The payout and
 * splits panels render directly and get no controller. The props must be Loaded and the
 * destination must be one of the three handled ones; anything else throws IllegalStateException
 * during composition.
 */
package com.galrotro.android.bulkticketsale.view

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController

import com.galrotro.android.bulkticketsale.presentation.BulkTicketSalePreferencesDestination
import com.galrotro.android.bulkticketsale.presentation.BulkTicketSalePreferencesDestination.PayoutSelect
import com.galrotro.android.bulkticketsale.presentation.BulkTicketSalePreferencesDestination.QuantitySelect
import com.galrotro.android.bulkticketsale.presentation.BulkTicketSalePreferencesDestination.SplitsSelect
import com.galrotro.android.bulkticketsale.presentation.props.BulkPreferencesProps

import kotlinx.coroutines.launch

internal object BulkTicketSaleSummaryPreferencesComposables {

    @Composable
    fun SummaryPreferences(
        props: BulkPreferencesProps,
        entryDestination: BulkTicketSalePreferencesDestination,
        bottomSheetState: ModalBottomSheetState,
    ) {
        // The scope is remembered across recompositions and tied to this composable, so a pending
        // hide is cancelled if SummaryPreferences leaves composition. hide() is a suspend
        // function, so it cannot be called straight from a click callback.
        val bottomSheetCoroutineScope = rememberCoroutineScope()
        // One lambda is shared by all three panels. Each call launches a separate hide on the
        // remembered scope.
        val closeAction: () -> Unit = { bottomSheetCoroutineScope.launch { bottomSheetState.hide() } }

        // Props that are not Loaded fall to the else branch and throw, so callers must show this
        // sheet only after loading has finished.
        when (props) {
            is BulkPreferencesProps.Loaded -> {
                // Only QuantitySelect, SplitsSelect and PayoutSelect are accepted. Any other
                // destination reaches error() and crashes the composition.
                when (entryDestination) {
                    QuantitySelect -> {
                        SummaryQuantity(
                            props = props,
                            closeAction = closeAction,
                        )
                    }
                    SplitsSelect -> {
                        SummarySplits(props = props, closeAction = closeAction)
                    }
                    PayoutSelect -> {
                        SummaryPayout(props = props, closeAction = closeAction)
                    }
                    else -> {
                        error("Invalid entry destination for summary preferences: $entryDestination")
                    }
                }
            }
            else -> error("BulkPreferencesProps was not an instance of Loaded on the summary screen")
        }
    }

    @Composable
    fun SummaryQuantity(props: BulkPreferencesProps.Loaded, closeAction: () -> Unit) {
        val contentModifier = Modifier
            .fillMaxHeight()

        // This controller is local to the sheet content and separate from any outer navigation.
        // Its back stack starts over each time SummaryQuantity enters composition.
        val navController = rememberNavController()

        // The graph opens at QuantitySelect.route. The builder receives the same modifier, props,
        // controller and close action, so quantity screens inside the sheet can navigate among
        // themselves.
        NavHost(
            navController = navController,
            startDestination = QuantitySelect.route,
            builder = BulkTicketSaleSummaryPreferencesComposablesSummaryQuantityClosure(
                contentModifier,
                props,
                navController,
                closeAction,
            ),
        )
    }

    @Composable
    fun SummaryPayout(props: BulkPreferencesProps.Loaded, closeAction: () -> Unit) {
        // Passes a null controller, unlike the quantity path, so this panel gets no navigation
        // controller here.
        BulkTicketSalePreferencesComposables.Payout(
            modifier = Modifier.fillMaxHeight(),
            props = props,
            controller = null,
            allowClose = true,
            closeAction = closeAction,
        )
    }

    @Composable
    fun SummarySplits(props: BulkPreferencesProps.Loaded, closeAction: () -> Unit) {
        // Passes a null controller, the same as the payout path, so this panel gets no navigation
        // controller here.
        BulkTicketSalePreferencesComposables.Splits(
            modifier = Modifier.fillMaxHeight(),
            props = props,
            controller = null,
            allowClose = true,
            closeAction = closeAction,
        )
    }
}
