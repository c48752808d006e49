/*
 * Supplies sample data and Compose previews for the preferences sheet, along with navigation
 * helpers that return the sheet to its root. The sample seat, payout and split values are combined
 * into one Loaded props object whose callbacks are empty lambdas, so taps in a preview change
 * nothing. Its payout list holds three entries, two in USD and one in CAD, and the disclaimer
 * config has a text for each of those two currencies. Each preview renders the preferences screen
 * inside SgPreview with one sheet content open. popUpToRootOrClose builds on popUpToRoot and
 * closes the host only when that pop removes nothing.
 */
package com.galrotro.android.bulkticketsale.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import com.galrotro.android.bulkticketsale.presentation.BulkTicketSalePreferencesDestination
import com.galrotro.android.bulkticketsale.presentation.props.BulkPreferencesProps
import com.galrotro.android.bulkticketsale.presentation.props.BulkTicketSaleSeatSelectionProps
import com.galrotro.android.bulkticketsale.presentation.props.isLoading
import com.galrotro.android.compose.extensions.placeConditionally
import com.galrotro.android.compose.theme.GalroTroTheme
import com.galrotro.android.design.abi.theme.DesignSystemTheme
import com.galrotro.android.design.abi.theme.DesignSystemTypography
import com.galrotro.android.design.compose.component.control.button.DesignSystemButtonSize
import com.galrotro.android.design.compose.component.control.button.DesignSystemButtonStyle
import com.galrotro.android.design.compose.component.control.button.DesignSystemTextButton
import com.galrotro.android.design.compose.component.control.state.DesignSystemControlConfiguration
import com.galrotro.android.design.compose.component.modifier.paddingHorizontalMargins
import com.galrotro.android.design.compose.component.modifier.paddingLayoutMargins
import com.galrotro.android.design.compose.component.modifier.paddingVerticalMargins
import com.galrotro.android.design.compose.component.text.DesignSystemText
import com.galrotro.android.design.compose.component.unstable.DesignSystemDivider
import com.galrotro.android.design.compose.preview.SgPreview
import com.galrotro.android.ui.R
import com.galrotro.domain.common.model.core.Currency
import com.galrotro.domain.common.model.core.CurrencyCode
import com.galrotro.domain.common.model.payouts.PayoutMethodFundingType
import com.galrotro.domain.common.model.sales.BulkPayoutCurrencyDisclaimerConfig
import com.galrotro.domain.common.model.sales.BulkSeatSelectionTicketPositionIds
import com.galrotro.domain.common.model.sales.BulkSplitOption
import com.galrotro.domain.common.model.sales.PrelistPayoutMethodType
import com.galrotro.domain.common.model.sales.SplitOptionType
import com.galrotro.domain.view.extensions.pxToDp
import com.galrotro.kotlin.extensions.isNotNullOrEmpty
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
    // The preferences screen composes as the content of SgPreview, the same outer shape that each
    // preview below repeats.
    SgPreview {
        // propsFactory takes a lambda rather than a value; here it returns the top-level object
        // unchanged on every call.
        BulkTicketSalePreferencesScreen(
            propsFactory = { previewPreferencesProps },
            selectedContent = BulkTicketSaleSheetContent.QUANTITY,
        )
    }
}

/**
 * SEAT preview: the seat props set hasUnsupportedTicketTypes to true, and the suggested selection
 * is the only one in the list.
 */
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

/**
 * SPLITS preview: the selected split is also the sole choice, so there is no second option to
 * switch to.
 */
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

/**
 * PAYOUT preview: the selected method is the first of the three listed methods.
 */
@Preview
@Composable
fun PreviewPreferencesPayout() {
    SgPreview {
        // The second and third methods are copies of the first, so they keep its country, id and
        // funding type. The second changes only its display name, and the third changes its
        // currency to CAD along with its display name.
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
    // Example: for a stack A, B, C where A has a route, B and C are popped, A stays, true comes
    // back and closeAction is skipped. With only A on the stack nothing is popped and false comes
    // back.
    val popped = this.popUpToRoot()
    // The two false cases, no routed entry and nothing popped, cannot be told apart here, so both
    // lead to closing.
    if (!popped) {
        // Runs after the pop attempt and at most once per call; in this branch the back stack was
        // left as it was.
        closeAction()
    }
}
