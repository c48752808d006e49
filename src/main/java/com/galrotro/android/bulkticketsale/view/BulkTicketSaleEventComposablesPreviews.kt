/*
 * Compose previews of BulkTicketSaleEventScreen, each wrapped in SgPreview and given no-op
 * callbacks, so they differ only in the state they render. The first four pass the callbacks by
 * position after a named state; the error previews name every callback.
 */
package com.galrotro.android.bulkticketsale.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.galrotro.android.design.compose.preview.SgPreview

/**
 * The positional lambdas must follow the screen's parameter order; the two-argument lambda is the
 * fourth, matching onListingOptionSelected in the named calls below.
 */
@Composable
@Preview
@Suppress("FunctionNaming")
fun PreviewEventScreen() =
    SgPreview { BulkTicketSaleEventScreen(state = provideUniqueState(), {}, {}, {}, { _, _ -> }, {}, {}, {}, {}) }

/**
 * EventScreenLoading is passed as it is, with no builder call.
 */
@Composable
@Preview
@Suppress("FunctionNaming")
fun PreviewEventScreenLoading() =
    SgPreview { BulkTicketSaleEventScreen(state = EventScreenLoading, {}, {}, {}, { _, _ -> }, {}, {}, {}, {}) }

/**
 * Renders the state built by provideMultipleListingState.
 */
@Composable
@Preview
@Suppress("FunctionNaming")
fun PreviewEventScreenMultipleListings() =
    SgPreview { BulkTicketSaleEventScreen(state = provideMultipleListingState(), {}, {}, {}, { _, _ -> }, {}, {}, {}, {}) }

/**
 * Uses provideMultipleListingState, the same builder as the preview above.
 */
@Composable
@Preview
@Suppress("FunctionNaming")
fun PreviewEventScreenWithoutLogo() =
    SgPreview { BulkTicketSaleEventScreen(state = provideMultipleListingState(), {}, {}, {}, { _, _ -> }, {}, {}, {}, {}) }

/**
 * Shows the BAD_REQUEST error type.
 */
@Composable
@Preview
@Suppress("FunctionNaming")
fun PreviewEventErrorStateBadRequest() =
    SgPreview {
        // The named arguments show which no-op callback fills which role; taps in the preview do
        // nothing.
        BulkTicketSaleEventScreen(
            state = EventScreenError(
                showLoading = false,
                type = EventErrorType.BAD_REQUEST
            ),
            onBackClicked = {},
            onExpandPerformersClicked = {},
            onCollapsePerformersClicked = {},
            onListingOptionSelected = { _, _ -> },
            onBuyClicked = {},
            onSignIn = {},
            onOpenEmailApp = {},
            onReportLinkClicked = {},
        )
    }

/**
 * Shows the SERVER error type.
 */
@Composable
@Preview
@Suppress("FunctionNaming")
fun PreviewEventErrorStateServer() =
    SgPreview {
        // showLoading is set to false here, as in the other error previews.
        BulkTicketSaleEventScreen(
            state = EventScreenError(
                showLoading = false,
                type = EventErrorType.SERVER
            ),
            onBackClicked = {},
            onExpandPerformersClicked = {},
            onCollapsePerformersClicked = {},
            onListingOptionSelected = { _, _ -> },
            onBuyClicked = {},
            onSignIn = {},
            onOpenEmailApp = {},
            onReportLinkClicked = {},
        )
    }

/**
 * Shows the NETWORK error type.
 */
@Composable
@Preview
@Suppress("FunctionNaming")
fun PreviewEventErrorStateNetwork() =
    SgPreview {
        // The callbacks are the same no-ops as in the other error previews.
        BulkTicketSaleEventScreen(
            state = EventScreenError(
                showLoading = false,
                type = EventErrorType.NETWORK
            ),
            onBackClicked = {},
            onExpandPerformersClicked = {},
            onCollapsePerformersClicked = {},
            onListingOptionSelected = { _, _ -> },
            onBuyClicked = {},
            onSignIn = {},
            onOpenEmailApp = {},
            onReportLinkClicked = {},
        )
    }

/**
 * Renders an EventScreenError with EventErrorType.NETWORK.
 */
@Composable
@Preview
@Suppress("FunctionNaming")
fun PreviewEventErrorStateLoggedOut() =
    SgPreview {
        // This state equals the one in the NETWORK preview above, so both previews render the same
        // state.
        BulkTicketSaleEventScreen(
            state = EventScreenError(
                showLoading = false,
                type = EventErrorType.NETWORK
            ),
            onBackClicked = {},
            onExpandPerformersClicked = {},
            onCollapsePerformersClicked = {},
            onListingOptionSelected = { _, _ -> },
            onBuyClicked = {},
            onSignIn = {},
            onOpenEmailApp = {},
            onReportLinkClicked = {},
        )
    }
