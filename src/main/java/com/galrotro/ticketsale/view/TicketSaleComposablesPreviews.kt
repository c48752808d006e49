/*
 * Builds fixed sample props for the ticket sale screen and renders TicketSaleView with them in
 * three previews: the loading state, the filled form, and that same form in edit mode. The shared
 * previewInitializedProps feeds the last two, so changing a sample value there changes both
 * previews at once. Each preview passes a dispatch that ignores its message, and every callback in
 * the sample props is empty. As a result, nothing done inside a preview can move it to another
 * state.
 */
package com.galrotro.ticketsale.view

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import com.galrotro.android.compose.lifecycle.OnLifecycleEvent
import com.galrotro.android.constants.Constants
import com.galrotro.android.dayofevent.ui.view.displayValue
import com.galrotro.android.dayofevent.ui.view.getFormattedLocalDatetime
import com.galrotro.android.dayofevent.ui.view.singleLineDisplayText
import com.galrotro.android.design.abi.theme.DesignSystemTheme
import com.galrotro.android.design.abi.theme.DesignSystemTypography
import com.galrotro.android.design.compose.component.control.button.DesignSystemButtonStyle
import com.galrotro.android.design.compose.component.dialog.DesignSystemConfirmationDialog
import com.galrotro.android.design.compose.component.dialog.DesignSystemConfirmationDialogButton
import com.galrotro.android.design.compose.component.modifier.paddingLayoutMargins
import com.galrotro.android.design.compose.component.modifier.paddingVerticalContentStandard
import com.galrotro.android.design.compose.component.text.DesignSystemAnnotatedText
import com.galrotro.android.design.compose.component.text.DesignSystemText
import com.galrotro.android.design.compose.component.text.buildDesignSystemAnnotatedText
import com.galrotro.android.design.compose.component.text.buildDesignSystemAnnotatedTextFromMarkdown
import com.galrotro.android.design.compose.component.unstable.DesignSystemDivider
import com.galrotro.android.design.compose.preview.SgPreview
import com.galrotro.android.ui.R as SGUiR
import com.galrotro.domain.common.model.core.CurrencyCode
import com.galrotro.domain.common.model.rally.Schedule
import com.galrotro.domain.common.model.rally.TitleMetadata
import com.galrotro.domain.common.model.sales.LineItemRole
import com.galrotro.domain.common.model.sales.MarketplaceLineItem
import com.galrotro.domain.common.model.sales.SplitOption
import com.galrotro.domain.common.model.sales.SplitOptionType
import com.galrotro.domain.common.model.tickets.TicketMeta
import com.galrotro.ticketsale.presentation.TicketSaleInfoProps
import com.galrotro.ticketsale.presentation.TicketSaleLineItemProps
import com.galrotro.ticketsale.presentation.TicketSaleNavigationProps
import com.galrotro.ticketsale.presentation.TicketSalePayoutProps
import com.galrotro.ticketsale.presentation.TicketSalePreviouslyPaidPriceProps
import com.galrotro.ticketsale.presentation.TicketSalePriceProps
import com.galrotro.ticketsale.presentation.TicketSaleProps
import com.galrotro.ticketsale.presentation.TicketSaleQuantityProps
import com.galrotro.ticketsale.presentation.TicketSaleRequirementsProps
import com.galrotro.ticketsale.presentation.TicketSaleSeatSelectionsProps
import com.galrotro.ticketsale.presentation.TicketSaleSplitsProps
import com.valentinilk.shimmer.shimmer
import java.math.BigDecimal
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.persistentMapOf

/**
 * Sample event info for the previews below: a section, row and seat row under a two-team title.
 */
private val previewTicketSaleInfoProps = TicketSaleInfoProps(
    titles = TitleMetadata(
        leftTitle = "Bucks",
        rightTitle = "Bulls",
        titleDivider = "vs"
    ),
    schedule = Schedule(true, null, null, true, null, null, null, null),
    metaItems = listOf(
        TicketMeta(TicketMeta.Type.SECTION, "219", "Section"),
        TicketMeta(TicketMeta.Type.ROW, "27", "Row"),
        TicketMeta(TicketMeta.Type.SEAT, "1", "Seat")
    )
)

/**
 * Each line item is matched to its row by role (item, fees, total). The amounts are not meant to
 * add up.
 */
private val previewLineItemsProps = TicketSaleLineItemProps(
    lineItems = persistentListOf(
        MarketplaceLineItem(
            currency = CurrencyCode.USD,
            role = LineItemRole.Item.serializedName,
            amount = BigDecimal.TEN,
            label = "Price Per Ticket"
        ),
        MarketplaceLineItem(
            currency = CurrencyCode.USD,
            role = LineItemRole.Fees.serializedName,
            amount = BigDecimal.TEN,
            label = "Fees"
        ),
        MarketplaceLineItem(
            currency = CurrencyCode.USD,
            role = LineItemRole.Total.serializedName,
            amount = BigDecimal.TEN,
            label = "Total"
        )
    ),
    linkText = "GalroTro charges additional fees to the buyer and optimize the price, so the listed price may be higher or lower."
)

/**
 * A split option of the ALL_BUT_ONE type with isDefault = true, a title, and short and long
 * display names. By contrast, previewSplitOption has a null title and is not the default.
 */
private val defaultSplitOption = SplitOption(
    title = "Recommended",
    option = SplitOptionType.ALL_BUT_ONE.apiValue, description = "Sell any quantity, but don't leave me with 1 unsold ticket",
    displayShortName = "Smart Splits",
    displayLongName = "Sell any quantity, but don't leave 1",
    isDefault = true
)

/**
 * This option is both the selected split and the only one offered, so the selection is always in
 * the options list.
 */
private val previewSplitOption = SplitOption(
    title = null, option = SplitOptionType.ANY.apiValue, description = "Any amount",
    displayShortName = "Any",
    displayLongName = "Any amount",
    isDefault = false
)

/**
 * Shared sample state for the loaded and edit-mode previews. The selected quantity of 2 sits
 * inside the offered range of 2 to 4. Every callback is a no-op, so interacting in a preview
 * changes nothing.
 */
val previewInitializedProps = TicketSaleProps.Initialized(
    redirectToResolutionError = {},
    ticketSaleInfo = previewTicketSaleInfoProps,
    associatedEvent = {},
    quantity = TicketSaleQuantityProps.Loaded(
        minimumQuantityOption = 2,
        maximumQuantityOption = 4,
        selectedQuantity = 2,
        onQuantitySelected = {}
    ),
    splits = TicketSaleSplitsProps.Displayed(
        selected = previewSplitOption,
        options = persistentListOf(previewSplitOption),
        onSelected = {},
    ),
    seatSelections = TicketSaleSeatSelectionsProps.Displayed(
        selectedSeats = persistentListOf(persistentListOf("")),
        selectedSectionSite = persistentListOf(""),
        onSelected = {},
        availableSeats = persistentMapOf("" to "3 - 4")
    ),
    price = TicketSalePriceProps.WithRecommendedPrice(
        25,
        null,
        {},
        CurrencyCode.USD,
        30,
        {},
        false
    ),
    payoutV3 = TicketSalePayoutProps.Hidden,
    previousPrice = TicketSalePreviouslyPaidPriceProps.Hidden,
    requirementsAndCheckout = TicketSaleRequirementsProps.PayoutRequirementsSatisfied.Loaded(
        lineItems = previewLineItemsProps,
        passesIdentityRequirement = true,
        showInsuranceOptIn = false,
        isInsuranceOptedIn = false,
        minActiveDocuments = 2,
        onGetESigningLink = {}
    ),
    onCTAClick = {},
    navigationProps = TicketSaleNavigationProps.DataCollection(
        onBackPressed = {}
    ),
    true,
    false,
    false,
    dismissEligibilityDialog = {}
)

/**
 * Loading carries no data, so this preview needs no sample props.
 */
@DefaultPreviews
@Composable
private fun PreviewTicketSaleLoading() {
    // Each preview wraps one call to TicketSaleView in SgPreview and differs from the others only
    // in the state it hands over.
    SgPreview {
        // Loading is passed as the object itself, since it has no fields to fill, and dispatch =
        // {} drops every message the view sends.
        TicketSaleView(
            state = TicketSaleProps.Loading,
            dispatch = {}
        )
    }
}

/**
 * Shows the full form filled from the shared sample state.
 */
@DefaultPreviews
@Composable
private fun PreviewTicketSaleLoaded() {
    SgPreview {
        // The state is the shared Initialized sample: section 219, row 27, seat 1 under a two-team
        // title, one split option that is also the selected one, hidden payout and previous price,
        // requirements met with identity passed, and a data-collection navigation whose back
        // handler is empty.
        TicketSaleView(
            state = previewInitializedProps,
            dispatch = {}
        )
    }
}

/**
 * Differs from the loaded preview only in edit mode, because copy keeps every other sample value.
 */
@DefaultPreviews
@Composable
private fun PreviewEditListing() {
    SgPreview {
        // copy returns a new Initialized with isEditMode set, so previewInitializedProps itself
        // stays as it was and the loaded preview above still renders its own value.
        TicketSaleView(
            state = previewInitializedProps.copy(isEditMode = true),
            dispatch = {}
        )
    }
}
