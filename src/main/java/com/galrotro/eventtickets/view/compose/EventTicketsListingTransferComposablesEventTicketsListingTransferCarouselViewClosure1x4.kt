/*
 * Draws one page of a carousel pager. The page index picks that page's item from props.data, and
 * the item goes to the transfer view with list spacing and a test tag. Trace events wrap the work
 * only while tracing is active.
 */
package com.galrotro.eventtickets.view.compose

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

import com.galrotro.android.design.compose.component.modifier.horizontalListItemSpacing

// Renders the transfer view for a single page of the carousel pager.
internal class EventTicketsListingTransferComposablesEventTicketsListingTransferCarouselViewClosure1x4(
    private val props: EventTicketsListingTransferCarouselViewProps
) : Function4<PagerScope, Int, Composer, Int, Unit> {
    override fun invoke(
        pagerScope: PagerScope,
        page: Int,
        composer: Composer,
        changed: Int
    ) {
        // Tracing can start without this call, so the start here must stay matched with the end
        // below.
        if (isTraceInProgress()) {
            traceEventStart(
                -1069071227,
                changed,
                -1,
                "com.galrotro.eventtickets.view.compose.EventTicketsListingTransferComposables.EventTicketsListingTransferCarouselView.<anonymous>.<anonymous> " +
                    "(EventTicketsListingTransferComposables.kt:137)"
            )
        }
        // The page index reads props.data directly, so it must fall within the data's indices.
        val itemProps = props.data.get(page)
        // Spacing gets both page and lastIndex. With three items, page 2 equals lastIndex 2. The
        // listing id gives each page its own test tag.
        EventTicketsListingTransferComposables.EventTicketsListingTransferView(
            Modifier.horizontalListItemSpacing(
                page,
                props.data.lastIndex
            ).testTag(itemProps.listingId),
            itemProps,
            composer,
            448,
            0
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
