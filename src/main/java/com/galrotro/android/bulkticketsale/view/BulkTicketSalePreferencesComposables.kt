package com.galrotro.android.bulkticketsale.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.navigation.NavHostController
import com.galrotro.android.bulkticketsale.presentation.props.BulkPreferencesProps
import com.galrotro.android.bulkticketsale.presentation.props.BulkTicketSaleSeatSelectionProps
import com.galrotro.android.design.compose.preview.SgPreview
import com.galrotro.domain.common.model.core.Currency
import com.galrotro.domain.common.model.core.CurrencyCode
import com.galrotro.domain.common.model.payouts.PayoutMethodFundingType
import com.galrotro.domain.common.model.sales.BulkPayoutCurrencyDisclaimerConfig
import com.galrotro.domain.common.model.sales.BulkSeatSelectionTicketPositionIds
import com.galrotro.domain.common.model.sales.BulkSplitOption
import com.galrotro.domain.common.model.sales.PrelistPayoutMethodType
import com.galrotro.domain.common.model.sales.SplitOptionType
import kotlinx.collections.immutable.persistentListOf

/**
 * Label "Seats 1 & 2" maps to ticket position ids 0 and 1, used as both the suggested and the only
 * available seat selection.
 */
private val seatSelection = BulkSeatSelectionTicketPositionIds(
    "Seats 1 & 2",
    listOf(0, 1),
)

// Test payout data
private val payout = PrelistPayoutMethodType(
    displayName = "American Bank (USD) Long Text",
    currency = Currency(currencyCode = CurrencyCode.USD),
    country = "US",
    id = "1",
    type = PayoutMethodFundingType.BANK_ACCOUNT_US,
)

/**
 * Recommended ALL_BUT_ONE option, used both as the selected split and as the only entry in the
 * split choices.
 */
private val splitOption = BulkSplitOption(
    "Recommended",
    SplitOptionType.ALL_BUT_ONE,
    "Don't leave me with 1 ticket",
    "Smart Splits",
    "Don't leave me with 1 ticket",
)

// Hardcoded preview data
val previewPreferencesProps =
    BulkPreferencesProps.Loaded(
        2,
        4,
        1,
        4,
        splitOption,
        persistentListOf(splitOption),
        payout,
        persistentListOf(
            payout,
            payout.copy(displayName = "Dallas Cowboys 2024 Team Account Credit"),
            payout.copy(currency = Currency(CurrencyCode.CAD), displayName = "Canadian Bank (CAD)"),
        ),
        {},
        BulkTicketSaleSeatSelectionProps(
            initialSuggestedSeatSelection = seatSelection,
            allSeatSelections = persistentListOf(seatSelection),
            hasUnsupportedTicketTypes = true
        ),
        {},
        {},
        {},
        {},
        {},
        {},
        false,
        BulkPayoutCurrencyDisclaimerConfig(
            cadDisclaimerText = "CAD Disclaimer",
            usdDisclaimerText = "USD Disclaimer",
        ),
    )

/**
 * Each preferences preview shares one props object and differs only in which sheet content is
 * open.
 */
@Preview
@Composable
fun PreviewPreferencesQuantitySelection() {
    SgPreview {
        BulkTicketSalePreferencesScreen(
            propsFactory = { previewPreferencesProps },
            selectedContent = BulkTicketSaleSheetContent.QUANTITY,
        )
    }
}

@Preview
@Composable
fun PreviewPreferencesSeatSelection() {
    SgPreview {
        BulkTicketSalePreferencesScreen(
            propsFactory = { previewPreferencesProps },
            selectedContent = BulkTicketSaleSheetContent.SEAT,
        )
    }
}

@Preview
@Composable
fun PreviewPreferencesSplitsSelection() {
    SgPreview {
        BulkTicketSalePreferencesScreen(
            propsFactory = { previewPreferencesProps },
            selectedContent = BulkTicketSaleSheetContent.SPLITS,
        )
    }
}

@Preview
@Composable
fun PreviewPreferencesPayout() {
    SgPreview {
        BulkTicketSalePreferencesScreen(
            propsFactory = { previewPreferencesProps },
            selectedContent = BulkTicketSaleSheetContent.PAYOUT,
        )
    }
}

/**
 * Pops back to the first back-stack entry that has a route, keeping that entry. If no entry has a
 * route, it returns false and pops nothing. Otherwise it returns popBackStack's result, which is
 * false when nothing was popped.
 */
internal fun NavHostController.popUpToRoot() =
    popBackStack(
        route = currentBackStack.value.firstOrNull { entry ->
            entry.destination.route != null
        }?.destination?.route ?: return false,
        inclusive = false,
    )

/**
 * Runs closeAction only when nothing could be popped, for example when there is no routed entry to
 * return to. A successful pop leaves the host open.
 */
internal fun NavHostController.popUpToRootOrClose(closeAction: () -> Unit) {
    val popped = this.popUpToRoot()
    if (!popped) {
        closeAction()
    }
}
