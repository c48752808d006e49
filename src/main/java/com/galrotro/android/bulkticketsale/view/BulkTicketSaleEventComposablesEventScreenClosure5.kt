/*
 * Suspend block that reacts to the preferences bottom sheet opening or closing, and returns at
 * once unless props are loaded. When the sheet is visible, it reports that preferences were shown.
 * When the sheet is hidden, it maps the preferences navigation route to a page type, reports an
 * exit for that section, and then pops the back stack to the entry point so the next opening
 * starts there. The route must be read before the pop, because popping changes currentDestination.
 */
package com.galrotro.android.bulkticketsale.view

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import com.galrotro.android.bulkticketsale.presentation.BulkTicketSalePreferencesDestination
import com.galrotro.android.bulkticketsale.presentation.props.BulkPreferencesProps
import com.galrotro.android.bulkticketsale.presentation.props.BulkTicketSaleEventScreenProps
import com.galrotro.android.bulkticketsale.presentation.props.loadedOrNull
import com.galrotro.java.tracker.TsmEnumSellPreferencePageType
import androidx.navigation.NavHostController
import kotlinx.coroutines.CoroutineScope

@ExperimentalMaterialApi
internal class BulkTicketSaleEventComposablesEventScreenClosure5(
    private val props: BulkTicketSaleEventScreenProps,
    private val bottomSheetState: ModalBottomSheetState,
    private val preferencesProps: BulkPreferencesProps,
    private val preferencesNavController: NavHostController,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // When the props are not loaded, nothing is tracked and the preferences back stack is left
        // as it is.
        if (!props.isLoaded) return

        // isVisible is true for every sheet value except Hidden, including half-expanded.
        if (bottomSheetState.isVisible) {
            // The bottom sheet is visible, so the preferences are being shown
            preferencesProps.loadedOrNull()?.onPreferencesShown?.invoke()
        } else {
            // The user may be exiting a preference section (Quantity, Splits, or Payout)

            // figure out which screen we're on and track the exit/dismissal of preferences screen
            preferencesNavController.currentDestination?.route.let { currentDestination ->
                val preferencePageType =
                    if (currentDestination == BulkTicketSalePreferencesDestination.QuantitySelect.route || currentDestination == BulkTicketSalePreferencesDestination.SeatSelection.route) {
                        // Both the quantity and seat selection screens are reported as QUANTITY.
                        TsmEnumSellPreferencePageType.QUANTITY
                    } else if (currentDestination == BulkTicketSalePreferencesDestination.SplitsSelect.route) {
                        TsmEnumSellPreferencePageType.SPLITS
                    } else if (currentDestination == BulkTicketSalePreferencesDestination.PayoutSelect.route) {
                        TsmEnumSellPreferencePageType.UPDATE_PAYOUT_METHOD
                    } else {
                        // A route that matches none of the four destinations gives no page type.
                        null
                    }

                // With no page type, no exit event is sent, but the back stack pop below still
                // runs.
                if (preferencePageType != null) {
                    // For example, if the sheet closes on SplitsSelect, SPLITS is reported and the
                    // stack is then popped to EntryPoint.
                    preferencesProps.loadedOrNull()?.onUserExitedPreferenceSection?.invoke(
                        preferencePageType,
                    )
                }
            }

            // Pop the preferences back stack back to its entry point
            preferencesNavController.popBackStack(
                route = BulkTicketSalePreferencesDestination.EntryPoint.route,
                inclusive = false,
            )
        }
    }
}
