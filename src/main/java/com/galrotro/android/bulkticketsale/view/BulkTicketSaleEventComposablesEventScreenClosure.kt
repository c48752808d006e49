package com.galrotro.android.bulkticketsale.view

import androidx.compose.material.ModalBottomSheetState
import com.galrotro.android.bulkticketsale.presentation.BulkTicketSaleModel
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine block that brings the bottom sheet in line with the provided BottomSheetState.
 *
 * It handles:
 * - Showing the bottom sheet when state is PREFERENCES or SEAT_PERKS
 * - Hiding the bottom sheet when state is HIDDEN and the sheet is visible
 *
 * @param bottomSheetValue The current desired state of the bottom sheet
 * @param bottomSheetState The modal bottom sheet state controller
 */
internal class BulkTicketSaleEventComposablesEventScreenClosure(
    private val bottomSheetValue: BulkTicketSaleModel.BottomSheetState,
    private val bottomSheetState: ModalBottomSheetState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (bottomSheetValue) {
            BulkTicketSaleModel.BottomSheetState.PREFERENCES,
            BulkTicketSaleModel.BottomSheetState.SEAT_PERKS -> {
                // show() suspends until the sheet animation settles, so this block finishes only
                // after the sheet is open.
                bottomSheetState.show()
            }
            BulkTicketSaleModel.BottomSheetState.HIDDEN -> {
                // Hiding only a visible sheet skips the hide animation when the sheet is already
                // closed, so a HIDDEN state on first composition leaves it untouched.
                bottomSheetState.takeIf { it.isVisible }?.hide()
            }
        }
    }
}
