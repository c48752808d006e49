/*
 * Draws the price disclaimer bottom sheet's content as a composable that takes a Modifier. The
 * sheet props come from the initialized sale state given at construction.
 */
package com.galrotro.android.bulkticketsale.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galrotro.android.bulkticketsale.presentation.props.BulkTicketSaleProps

internal class BulkTicketSaleComposablesBulkTicketSaleScaffoldingClosure7x1(
    private val props: BulkTicketSaleProps.Initialized,
) : @Composable (Modifier) -> Unit {

    @Composable
    override fun invoke(
        it: Modifier,
    ) {
        BulkDisclaimerBottomSheetComposables.DisclaimerBottomSheetContent(props = props.disclaimerBottomSheetProps)
    }
}
