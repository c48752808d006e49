/*
 * Defines six preview composables for the bulk sale results screen. Each is an expression-bodied
 * function that passes SgPreview a lambda rendering BulkTicketSaleResultsComposables.ResultsScreen
 * with one fixed props fixture and empty lambdas for back and finish. Only props changes between
 * previews, so the fixture decides which sections and states appear, and the callbacks never
 * react.
 */
package com.galrotro.android.bulkticketsale.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.galrotro.android.bulkticketsale.listing.view.R
import com.galrotro.android.bulkticketsale.presentation.props.BulkTicketSaleEventInfoProps
import com.galrotro.android.bulkticketsale.presentation.props.BulkTicketSaleResultsScreenProps
import com.galrotro.android.compose.theme.GalroTroTheme
import com.galrotro.android.design.abi.theme.DesignSystemTheme
import com.galrotro.android.design.abi.theme.DesignSystemTypography
import com.galrotro.android.design.compose.component.animation.Crossfade
import com.galrotro.android.design.compose.component.modifier.paddingHorizontalMargins
import com.galrotro.android.design.compose.component.text.DesignSystemText
import com.galrotro.android.design.compose.preview.SgPreview


/**
 * The preview name does not match its data: this renders one failed and one pending listing.
 */
@Preview
@Composable
fun PreviewSingleSuccess() = SgPreview {
    // onUserTappedBack and onUserTappedFinish are empty lambdas, so tapping back or finish in this
    // preview has no effect; the same holds in every preview below.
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

/**
 * As in the others, only the fixture differs: ResultsOneOfEach sets what the screen shows, with
 * the same no-op back and finish callbacks.
 */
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

/**
 * Shown next to PreviewPartialSuccessPending, this preview swaps in the
 * Results1Failed1Success1Details fixture and keeps the same no-op callbacks.
 */
@Preview
@Composable
fun PreviewPartialSuccessFailure() = SgPreview {
    BulkTicketSaleResultsComposables.ResultsScreen(
        props = Results1Failed1Success1Details,
        onUserTappedBack = {},
        onUserTappedFinish = {},
    )
}
