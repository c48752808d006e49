package com.galrotro.android.bulkticketsale.view

import androidx.compose.foundation.pager.PagerState
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import com.galrotro.android.bulkticketsale.presentation.BulkTicketSaleModel
import com.galrotro.android.bulkticketsale.presentation.props.BulkPreferencesProps
import com.galrotro.android.bulkticketsale.presentation.props.BulkTicketSaleEventScreenProps
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Bottom sheet content for the event screen.
 * Shows the preferences or seat perks content depending on the current bottom sheet state.
 *
 * @param bottomSheetValue The current state of the bottom sheet
 * @param preferencesProps Properties for the preferences screen in the bottom sheet
 * @param preferencesNavController Navigation controller for the preferences bottom sheet
 * @param hasSelectedPayoutMethodType Whether user has selected a payout method
 * @param props Full event screen properties
 * @param pagerState Pager state for event navigation
 * @param coroutineScope Coroutine scope for launching coroutines
 * @param bottomSheetState Modal bottom sheet state
 */
@Suppress("LongParameterList")
internal class BulkTicketSaleEventComposablesEventScreenClosure3(
    private val bottomSheetValue: BulkTicketSaleModel.BottomSheetState,
    private val preferencesProps: BulkPreferencesProps,
    private val preferencesNavController: NavHostController,
    private val hasSelectedPayoutMethodType: Boolean,
    private val props: BulkTicketSaleEventScreenProps,
    private val pagerState: PagerState,
    private val coroutineScope: CoroutineScope,
    private val bottomSheetState: ModalBottomSheetState,
) : @Composable (Modifier) -> Unit {
    @Composable
    override fun invoke(
        modifier: Modifier,
    ) {
        // Content is chosen from bottomSheetValue alone and does not depend on the sheet's
        // animation state.
        when (bottomSheetValue) {
            BulkTicketSaleModel.BottomSheetState.PREFERENCES -> {
                BulkTicketSalePreferencesComposables.PreferencesContent(
                    props = preferencesProps,
                    preferencesNavController = preferencesNavController,
                    allowClose = hasSelectedPayoutMethodType,
                    closeAction = {
                        coroutineScope.launch {
                            // hide() is a suspend call, so the close callback, which is not
                            // suspending, launches it on the given scope.
                            bottomSheetState.hide()
                        }
                    },
                    onUserNavigatedBack = props.onUserNavigatedBack,
                )
            }

            // The perks shown follow pagerState.currentPage at composition time, so the list
            // matches the event currently in view.
            BulkTicketSaleModel.BottomSheetState.SEAT_PERKS -> {
                // Any missing link falls back to an empty list, so the sheet renders with no perks
                // rather than failing. This covers props not loaded, no event props at the current
                // page, and that event not loaded.
                val featureProps = props.loadedOrNull()
                    ?.eventsProps
                    ?.get(pagerState.currentPage)
                    ?.loadedOrNull()
                    ?.seatFeatureProps
                    ?: persistentListOf()

                BulkTicketSaleSeatPerksComposables.BulkTicketSaleSeatPerksBottomSheetContent(
                    seatFeatures = featureProps,
                )
            }

            // HIDDEN renders no content, so the sheet is empty while it is closed.
            BulkTicketSaleModel.BottomSheetState.HIDDEN -> Unit
        }
    }
}
