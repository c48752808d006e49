package com.galrotro.android.bulkticketsale.view

import com.galrotro.android.bulkticketsale.presentation.props.BulkTicketSaleProps

/**
 * Page count for the pager: one page per loaded event, or a single page when the events aren't loaded.
 */
internal class BulkTicketSaleComposablesBulkTicketSaleScaffoldingPagerStateClosure(private val props: BulkTicketSaleProps.Initialized) : () -> Int {
    /**
     * Falls back to 1 when the screen isn't loaded, so the pager never reports zero pages and
     * always has a page to show.
     */
    override fun invoke(): Int = props.eventScreenProps.loadedOrNull()?.eventsProps?.size ?: 1
}
