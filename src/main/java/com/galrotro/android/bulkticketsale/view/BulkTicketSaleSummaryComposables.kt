package com.galrotro.android.bulkticketsale.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import com.galrotro.android.design.compose.preview.SgPreview

@Preview
@Composable
fun PreviewSummaryScreen() = SgPreview {
    SummaryScreen(
        state = defaultState,
        actions = PreviewActions,
    )
}

@Preview
@Composable
fun PreviewSummaryScreenSmartPricing() = SgPreview {
    SummaryScreen(
        state = defaultState.copy(isSmartPricingEnabled = true),
        actions = PreviewActions,
    )
}

/**
 * Uses a single-quantity listing in the pricing items, while pricingInput keeps quantity 2 from
 * the baseline.
 */
@Preview
@Composable
fun PreviewSummaryScreenSingleQuantity() = SgPreview {
    SummaryScreen(
        state = defaultState.copy(
            pricing = PricingItems.copy(listing = PreviewSingleQuantityListing)
        ),
        actions = PreviewActions,
    )
}

@Preview
@Composable
fun PreviewSummaryScreenNfl() = SgPreview {
    SummaryScreen(
        state = defaultState.copy(isNfl = true),
        actions = PreviewActions,
    )
}

@Preview
@Composable
fun PreviewSummaryScreenLoading() = SgPreview {
    SummaryScreen(
        state = defaultState.copy(
            pricing = AsyncSummaryEvent.Pending()
        ),
        actions = PreviewActions,
    )
}

/**
 * Shows the pending state with quantity set to 1, since the loading layout may depend on quantity.
 */
@Preview
@Composable
fun PreviewSummaryScreenLoadingSingleQuantity() = SgPreview {
    SummaryScreen(
        state = defaultState.copy(
            pricing = AsyncSummaryEvent.Pending(),
            pricingInput = defaultState.pricingInput.copy(quantity = 1)
        ),
        actions = PreviewActions,
    )
}

@Preview
@Composable
fun PreviewSummaryScreenError() = SgPreview {
    SummaryScreen(
        state = defaultState.copy(
            pricing = AsyncSummaryEvent.Error(message = "Could not retrieve pricing details")
        ),
        actions = PreviewActions,
    )
}

/**
 * No-op actions: previews render the screen but never react to taps or pricing updates.
 */
private val PreviewActions = BulkTicketSaleSummaryActions(
    onCheckoutSelected = {},
    onEdit = {},
    onCloseSelected = {},
    onDismissError = {},
    onReloadPricing = {},
    updatePricing = {},
    onPrivateListingInfoClick = {},
)

/**
 * Baseline state that the other previews copy and vary: quantity 2 at 100.0 each, non-NFL, smart
 * pricing off.
 */
private val defaultState = BulkTicketSaleSummaryScreenState(
    pricing = PricingItems,
    isNfl = false,
    isSmartPricingEnabled = false,
    pricingInput = BulkTicketSaleSummaryScreenInputState(
        quantity = 2,
        allInPrice = 100.0,
        price = 100.0,
        listingActiveForNfl = false,
        currentEventId = EventIds.rockies,
        nflEventId = 7868999L,
        hasSeenPrivateListingSeatLabels = false
    )
)
