/*
 * Models the bulk edit-price bottom sheet as loading, or loaded with event props and done, next
 * and previous callbacks that each receive the listing price.
 */
package com.galrotro.android.bulkticketsale.presentation.props

import kotlinx.collections.immutable.ImmutableList

sealed class BulkEditPriceBottomSheetProps {

    internal object Loading : BulkEditPriceBottomSheetProps()
    data class Loaded(
        val eventsProps: ImmutableList<BulkTicketSaleEventProps>,

        val onUserTappedDone: (listingPrice: Int) -> Unit,
        val onUserTappedNext: (listingPrice: Int) -> Unit,
        val onUserTappedPrevious: (listingPrice: Int) -> Unit
    ) : BulkEditPriceBottomSheetProps()
}
