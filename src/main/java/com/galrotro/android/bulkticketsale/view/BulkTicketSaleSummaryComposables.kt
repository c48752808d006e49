/*
 * Renders the bulk ticket sale summary screen: a header with total payout, payout destination and
 * listing preferences, a lazy list built from the events props, and a footer with the listing
 * button and an optional confirmation dialog. SummaryScreen sits at the top and remembers the last
 * WithEvents props and the last Error props, so the sheet layout and the error view keep content
 * while props change. The sheet layout wraps SummaryScreenContent, which splits into Header, the
 * lazy list and Footer. While props are loading, each piece reads loadedOrNull() as null, falls
 * back to placeholders such as 0, USD or an empty string, and hides them under bulkShimmer. Footer
 * picks the button text, style, icon and action from the variant of buttonProps.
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
 * Groups the summary screen composables. Callbacks from SummaryScreen are threaded down through
 * SummaryScreenContent into Header, Footer and the list-building closure, not held as state here.
 */
object BulkTicketSaleSummaryComposables {

    /**
     * Entry point for the screen. It takes separate preferences props for the bottom sheet and
     * four navigation callbacks, which are handed on to the closure objects that build the sheet,
     * the content and the error view.
     */
    @Composable
    fun SummaryScreen(
        props: BulkTicketSaleSummaryScreenProps,
        preferencesProps: BulkPreferencesProps,
        onUserNavigatedBack: () -> Unit,
        onUserTappedEditFromSummary: (ticketQuantity: Int) -> Unit,
        onNavigateToPendingScreen: () -> Unit,
    ) {
        // The lifecycle handler is built from the current props on each recomposition. What it
        // reacts to is defined by the closure class, not here.
        OnLifecycleEvent(BulkTicketSaleSummaryComposablesSummaryScreenClosure(props))

        // Keep the last props with events and the last error props, so their content stays on screen while the props
        // change.
        val eventsContainer = remember { mutableStateOf<BulkTicketSaleSummaryScreenProps?>(props) }
        // Only WithEvents props overwrite the cache. Example: WithEvents, then Error:
        // eventsContainer still holds the WithEvents value, so the sheet layout stays composed
        // while the error view fades in.
        if (props is BulkTicketSaleSummaryScreenProps.WithEvents) {
            eventsContainer.value = props
        }

        // Like eventsContainer, this starts with whatever the first props are, even when they are
        // not an Error, so readers of errorContainer cannot assume an Error value before one has
        // arrived.
        val errorContainer = remember { mutableStateOf<BulkTicketSaleSummaryScreenProps?>(props) }
        // showError follows only the current props. When props leave the Error state,
        // errorContainer still holds the last Error, so the fade-out can draw it.
        val showError = props is BulkTicketSaleSummaryScreenProps.Error
        if (showError) {
            errorContainer.value = props
        }

        // Checks the cached value, not the current props. Until a WithEvents value has been seen
        // (for example, the first props are an Error), no sheet layout is composed and only the
        // animated error view can appear.
        if (eventsContainer.value is BulkTicketSaleSummaryScreenProps.WithEvents) {
            // The sheet starts hidden and is opened only from the onOpenPreferences closure, which
            // gets this state.
            val sheetState = rememberModalBottomSheetState(
                initialValue = ModalBottomSheetValue.Hidden,
            )
            // Remembered, nullable destination shared between the open-preferences closure, which
            // gets it to write, and the sheet content closure, which gets it to read. It starts at
            // QuantitySelect, so the sheet has a destination even before any open call.
            val preferencesDestination = remember { mutableStateOf<BulkTicketSalePreferencesDestination?>(BulkTicketSalePreferencesDestination.QuantitySelect) }
            // The sheet state's show and hide are suspend functions, so the callbacks that move
            // the sheet need a scope tied to this composition.
            val coroutineScope = rememberCoroutineScope()
            // Built once per recomposition from the scope, destination state and sheet state. It
            // is passed into the content as its onUserOpenedPreferences callback.
            val onOpenPreferences = BulkTicketSaleSummaryComposablesSummaryScreenOnUserOpenedPreferencesClosure(
                coroutineScope,
                preferencesDestination,
                sheetState,
            )

            // Active only while the sheet is visible, so Back then goes to the closure holding the
            // scope and sheet state. When the sheet is hidden, the handler is disabled and Back
            // reaches the next handler.
            BackHandler(
                enabled = sheetState.isVisible,
                onBack = BulkTicketSaleSummaryComposablesSummaryScreenClosure2(coroutineScope, sheetState),
            )

            // Sheet gestures are off, so the sheet cannot be dragged closed. It can close only
            // through the Back handler or through callbacks in the sheet content that get
            // sheetState. The content closure gets the eventsContainer state object rather than
            // its value, so it reads the latest cached WithEvents props.
            DesignSystemModalBottomSheetLayout(
                sheetState = sheetState,
                sheetContent = { BulkTicketSaleSummaryComposablesSummaryScreenClosure3(
                    preferencesProps,
                    sheetState,
                    preferencesDestination,
                )(it) },
                sheetGesturesEnabled = false,
                content = { BulkTicketSaleSummaryComposablesSummaryScreenClosure4(
                    onUserNavigatedBack,
                    onUserTappedEditFromSummary,
                    onOpenPreferences,
                    onNavigateToPendingScreen,
                    eventsContainer,
                )() },
            )
        }

        // Emitted after the sheet layout into the same parent. It fades with showError and shows
        // errorContainer, so the error content survives until the exit animation ends.
        AnimatedVisibility(
            visible = showError,
            enter = fadeIn(),
            exit = fadeOut(),
            content = { BulkTicketSaleSummaryComposablesSummaryScreenClosure5(onUserNavigatedBack, errorContainer)(this) },
        )
    }

    /**
     * Full error layout: a transparent app bar on the custom gray background, then the error
     * content.
     */
    @Composable
    internal fun SummaryScreenError(
        props: BulkTicketSaleSummaryScreenProps.Error,
        onUserNavigatedBack: () -> Unit,
    ) {
        Column(
            modifier = Modifier
                .background(color = DesignSystemTheme.colors.backgroundPrimary),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            AppBar(
                modifier = Modifier.background(color = BulkTicketSalePriceCardComposables.CUSTOM_GRAY_BACKGROUND),
                onUserNavigatedBack = onUserNavigatedBack,
            )

            // weight(1f) makes the error content take all height left below the app bar.
            BulkTicketSaleErrorComposables.ErrorContent(
                modifier = Modifier.weight(1f),
                props = props.errorProps,
            )
        }
    }

    /**
     * Main summary body for loaded or loading WithEvents props. The list fills the free space and
     * the footer sits below it.
     */
    @Composable
    fun SummaryScreenContent(
        modifier: Modifier = Modifier,
        props: BulkTicketSaleSummaryScreenProps.WithEvents,
        onUserNavigatedBack: () -> Unit,
        onUserTappedEditFromSummary: (ticketQuantity: Int) -> Unit,
        onUserOpenedPreferences: (BulkTicketSalePreferencesDestination) -> Unit,
        onNavigateToPendingScreen: () -> Unit,
    ) {
        // The caller's modifier is applied first, so anything it adds wraps the background and
        // full-size fill set here.
        Column(
            modifier = modifier.then(
                Modifier
                    .background(color = DesignSystemTheme.colors.backgroundPrimary)
                    .fillMaxSize(),
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // With weight(1f) the list takes only the leftover height, so the footer below is
            // never pushed off screen however many items the list builds.
            LazyColumn(
                modifier = Modifier.weight(1f),
                content = BulkTicketSaleSummaryComposablesSummaryScreenContentClosure1x1(
                    props,
                    onUserNavigatedBack,
                    onUserOpenedPreferences,
                    onUserTappedEditFromSummary,
                ),
            )

            Footer(
                props = props,
                onNavigateToPendingScreen = onNavigateToPendingScreen,
            )
        }
    }

    /**
     * Top of the summary. A gray block holds the app bar and total payout, then a padded column
     * holds the payout destination and the preferences review, spaced by the large vertical
     * spacing.
     */
    @Composable
    internal fun Header(
        props: BulkTicketSaleSummaryScreenProps.WithEvents,
        onUserNavigatedBack: () -> Unit,
        onUserOpenedPreferencesFromSummary: (BulkTicketSalePreferencesDestination) -> Unit,
    ) {
        Column {
            Column(
                modifier = Modifier
                    .background(color = BulkTicketSalePriceCardComposables.CUSTOM_GRAY_BACKGROUND),
            ) {
                AppBar(
                    onUserNavigatedBack = onUserNavigatedBack,
                )

                TotalPayout(props)
            }

            Column(
                modifier = Modifier
                    .padding(
                        top = GalroTroTheme.dimensions.contentVerticalSpacingLarge,
                        bottom = GalroTroTheme.dimensions.contentVerticalSpacingMedium,
                    ),
                verticalArrangement = Arrangement.Absolute.spacedBy(GalroTroTheme.dimensions.contentVerticalSpacingLarge),
            ) {
                EditPayout(props, onUserOpenedPreferencesFromSummary)
                ReviewPreferences(props, onUserOpenedPreferencesFromSummary)
            }
        }
    }

    /**
     * An app bar with only a navigation icon. Its background is transparent and elevation is zero,
     * so it takes on whatever colour its modifier or parent draws.
     */
    @Composable
    private fun AppBar(
        modifier: Modifier = Modifier,
        onUserNavigatedBack: () -> Unit,
    ) {
        // The title slot is empty. The navigation icon comes from a closure that receives
        // onUserNavigatedBack.
        TopAppBar(
            title = {},
            modifier = modifier,
            navigationIcon = { BulkTicketSaleSummaryComposablesAppBarClosure(onUserNavigatedBack)() },
            backgroundColor = Color.Transparent,
            elevation = 0.dp,
        )
    }

    /**
     * Shows the payout amount, the fee line and the marketplace disclaimer. While loading,
     * loadedOrNull() is null, so the amount formats 0 in USD as placeholder text that the shimmer
     * draws over.
     */
    @Composable
    private fun TotalPayout(events: BulkTicketSaleSummaryScreenProps.WithEvents) {
        // formatter is delegated state from currencyFormatter(2) and is called below with an
        // amount and a currency code.
        val formatter by currencyFormatter(2)
        Column(
            modifier = Modifier
                .paddingHorizontalMargins()
                .animateContentSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            DesignSystemText(
                text = stringResource(id = com.galrotro.android.bulkticketsale.listing.view.R.string.bulk_total_payout),
                style = DesignSystemTypography.Style.Text2Strong,
                color = DesignSystemTypography.Color.Primary,
                modifier = Modifier.bulkShimmer(events.isLoading),
            )

            DesignSystemText(
                text = formatter(
                    events.loadedOrNull()?.totalPayout ?: 0,
                    events.loadedOrNull()?.currencyCode ?: CurrencyCode.USD,
                ),
                style = DesignSystemTypography.Style.Heading2,
                color = DesignSystemTypography.Color.Primary,
                modifier = Modifier.bulkShimmer(events.isLoading),
            )

            // With no loaded data the fees fall back to BigDecimal.ZERO, so the comparison below
            // never sees null.
            val totalFees = events.loadedOrNull()?.totalFees ?: BigDecimal.ZERO
            // Shown while loading as a shimmer placeholder, or once loaded only when fees are
            // positive. Example: loaded with totalFees 0 hides the line, while loading shows
            // formatted zero under the shimmer.
            if (events.isLoading || totalFees > BigDecimal.ZERO) {
                DesignSystemText(
                    text = stringResource(
                        id = com.galrotro.android.bulkticketsale.listing.view.R.string.bulk_price_after_fees,
                        formatter(totalFees, events.loadedOrNull()?.currencyCode ?: CurrencyCode.USD),
                    ),
                    style = DesignSystemTypography.Style.Text2,
                    color = DesignSystemTypography.Color.Tertiary,
                    modifier = Modifier.bulkShimmer(events.isLoading),
                )
            }

            // Read from the WithEvents props directly, not through loadedOrNull(), and without
            // shimmer, so a disclaimer can appear even while loading.
            events.marketplaceDisclaimer?.let { disclaimer ->
                DesignSystemText(
                    text = buildDesignSystemAnnotatedTextFromMarkdown(
                        markdown = disclaimer,
                        typestyle = DesignSystemTypography.Style.Text4,
                    ),
                    color = DesignSystemTypography.Color.Tertiary,
                )
            }

            // Bottom space inside the gray header block before the white section starts.
            Spacer(modifier = Modifier.height(GalroTroTheme.dimensions.contentVerticalMargin))
        }
    }

    /**
     * Payout destination block. It takes the base props type because it only needs isLoading here
     * and passes props whole to the button content closure.
     */
    @Composable
    private fun EditPayout(
        props: BulkTicketSaleSummaryScreenProps,
        onUserOpenedPreferencesFromSummary: (BulkTicketSalePreferencesDestination) -> Unit,
    ) {
        Column(
            modifier = Modifier.paddingHorizontalMargins(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            DesignSystemText(
                text = stringResource(id = com.galrotro.android.bulkticketsale.listing.view.R.string.bulk_get_paid_to),
                style = DesignSystemTypography.Style.Text1Strong,
                color = DesignSystemTypography.Color.Primary,
                modifier = Modifier.bulkShimmer(props.isLoading),
            )
            Spacer(modifier = Modifier.height(GalroTroTheme.dimensions.contentVerticalSpacingStandard))

            // The whole button is shimmered while loading. Elevation is null and a 1 dp border is
            // added, so it reads as an outlined row.
            Button(
                onClick = remember(onUserOpenedPreferencesFromSummary) {
                    // Remembered and keyed on the callback, so the same click lambda is reused
                    // across recompositions until a different callback is passed.
                    BulkTicketSaleSummaryComposablesEditPayoutClosure1x1x1(onUserOpenedPreferencesFromSummary)
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .bulkShimmer(props.isLoading),
                elevation = null,
                border = BorderStroke(1.dp, DesignSystemTheme.colors.borderPrimary),
                colors = ButtonDefaults.outlinedButtonColors(),
                contentPadding = PaddingValues(
                    horizontal = GalroTroTheme.dimensions.contentHorizontalMargin,
                    vertical = GalroTroTheme.dimensions.contentVerticalSpacingStandard,
                ),
                content = BulkTicketSaleSummaryComposablesEditPayoutClosure1x2(props),
            )
        }
    }

    /**
     * Review section: a heading, an optional party warning, the quantity row and, for more than
     * one ticket, a splits row, each between dividers.
     */
    @Composable
    fun ReviewPreferences(props: BulkTicketSaleSummaryScreenProps.WithEvents, onUserOpenedPreferencesFromSummary: (BulkTicketSalePreferencesDestination) -> Unit) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            DesignSystemText(
                text = stringResource(com.galrotro.android.bulkticketsale.listing.view.R.string.bulk_review_before_listing),
                style = DesignSystemTypography.Style.Text1Strong,
                color = DesignSystemTypography.Color.Primary,
                modifier = Modifier
                    .paddingHorizontalMargins()
                    .paddingVerticalContentStandard()
                    .bulkShimmer(props.isLoading),
            )

            // The warning appears only for loaded props with hasParty exactly true. While loading,
            // the null result hides it rather than shimmering it.
            if (props.loadedOrNull()?.hasParty == true) {
                DesignSystemAlert(
                    modifier = Modifier
                        .fillMaxWidth()
                        .paddingHorizontalMargins()
                        .padding(bottom = GalroTroTheme.dimensions.contentVerticalSpacingMedium),
                    title = stringResource(com.galrotro.android.ui.R.string.sell_parties_summary_warning),
                    style = DesignSystemAlertStyle.Default,
                    icon = DesignSystemButtonIconSpec.DefaultTint(painterResource(com.galrotro.android.compose.theme.R.drawable.sg_info_icon)),
                )
            }

            DesignSystemDivider(modifier = Modifier.paddingHorizontalMargins())

            // The quantity both selects the plural form and fills the format argument. While
            // loading, both fall back to 0.
            ReviewPreferenceItem(
                label = stringResource(com.galrotro.android.ui.R.string.sg_quantity),
                value = pluralStringResource(
                    id = com.galrotro.android.bulkticketsale.listing.view.R.plurals.bulk_ticket_quantity,
                    count = props.loadedOrNull()?.ticketQuantity ?: 0,
                    props.loadedOrNull()?.ticketQuantity ?: 0,
                ),
                onClick = if (props.availableQuantity > 1) {
                    // The row is clickable only when more than one ticket is available. Example:
                    // availableQuantity 1 gives a null onClick, so the row has no click and no
                    // edit icon.
                    remember(onUserOpenedPreferencesFromSummary) {
                        BulkTicketSaleSummaryComposablesReviewPreferencesClosure1x1x1(onUserOpenedPreferencesFromSummary)
                    }
                } else {
                    null
                },
                isLoading = props.isLoading,
            )

            DesignSystemDivider(modifier = Modifier.paddingHorizontalMargins())

            // Null while loading. It is passed to the splits closure as is.
            val splitsText = props.loadedOrNull()?.splitsText

            // Uses props.ticketQuantity directly rather than the loaded value, so visibility does
            // not depend on loading state. Example: ticketQuantity 1 hides the splits row with an
            // animation, while 2 shows it.
            AnimatedVisibility(
                visible = props.ticketQuantity > 1,
                content = { BulkTicketSaleSummaryComposablesReviewPreferencesClosure1x2(
                    splitsText,
                    onUserOpenedPreferencesFromSummary,
                    props,
                )(this) },
            )
        }
    }

    /**
     * A label and value row with an optional edit icon. When onClick is null, the Box modifier is
     * left unchanged by ifNotNull and no icon is drawn.
     */
    @Composable
    fun ReviewPreferenceItem(
        modifier: Modifier = Modifier,
        label: String,
        value: String,
        onClick: (() -> Unit)?,
        isLoading: Boolean,
    ) {
        Box(
            modifier = modifier
                .fillMaxWidth()
                .ifNotNull(onClick, BulkTicketSaleSummaryComposablesReviewPreferenceItemClosure),
            contentAlignment = Alignment.TopStart,
        ) {
            Row(
                modifier = Modifier
                    .paddingHorizontalMargins()
                    .paddingVerticalContentStandard(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // weight(1f) lets the text column take the row width left after the icon column.
                Column(
                    modifier = Modifier.weight(1f),
                ) {
                    DesignSystemText(
                        text = label,
                        style = DesignSystemTypography.Style.Text1Strong,
                        color = DesignSystemTypography.Color.Primary,
                        modifier = Modifier.bulkShimmer(isLoading),
                    )

                    DesignSystemText(
                        text = value,
                        style = DesignSystemTypography.Style.Text2,
                        color = DesignSystemTypography.Color.Secondary,
                        modifier = Modifier.bulkShimmer(isLoading),
                    )
                }

                // The edit icon needs both loaded content and a click action. While loading it is
                // hidden even if onClick is set, so only shimmered text shows.
                if (!isLoading && onClick != null) {
                    Column(
                        verticalArrangement = Arrangement.Center,
                        content = {
                            IconButton(
                                onClick = onClick,
                                content = {
                                    Icon(
                                        imageVector = Icons.Filled.Edit,
                                        contentDescription = null,
                                    )
                                },
                            )
                        },
                    )
                }
            }
        }
    }

    /**
     * One event entry: event info with an edit icon, then a bordered card whose content comes from
     * a closure given the props and eventIndex.
     */
    @Composable
    internal fun SummaryEventItem(props: BulkTicketSaleSummaryEventProps, onUserTappedEditFromSummary: () -> Unit, eventIndex: Int) {
        Column(
            modifier = Modifier
                .paddingLayoutMargins(),
            verticalArrangement = Arrangement.Absolute.spacedBy(
                GalroTroTheme.dimensions.contentVerticalSpacingStandard,
            ),
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                modifier = Modifier,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // weight(1f) keeps the event info from pushing the edit icon out of the row.
                BulkTicketSaleEventInfoComposables.EventInfo(
                    modifier = Modifier.weight(1f),
                    props = props.eventInfoProps,
                    style = BulkTicketSaleEventInfoComposables.Style.Primary,
                )

                // The edit icon appears only once this event's props are loaded, so editing cannot
                // start from a placeholder.
                if (props.isLoaded()) {
                    IconButton(
                        onClick = onUserTappedEditFromSummary,
                        content = {
                            Icon(
                                imageVector = Icons.Filled.Edit,
                                contentDescription = null,
                            )
                        },
                    )
                }
            }

            // A flat card with a 1 dp primary border, matching the outlined payout button.
            Card(
                border = BorderStroke(1.dp, DesignSystemTheme.colors.borderPrimary),
                elevation = 0.dp,
                content = { BulkTicketSaleSummaryComposablesSummaryEventItemClosure1x2(props, eventIndex)() },
            )
        }
    }

    /**
     * Bottom area: a divider, an optional terms disclaimer, the main action button and, when
     * requested, the party confirmation dialog.
     */
    @Composable
    private fun Footer(
        props: BulkTicketSaleSummaryScreenProps.WithEvents,
        onNavigateToPendingScreen: () -> Unit,
    ) {
        // Local flag for the confirmation dialog. It is handed to the eligible-button click
        // closure and to the cancel and dismiss closures, which are the only code given write
        // access to it here.
        val showDialog = remember { mutableStateOf(false) }

        // The button is enabled only when props are loaded, so the placeholder action used while
        // loading is never reachable through a tap.
        val controlConfig = DesignSystemControlConfiguration.rememberControlConfiguration(enabled = props.isLoaded)

        // A per-variant button setup, so the single DesignSystemTextButton below can be driven by
        // whichever branch matches.
        data class ButtonConfig(
            val text: String,
            val style: DesignSystemButtonStyle,
            val onClick: () -> Unit,
            val leadingIconPainter: Painter?,
        )

        Column(
            modifier = Modifier
                .padding(
                    bottom = GalroTroTheme.dimensions.contentVerticalMargin,
                ),
            verticalArrangement = Arrangement.Absolute.spacedBy(GalroTroTheme.dimensions.contentVerticalSpacingStandard),
            horizontalAlignment = Alignment.Start,
        ) {
            DesignSystemDivider()

            // Unlike the marketplace disclaimer, the terms disclaimer is shimmered while loading.
            props.termsDisclaimer?.let { disclaimer ->
                DesignSystemText(
                    text = buildDesignSystemAnnotatedTextFromMarkdown(
                        markdown = disclaimer,
                        typestyle = DesignSystemTypography.Style.Text2,
                    ),
                    modifier = Modifier
                        .paddingHorizontalMargins()
                        .bulkShimmer(props.isLoading),
                    textAlign = TextAlign.Center,
                )
            }

            val buttonProps = props.loadedOrNull()?.buttonProps
            // buttonProps is null whenever props are not loaded, so the null branch covers loading
            // too. Adding a variant to BulkTicketSaleSummaryButtonProps forces a new branch here.
            val config: ButtonConfig = when (buttonProps) {
                is BulkTicketSaleSummaryButtonProps.EligibleToListTickets -> {
                    // Success style with a checkmark icon. The click closure gets props,
                    // buttonProps, the pending-screen callback and showDialog, so it can either
                    // open the dialog or navigate.
                    ButtonConfig(
                        text = pluralStringResource(
                            id = if (props.loadedOrNull()?.ticketQuantity == 1) {
                                com.galrotro.android.bulkticketsale.listing.view.R.plurals.bulk_list_ticket_on_marketplace
                            } else {
                                com.galrotro.android.bulkticketsale.listing.view.R.plurals.bulk_list_tickets_on_marketplace
                            },
                            count = props.loadedOrNull()?.requiredMarketplaceIds?.size ?: 1,
                        ),
                        style = DesignSystemButtonStyle.Success,
                        onClick = BulkTicketSaleSummaryComposablesFooterButtonConfigClosure1x1(
                            props,
                            buttonProps,
                            onNavigateToPendingScreen,
                            showDialog,
                        ),
                        leadingIconPainter = painterResource(id = com.galrotro.android.bulkticketsale.listing.view.R.drawable.ic_checkmark_circle),
                    )
                }

                is BulkTicketSaleSummaryButtonProps.NotEligibleToListTickets.IdentityVerificationRequired -> ButtonConfig(
                    text = stringResource(id = com.galrotro.android.bulkticketsale.listing.view.R.string.bulk_verify_identity),
                    style = DesignSystemButtonStyle.Secondary,
                    onClick = buttonProps.onClick,
                    leadingIconPainter = null,
                )

                is BulkTicketSaleSummaryButtonProps.NotEligibleToListTickets.MoreInformationRequired -> ButtonConfig(
                    text = stringResource(id = com.galrotro.android.bulkticketsale.listing.view.R.string.bulk_enter_payout_info),
                    style = DesignSystemButtonStyle.Secondary,
                    onClick = buttonProps.onClick,
                    leadingIconPainter = null,
                )

                // Loading and missing button props share an empty label and a closure with no
                // captured state. The shimmer hides the label, and the disabled configuration
                // blocks taps.
                BulkTicketSaleSummaryButtonProps.Loading,
                null,
                -> ButtonConfig(
                    text = "",
                    style = DesignSystemButtonStyle.Secondary,
                    onClick = BulkTicketSaleSummaryComposablesFooterButtonConfigClosure1x2,
                    leadingIconPainter = null,
                )
            }

            // Every variant draws the same full-width large button. The icon spec is built only
            // when the config carries a painter.
            DesignSystemTextButton(
                text = config.text,
                modifier = Modifier
                    .fillMaxWidth()
                    .paddingHorizontalMargins()
                    .bulkShimmer(props.isLoading),
                size = DesignSystemButtonSize.Large,
                style = config.style,
                configuration = controlConfig,
                leadingIcon = config.leadingIconPainter?.let { painter ->
                    DesignSystemButtonIconSpec.DefaultTint(painter)
                },
                onClick = config.onClick,
            )

            // The dialog needs both the flag and loaded props. If props go back to loading while
            // the flag is true, the dialog leaves the screen and returns once props load again,
            // since nothing here clears the flag.
            if (showDialog.value) {
                // The loaded value is captured by every dialog closure, so each callback sees the
                // same ticket quantity and data that the dialog text was built from.
                props.loadedOrNull()?.let { loaded ->
                    val confirmText = pluralStringResource(
                        com.galrotro.android.ui.R.plurals.sell_parties_confirmation_dialog_confirm_button_text,
                        loaded.ticketQuantity,
                    )
                    // The confirm label is computed once and passed both as the button text and to
                    // the confirm closure. The body uses ticketQuantity as both plural count and
                    // format argument.
                    DesignSystemConfirmationDialog(
                        titleText = stringResource(com.galrotro.android.ui.R.string.sell_parties_confirmation_dialog_title),
                        contentText = pluralStringResource(com.galrotro.android.ui.R.plurals.sell_parties_confirmation_dialog_body, loaded.ticketQuantity, loaded.ticketQuantity),
                        cancelButton = DesignSystemConfirmationDialogButton.Cancel(
                            text = stringResource(com.galrotro.android.ui.R.string.sg_cancel),
                            onClick = BulkTicketSaleSummaryComposablesFooterClosure1x3x1(loaded, showDialog),
                            isEnabled = true,
                        ),
                        confirmButton = DesignSystemConfirmationDialogButton.Confirm(
                            text = confirmText,
                            onClick = BulkTicketSaleSummaryComposablesFooterClosure1x3x2(
                                loaded,
                                confirmText,
                                onNavigateToPendingScreen,
                            ),
                            isEnabled = true,
                            style = DesignSystemButtonStyle.Primary,
                        ),
                        onShown = BulkTicketSaleSummaryComposablesFooterClosure1x3x3(loaded),
                        onDismissRequest = BulkTicketSaleSummaryComposablesFooterClosure1x3x4(loaded, showDialog),
                    )
                }
            }
        }
    }
}
