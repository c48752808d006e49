/*
 * Supplies indexed lazy list item content that renders the pending listing at the given position
 * in the captured displayed props.
 */
package com.galrotro.android.bulkticketsale.view

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.galrotro.android.bulkticketsale.presentation.props.BulkTicketSaleResultsScreenProps

internal class BulkTicketSaleResultsComposablesResultsScreenClosure1x1x3(
    private val props: BulkTicketSaleResultsScreenProps.Displayed,
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // Indexing fails for a position outside pendingListingsProps, so the item count given to
        // the list must match that collection's size.
        BulkTicketSaleResultsComposables.PendingListing(props.pendingListingsProps[index])
    }
}
