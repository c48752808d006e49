/*
 * Fills the results list for a displayed state: a header item first, then up to three sections for
 * failed, pending and live listings. Each section is a title item followed by one item per
 * listing. Spacer items are added between sections only when both neighbouring sections are
 * present. ResultsScreen hands an instance to LazyColumn as its content, and LazyColumn calls it
 * with the list's scope.
 */
package com.galrotro.android.bulkticketsale.view

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.unit.dp

import com.galrotro.android.bulkticketsale.presentation.props.BulkTicketSaleResultsScreenProps

import kotlin.time.Duration.Companion.milliseconds

internal class BulkTicketSaleResultsComposablesResultsScreenClosure1x1(
    private val props: BulkTicketSaleResultsScreenProps.Displayed,
) : (LazyListScope) -> Unit {
    override fun invoke(
        lazyListScope: LazyListScope,
    ) = with(lazyListScope) {
        // The header item is always added, even when all three lists are empty.
        item(content = { BulkTicketSaleResultsComposablesResultsScreenClosure1x1x1(props)(this) })
        if (props.failedListingsProps.isNotEmpty()) {
            item { Section(title = "Failed Listings") }
            // Rows are added by index; each row builder receives the whole props plus that index.
            items(
                props.failedListingsProps.size,
                itemContent = { BulkTicketSaleResultsComposablesResultsScreenClosure1x1x2(props)(this, it) },
            )
        }
        // For example, 2 failed, 0 pending and 3 live give: header, failed title, 2 rows, the
        // spacer before live, live title, 3 rows; with 0 failed and 0 pending, no spacer appears
        // at all.
        if (props.failedListingsProps.isNotEmpty() && props.pendingListingsProps.isNotEmpty()) {
            item {
                Spacer()
            }
        }
        if (props.pendingListingsProps.isNotEmpty()) {
            item {
                Section(
                    iconContent = {
                        PulsingDot(
                            size = 16.dp,
                            duration = 1800.milliseconds,
                            color = whiteish,
                        )
                    },
                    title = "Posting Listings",
                )
            }
            items(
                props.pendingListingsProps.size,
                itemContent = { BulkTicketSaleResultsComposablesResultsScreenClosure1x1x3(props)(this, it) },
            )
        }
        // Separates the live section from whichever section is shown above it.
        if (
            props.failedListingsProps.isNotEmpty() && props.pendingListingsProps.isEmpty() && props.successfulListingsProps.isNotEmpty() ||
            props.pendingListingsProps.isNotEmpty() && props.successfulListingsProps.isNotEmpty()
        ) {
            item {
                Spacer()
            }
        }
        if (props.successfulListingsProps.isNotEmpty()) {
            item {
                Section(
                    title = "Live Listings",
                )
            }
            items(props.successfulListingsProps.size) { index ->
                BulkTicketSaleResultsComposables.SuccessfulListing(
                    props = props.successfulListingsProps[index],
                )
            }
        }
    }
}
