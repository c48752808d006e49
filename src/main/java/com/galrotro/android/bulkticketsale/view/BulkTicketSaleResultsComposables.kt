package com.galrotro.android.bulkticketsale.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import com.galrotro.android.design.compose.preview.SgPreview

/**
 * The preview name does not match its data: this renders one failed and one pending listing.
 */
@Preview
@Composable
fun PreviewSingleSuccess() = SgPreview {
    BulkTicketSaleResultsComposables.ResultsScreen(
        props = Results1Failed1Pending,
        onUserTappedBack = {},
        onUserTappedFinish = {},
    )
}

/**
 * Shows the NFL variant with one failure and an alternate success layout.
 */
@Preview
@Composable
fun PreviewSingleSuccessNfl() = SgPreview {
    BulkTicketSaleResultsComposables.ResultsScreen(
        props = ResultsNfl1FailedAlternateSuccess,
        onUserTappedBack = {},
        onUserTappedFinish = {},
    )
}

/**
 * Shows a single failed listing with its failure details.
 */
@Preview
@Composable
fun PreviewSingleFail() = SgPreview {
    BulkTicketSaleResultsComposables.ResultsScreen(
        props = Results1FailedDetails,
        onUserTappedBack = {},
        onUserTappedFinish = {},
    )
}

@Preview
@Composable
fun PreviewOneOfEach() = SgPreview {
    BulkTicketSaleResultsComposables.ResultsScreen(
        props = ResultsOneOfEach,
        onUserTappedBack = {},
        onUserTappedFinish = {},
    )
}

/**
 * Covers all three sections at once, so both spacers between sections appear.
 */
@Preview
@Composable
fun PreviewPartialSuccessPending() = SgPreview {
    BulkTicketSaleResultsComposables.ResultsScreen(
        props = Results1Failed1Pending1Success,
        onUserTappedBack = {},
        onUserTappedFinish = {},
    )
}

@Preview
@Composable
fun PreviewPartialSuccessFailure() = SgPreview {
    BulkTicketSaleResultsComposables.ResultsScreen(
        props = Results1Failed1Success1Details,
        onUserTappedBack = {},
        onUserTappedFinish = {},
    )
}
