/*
 * Defines seven summary screen previews. Each renders SummaryScreen inside SgPreview with a state
 * derived from the private defaultState baseline and the shared no-op PreviewActions. Every
 * variant calls copy on that baseline and replaces only the fields it names, so a change to
 * defaultState shows up in all previews at once. Both private values are top-level properties,
 * initialized when the file's class loads, so they are ready before any preview body runs even
 * though they are declared below.
 */
package com.galrotro.android.bulkticketsale.view

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.galrotro.android.bulkticketsale.presentation.BulkTicketSalePreferencesDestination
import com.galrotro.android.bulkticketsale.presentation.props.BulkPreferencesProps
import com.galrotro.android.bulkticketsale.presentation.props.BulkTicketSaleSummaryButtonProps
import com.galrotro.android.bulkticketsale.presentation.props.BulkTicketSaleSummaryEventProps
import com.galrotro.android.bulkticketsale.presentation.props.BulkTicketSaleSummaryScreenProps
import com.galrotro.android.compose.extensions.ifNotNull
import com.galrotro.android.compose.lifecycle.OnLifecycleEvent
import com.galrotro.android.compose.theme.GalroTroTheme
import com.galrotro.android.design.abi.theme.DesignSystemTheme
import com.galrotro.android.design.abi.theme.DesignSystemTypography
import com.galrotro.android.design.compose.component.bottomsheet.DesignSystemModalBottomSheetLayout
import com.galrotro.android.design.compose.component.control.button.DesignSystemButtonIconSpec
import com.galrotro.android.design.compose.component.control.button.DesignSystemButtonSize
import com.galrotro.android.design.compose.component.control.button.DesignSystemButtonStyle
import com.galrotro.android.design.compose.component.control.button.DesignSystemTextButton
import com.galrotro.android.design.compose.component.control.state.DesignSystemControlConfiguration
import com.galrotro.android.design.compose.component.dialog.DesignSystemConfirmationDialog
import com.galrotro.android.design.compose.component.dialog.DesignSystemConfirmationDialogButton
import com.galrotro.android.design.compose.component.modifier.paddingHorizontalMargins
import com.galrotro.android.design.compose.component.modifier.paddingLayoutMargins
import com.galrotro.android.design.compose.component.modifier.paddingVerticalContentStandard
import com.galrotro.android.design.compose.component.text.DesignSystemText
import com.galrotro.android.design.compose.component.text.buildDesignSystemAnnotatedTextFromMarkdown
import com.galrotro.android.design.compose.component.unstable.DesignSystemAlert
import com.galrotro.android.design.compose.component.unstable.DesignSystemAlertStyle
import com.galrotro.android.design.compose.component.unstable.DesignSystemDivider
import com.galrotro.android.design.compose.preview.SgPreview
import com.galrotro.domain.common.model.core.CurrencyCode
import com.galrotro.formatting.number.compose.currencyFormatter
import java.math.BigDecimal

/**
 * The unmodified baseline: pricing items loaded, quantity 2 at 100.0, non-NFL and smart pricing
 * off.
 */
@Preview
@Composable
fun PreviewSummaryScreen() = SgPreview {
    // state and actions are the only inputs, so everything the screen shows comes from
    // defaultState here.
    SummaryScreen(
        state = defaultState,
        actions = PreviewActions,
    )
}

/**
 * Only isSmartPricingEnabled flips to true; pricing and pricingInput are the same as in the
 * baseline preview.
 */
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
    // copy on PricingItems swaps only its listing, so the other pricing item fields stay as in the
    // baseline.
    SummaryScreen(
        state = defaultState.copy(
            pricing = PricingItems.copy(listing = PreviewSingleQuantityListing)
        ),
        actions = PreviewActions,
    )
}

/**
 * Only isNfl becomes true. pricingInput still carries listingActiveForNfl = false from the
 * baseline, so the two flags differ in this preview.
 */
@Preview
@Composable
fun PreviewSummaryScreenNfl() = SgPreview {
    SummaryScreen(
        state = defaultState.copy(isNfl = true),
        actions = PreviewActions,
    )
}

/**
 * pricing is replaced by a Pending value while pricingInput keeps quantity 2, so this is the
 * loading layout for a multi-ticket listing.
 */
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
    // The nested copy on pricingInput changes quantity alone; prices, event ids and the seat-label
    // flag keep their baseline values.
    SummaryScreen(
        state = defaultState.copy(
            pricing = AsyncSummaryEvent.Pending(),
            pricingInput = defaultState.pricingInput.copy(quantity = 1)
        ),
        actions = PreviewActions,
    )
}

/**
 * pricing becomes an Error carrying a fixed message. onDismissError and onReloadPricing are no-ops
 * in PreviewActions, so the error's actions do nothing in this preview.
 */
@Preview
@Composable
fun PreviewSummaryScreenError() = SgPreview {
    // The message string is passed literally, not taken from resources, so it appears as written
    // whatever the preview's locale.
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
