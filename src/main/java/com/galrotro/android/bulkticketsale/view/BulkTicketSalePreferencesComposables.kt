/*
 * Compose UI for the bulk ticket sale preferences modal: a nested navigation host whose entry
 * screen summarizes the quantity, split and payout choices, and whose sub-screens let the seller
 * change each one. PreferencesContent owns the NavHost and remembers the most recent loaded props,
 * then passes them with the current props to the graph builder. The entry screen accepts props in
 * any state and shimmers while loading, whereas the Quantity, Seats, Splits and Payout screens
 * require loaded props. Row clicks and back, close and done actions go to closure objects built
 * from the nav controller, the props and the callbacks. Shared private pieces draw the headers,
 * tappable rows and bordered option buttons.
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
 * Groups the modal's composables under one object; the public test tag is attached to the NavHost
 * so UI tests can locate the whole modal.
 */
public object BulkTicketSalePreferencesComposables {

    public const val TEST_TAG_PREFERENCES: String = "preferences_modal"

    /**
     * Hosts the preferences navigation graph starting at the EntryPoint route; the graph itself
     * comes from a builder closure that receives every argument plus the remembered last loaded
     * props.
     */
    @Composable
    public fun PreferencesContent(
        modifier: Modifier = Modifier,
        props: BulkPreferencesProps,
        preferencesNavController: NavHostController,
        allowClose: Boolean,
        closeAction: () -> Unit,
        onUserNavigatedBack: () -> Unit,
    ) {
        // Remembered across recompositions so the latest Loaded props outlive a later switch to a
        // non-loaded state; it stays null until the first Loaded props arrive.
        val lastLoadedState = remember { mutableStateOf<BulkPreferencesProps.Loaded?>(null) }
        val fullHeightModifier = Modifier.fillMaxHeight()
        // Written during composition, and only Loaded props overwrite it, so Loading props
        // arriving after Loaded leave the earlier value in place.
        if (props is BulkPreferencesProps.Loaded) {
            lastLoadedState.value = props
        }
        // The test tag is appended to the caller's modifier, so any modifiers the caller passes
        // still apply to the host.
        NavHost(
            navController = preferencesNavController,
            startDestination = BulkTicketSalePreferencesDestination.EntryPoint.route,
            modifier = modifier.testTag(TEST_TAG_PREFERENCES),
            builder = BulkTicketSalePreferencesComposablesPreferencesContentClosure(
                fullHeightModifier,
                props,
                preferencesNavController,
                allowClose,
                closeAction,
                onUserNavigatedBack,
                lastLoadedState
            )
        )
    }

    /**
     * Entry point listing the quantity, splits and payout preferences
     */
    @Composable
    public fun EntryPoint(
        modifier: Modifier = Modifier,
        props: BulkPreferencesProps,
        navController: NavHostController,
        allowClose: Boolean,
        closeAction: () -> Unit,
        onUserNavigatedBack: () -> Unit,
    ) {
        // A failed cast yields null, so every read below falls back: quantity 0, no maximum, no
        // split and no payout method.
        val preferences = props as? BulkPreferencesProps.Loaded
        // Zero while not loaded, which always selects the plain quantity plural below because the
        // "all" case needs more than one ticket.
        val selectedQuantity = preferences?.selectedQuantity ?: 0
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Header(
                props = props,
                allowClose = allowClose,
                closeAction = closeAction,
                onUserNavigatedBack = onUserNavigatedBack
            )

            DesignSystemDivider(
                modifier = Modifier.paddingHorizontalMargins()
            )

            // The quantity row is tappable only when more than one ticket could be chosen; with
            // maxQuantity 1 or unloaded props onClick is null, so the row gets no click modifier
            // and no chevron.
            PreferenceRow(
                onClick = if (
                    (preferences?.maxQuantity ?: 0) > 1
                ) {
                    BulkTicketSalePreferencesComposablesEntryPointClosure1x1(navController, preferences)
                } else {
                    null
                },
                label = stringResource(R.string.sg_quantity),
                value = if (selectedQuantity == (preferences?.maxQuantity
                        ?: 0) && selectedQuantity > 1
                ) {
                    pluralStringResource(
                        com.galrotro.android.bulkticketsale.listing.view.R.plurals.bulk_ticket_quantity_all,
                        selectedQuantity,
                        selectedQuantity
                    )
                } else {
                    pluralStringResource(
                        com.galrotro.android.bulkticketsale.listing.view.R.plurals.bulk_ticket_quantity,
                        selectedQuantity,
                        selectedQuantity
                    )
                },
                isLoading = props.isLoading(),
            )

            // Outside loading, the splits row and its divider appear only with both a selected
            // split and a non-empty list of options; otherwise both are omitted entirely.
            val selectedSplit = preferences?.selectedSplitOption
            val availableSplitOptions = preferences?.availableSplitOptions
            // While loading the splits row is always shown as a placeholder
            if (props.isLoading() || (selectedSplit != null && availableSplitOptions?.isNotNullOrEmpty() == true)) {

                DesignSystemDivider(
                    modifier = Modifier.paddingHorizontalMargins()
                )

                // Same tap rule as the quantity row, so splits can only be changed when more than
                // one ticket is available; without a selected split the value falls back to the
                // splits label itself.
                PreferenceRow(
                    onClick = if (
                        (preferences?.maxQuantity ?: 0) > 1
                    ) {
                        BulkTicketSalePreferencesComposablesEntryPointClosure1x2(navController, preferences)
                    } else {
                        null
                    },
                    label = stringResource(R.string.sg_splits),
                    value = selectedSplit?.label ?: stringResource(R.string.sg_splits),
                    isLoading = props.isLoading(),
                )
            }

            DesignSystemDivider(
                modifier = Modifier.paddingHorizontalMargins()
            )

            // Payout is tappable whenever props are loaded, regardless of quantity; a missing
            // payout method shows the required-field message in the critical color, marking the
            // preference as unset.
            PreferenceRow(
                onClick = preferences?.let {
                    BulkTicketSalePreferencesComposablesEntryPointClosure1x3(navController, it)
                },
                label = stringResource(com.galrotro.android.bulkticketsale.listing.view.R.string.bulk_payout_method),
                value = preferences?.selectedPayoutMethodType?.displayName ?: stringResource(R.string.sg_error_required_field),
                valueColor = if (preferences?.selectedPayoutMethodType != null) DesignSystemTypography.Color.Primary else DesignSystemTypography.Color.Critical,
                isLoading = props.isLoading(),
            )
        }
    }

    /**
     * Lists one row per quantity from minQuantity to maxQuantity inclusive under a header whose
     * back action is a closure over the controller, close callback and props; if minQuantity
     * exceeds maxQuantity the range is empty and no rows appear.
     */
    @Composable
    internal fun Quantity(
        modifier: Modifier = Modifier,
        props: BulkPreferencesProps.Loaded,
        navController: NavHostController,
        allowClose: Boolean,
        closeAction: () -> Unit,
        doneAction: (() -> Unit)? = null,
    ) {
        val quantityTitle = stringResource(R.string.sg_quantity)

        Column(modifier = modifier) {
            PreferenceHeader(
                title = quantityTitle,
                controller = navController,
                allowClose = allowClose,
                onUserNavigatedBack = BulkTicketSalePreferencesComposablesQuantityClosure1x1(navController, closeAction, props),
                closeAction = closeAction
            )

            // Only the list column scrolls; the header above it stays fixed.
            val scrollState = rememberScrollState()

            Column(
                modifier = Modifier.verticalScroll(scrollState),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {

                // For example, min 1 and max 4 gives rows for 1, 2, 3 and 4, with dividers after
                // the first three only.
                for (quantity in props.minQuantity..props.maxQuantity) {

                    // True only for quantities below the maximum while seat selection is enabled;
                    // with max 4, quantities 1 to 3 qualify and 4 does not, and with seat
                    // selection disabled none do.
                    val showsSeatSelection = (quantity < props.maxQuantity) && props.seatSelectionProps.seatSelectionEnabled

                    // Every quantity row is clickable, and its click closure receives the quantity
                    // and the seat-selection flag; the chevron appears only where that flag is
                    // true, and the value is empty so only the label shows.
                    PreferenceRow(
                        onClick = BulkTicketSalePreferencesComposablesQuantityClosure1x2x1(
                            props,
                            quantity,
                            showsSeatSelection,
                            navController,
                            doneAction,
                            closeAction
                        ),
                        label = pluralStringResource(
                            com.galrotro.android.bulkticketsale.listing.view.R.plurals.bulk_ticket_quantity,
                            quantity,
                            quantity
                        ),
                        value = "",
                        hideChevron = !showsSeatSelection,
                    )

                    // Skipping the divider after the last row avoids a trailing line under the
                    // list.
                    if (quantity != props.maxQuantity) {
                        DesignSystemDivider(
                            modifier = Modifier.paddingHorizontalMargins(),
                        )
                    }
                }
            }
        }
    }

    /**
     * Titled with the quantity plural of selectedQuantity; back navigation and body content come
     * from closures built from props, the controller and the close and done callbacks.
     */
    @Composable
    public fun Seats(
        modifier: Modifier = Modifier,
        props: BulkPreferencesProps.Loaded,
        navController: NavHostController,
        allowClose: Boolean,
        closeAction: () -> Unit,
        doneAction: (() -> Unit)? = null,
    ) {
        val title = pluralStringResource(
            com.galrotro.android.bulkticketsale.listing.view.R.plurals.bulk_ticket_quantity,
            props.selectedQuantity,
            props.selectedQuantity
        )
        // The content lambda builds a new closure object each time it runs and invokes it at once.
        PreferenceSection(
            modifier = modifier,
            title = title,
            controller = navController,
            onUserNavigatedBack = BulkTicketSalePreferencesComposablesSeatsClosure(navController, closeAction, props),
            allowClose = allowClose,
            closeAction = closeAction,
            content = { BulkTicketSalePreferencesComposablesSeatsClosure2(props, doneAction, navController, closeAction)() }
        )
    }

    /**
     * Unlike Quantity and Seats, the controller may be null here; with a null controller
     * PreferenceHeader shows no back arrow.
     */
    @Composable
    public fun Splits(
        modifier: Modifier = Modifier,
        props: BulkPreferencesProps.Loaded,
        controller: NavHostController?,
        allowClose: Boolean,
        closeAction: () -> Unit,
        doneAction: (() -> Unit)? = null,
    ) {
        val title = stringResource(R.string.sg_splits)
        // The back closure receives only the controller and props, not closeAction, while the
        // content closure also gets the done and close callbacks.
        PreferenceSection(
            modifier = modifier,
            title = title,
            controller = controller,
            onUserNavigatedBack = BulkTicketSalePreferencesComposablesSplitsClosure(controller, props),
            allowClose = allowClose,
            closeAction = closeAction,
            content = { BulkTicketSalePreferencesComposablesSplitsClosure2(props, doneAction, controller, closeAction)() }
        )
    }

    /**
     * Same shape as Splits: nullable controller, a back closure over the controller and props, and
     * a content closure that also receives the close and done callbacks.
     */
    @Composable
    public fun Payout(
        modifier: Modifier = Modifier,
        props: BulkPreferencesProps.Loaded,
        controller: NavHostController?,
        allowClose: Boolean,
        closeAction: () -> Unit,
        doneAction: (() -> Unit)? = null,
    ) {
        val title = stringResource(com.galrotro.android.bulkticketsale.listing.view.R.string.bulk_payout_method)
        PreferenceSection(
            modifier = modifier,
            title = title,
            controller = controller,
            onUserNavigatedBack = BulkTicketSalePreferencesComposablesPayoutClosure(controller, props),
            allowClose = allowClose,
            closeAction = closeAction,
            content = { BulkTicketSalePreferencesComposablesPayoutClosure2(props, controller, closeAction, doneAction)() }
        )
    }

    /**
     * Emits a title, an optional disclaimer and one bordered button per payout method straight
     * into the caller's layout, with no container of its own; every button shares the same
     * currency icon, and an empty list leaves only the text.
     */
    @Composable
    internal fun PayoutByCurrencyType(
        title: String,
        disclaimer: String?,
        currencyIconPainter: Painter?,
        payoutMethods: List<PrelistPayoutMethodType>,
        navController: NavHostController?,
        onUserSelectedPayout: (PrelistPayoutMethodType) -> Unit,
        closeAction: () -> Unit,
        doneAction: (() -> Unit)? = null,
    ) {
        DesignSystemText(
            text = title,
            style = DesignSystemTypography.Style.Text2Strong,
            color = DesignSystemTypography.Color.Primary,
        )

        // A null disclaimer emits nothing at all, not an empty line.
        if (disclaimer != null) {
            DesignSystemText(
                text = disclaimer,
                style = DesignSystemTypography.Style.Text2,
                color = DesignSystemTypography.Color.Secondary,
            )
        }

        // Each button's click closure captures the selection callback, that payout method, the
        // done and close callbacks and the controller.
        payoutMethods.forEach { payoutMethod ->
            PreferenceButton(
                onClick = BulkTicketSalePreferencesComposablesPayoutByCurrencyTypeClosure1x1(
                    onUserSelectedPayout,
                    payoutMethod,
                    doneAction,
                    navController,
                    closeAction
                ),
                title = payoutMethod.displayName,
                iconPainter = currencyIconPainter,
            )
        }
    }

    /**
     * Top bar of the entry screen: a Back button, a centered title and a Done button, plus an
     * explanation and a divider when the props cover more than one event.
     */
    @Composable
    private fun Header(
        modifier: Modifier = Modifier,
        props: BulkPreferencesProps,
        allowClose: Boolean,
        closeAction: () -> Unit,
        onUserNavigatedBack: () -> Unit,
    ) {
        // Width in pixels, zero until measured; both buttons' size-change callbacks receive this
        // same state.
        val backButtonColumnWidth = remember { mutableIntStateOf(0) }
        // Needed to convert the measured pixel width into dp.
        val context = LocalContext.current
        Column(modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start) {

            Row(
                modifier = Modifier
                    .paddingHorizontalMargins()
                    .paddingVerticalMargins(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
            ) {
                // Both buttons share the measured width so the title stays centered
                DesignSystemTextButton(
                    modifier = Modifier
                        .placeConditionally(!allowClose)
                        .onSizeChanged(remember { BulkTicketSalePreferencesComposablesHeaderClosure1x1x1x1(backButtonColumnWidth) })
                        .then(if (backButtonColumnWidth.intValue > 0) Modifier.width(backButtonColumnWidth.intValue.pxToDp(context).dp) else Modifier),
                    style = DesignSystemButtonStyle.Secondary,
                    size = DesignSystemButtonSize.Small,
                    onClick = onUserNavigatedBack,
                    text = stringResource(R.string.sg_back),
                )

                // Weight 1 gives the title all space left between the two buttons, and equal
                // button widths keep it centered.
                DesignSystemText(
                    modifier = Modifier.weight(1f),
                    text = stringResource(com.galrotro.android.bulkticketsale.listing.view.R.string.bulk_set_your_preferences),
                    style = DesignSystemTypography.Style.Text1Strong,
                    color = DesignSystemTypography.Color.Primary,
                    textAlign = TextAlign.Center,
                )

                // Done is always laid out, with its control configuration derived from allowClose;
                // it applies the same shared-width rule as Back.
                DesignSystemTextButton(
                    modifier = Modifier
                        .onSizeChanged(remember { BulkTicketSalePreferencesComposablesHeaderClosure1x1x2x1(backButtonColumnWidth) })
                        .then(if (backButtonColumnWidth.intValue > 0) Modifier.width(backButtonColumnWidth.intValue.pxToDp(context).dp) else Modifier),
                    configuration = DesignSystemControlConfiguration.rememberControlConfiguration(
                        (allowClose)
                    ),
                    style = DesignSystemButtonStyle.Secondary,
                    size = DesignSystemButtonSize.Small,
                    onClick = closeAction,
                    text = stringResource(R.string.sg_done),
                )
            }

            // The explanation and its full-width divider appear only when eventCount exceeds 1.
            if (props.eventCount > 1) {
                DesignSystemDivider()

                DesignSystemText(
                    modifier = Modifier.paddingLayoutMargins(),
                    text = stringResource(com.galrotro.android.bulkticketsale.listing.view.R.string.bulk_set_your_preferences_explanation),
                    style = DesignSystemTypography.Style.Text1,
                    color = DesignSystemTypography.Color.Secondary,
                )
            }
        }
    }

    /**
     * Stacks the shared header above the caller's content in a top-aligned column; Seats, Splits
     * and Payout render through it.
     */
    @Composable
    private fun PreferenceSection(
        modifier: Modifier = Modifier,
        title: String,
        controller: NavHostController?,
        onUserNavigatedBack: () -> Unit,
        allowClose: Boolean,
        closeAction: () -> Unit,
        content: @Composable () -> Unit
    ) {
        Column(modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start) {

            PreferenceHeader(
                title = title,
                controller = controller,
                allowClose = allowClose,
                closeAction = closeAction,
                onUserNavigatedBack = onUserNavigatedBack
            )

            content()
        }
    }

    /**
     * The 48 dp boxes on both sides are laid out even when empty, so the title stays centered
     * whether or not the back or close icon is shown.
     */
    @Composable
    private fun PreferenceHeader(
        title: String,
        controller: NavHostController?,
        allowClose: Boolean,
        closeAction: () -> Unit,
        onUserNavigatedBack: () -> Unit,
    ){
        Row(modifier = Modifier,
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start) {

            Box(modifier = Modifier.size(48.dp), contentAlignment = Alignment.TopStart) {
                // The back arrow appears only when the controller has a previous back stack entry,
                // so a null controller or the graph's first screen shows none.
                if (controller?.previousBackStackEntry != null) {
                    IconButton(
                        onClick = onUserNavigatedBack,
                        content = {
                            Icon(
                                painter = painterResource(R.drawable.sg_ic_arrow_back_white_24dp),
                                contentDescription = null,
                                tint = DesignSystemTheme.colors.iconPrimaryHover,
                            )
                        }
                    )
                }
            }

            DesignSystemText(
                modifier = Modifier.weight(1f),
                text = title,
                style = DesignSystemTypography.Style.Text1Strong,
                textAlign = TextAlign.Center,
                )

            Box(modifier = Modifier.size(48.dp), contentAlignment = Alignment.TopStart) {
                // The close icon appears only when closing is allowed; otherwise the box stays as
                // empty padding.
                if (allowClose) {
                    IconButton(
                        onClick = closeAction,
                        content = {
                            Icon(
                                painter = painterResource(id = R.drawable.sg_ic_close_24dp),
                                contentDescription = null,
                                tint = DesignSystemTheme.colors.iconPrimaryHover
                            )
                        }
                    )
                }
            }
        }
        // Emitted after the Row rather than inside it, so it lands in the caller's column beneath
        // the header.
        DesignSystemDivider()
    }

    /**
     * Shows a label on the left and a right-aligned value with an optional chevron; a null onClick
     * leaves the row inert and without a chevron, and isLoading applies the bulk shimmer to label,
     * value and chevron.
     */
    @Composable
    private fun PreferenceRow(
        onClick: (() -> Unit)?,
        label: String,
        value: String,
        valueColor: DesignSystemTypography.Color = DesignSystemTypography.Color.Primary,
        isLoading: Boolean = false,
        hideChevron: Boolean = false
    ){
        Box(
            modifier = onClick?.let {
                Modifier.clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = LocalIndication.current,
                    role = Role.Button,
                    onClick = onClick
                )
            } ?: Modifier,
        ) {
            Row(
                modifier = Modifier
                    .paddingLayoutMargins()
                    .fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
            ) {
                DesignSystemText(
                    modifier = Modifier.bulkShimmer(isLoading),
                    text = label,
                    style = DesignSystemTypography.Style.Text1Strong,
                    color = DesignSystemTypography.Color.Primary,
                )

                // The inner row takes the remaining width after the label and right-aligns its
                // children with the theme's horizontal spacing between them.
                Row(
                    modifier = Modifier
                        .weight(1f)
                        .padding(start = GalroTroTheme.dimensions.contentHorizontalSpacing),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Absolute.spacedBy(
                        GalroTroTheme.dimensions.contentHorizontalSpacing,
                        Alignment.End
                    )
                ) {

                    // Weight without fill caps a long value at the space left beside the chevron,
                    // while a short value keeps its natural width.
                    DesignSystemText(
                        modifier = Modifier
                            .weight(1f, fill = false)
                            .bulkShimmer(isLoading),
                        text = value,
                        style = DesignSystemTypography.Style.Text2,
                        color = valueColor,
                        textAlign = TextAlign.End,
                    )

                    // The chevron needs both a click handler and hideChevron false; Quantity rows
                    // use hideChevron to mark quantities that do not lead to seat selection.
                    if (onClick != null && !hideChevron) {
                        Icon(
                            painter = painterResource(R.drawable.sg_ic_chevron_right),
                            contentDescription = null,
                            modifier = Modifier.bulkShimmer(isLoading),
                            tint = DesignSystemTheme.colors.borderPrimary,
                        )
                    }
                }
            }
        }
    }

    /**
     * Bordered, rounded, clickable option with an optional leading icon, an optional annotation
     * beside the title and an optional subtitle below it.
     */
    @Composable
    internal fun PreferenceButton(
        onClick: () -> Unit,
        title: String,
        annotationText: String? = null,
        subtitle: String? = null,
        iconPainter: Painter? = null,
    ) {
        // Clipping comes before border and clickable so the press indication stays inside the
        // rounded button shape.
        Box(
            modifier = Modifier
                .clip(DesignSystemTheme.shapes.buttonMedium)
                .border(
                    1.dp,
                    DesignSystemTheme.colors.borderPrimary,
                    DesignSystemTheme.shapes.buttonMedium
                )
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = LocalIndication.current,
                    role = Role.Button,
                    onClick = onClick
                )
        ) {
            Row(
                modifier = Modifier
                    .paddingLayoutMargins()
                    .fillMaxWidth(),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Absolute.spacedBy(
                    GalroTroTheme.dimensions.contentHorizontalSpacing
                )
            ) {
                // With top alignment the icon is pushed down by the dp equivalent of 1 sp, so the
                // offset scales with the user's font size.
                if (iconPainter != null) {
                    Image(
                        painter = iconPainter,
                        contentDescription = null,
                        modifier = Modifier.padding(top = with(LocalDensity.current) { 1.sp.toDp() })
                    )
                }

                Column {
                    Row(
                        horizontalArrangement = Arrangement.Absolute.spacedBy(
                            GalroTroTheme.dimensions.contentHorizontalSpacing
                        )
                    ) {
                        DesignSystemText(
                            text = title,
                            style = DesignSystemTypography.Style.Text1Strong,
                            color = DesignSystemTypography.Color.Primary,
                        )

                        if (annotationText != null) {
                            DesignSystemText(
                                text = annotationText,
                                style = DesignSystemTypography.Style.Text2,
                                color = DesignSystemTypography.Color.Secondary,
                            )
                        }
                    }
                    // A null subtitle leaves the column with just the title row.
                    if (subtitle != null) {
                        DesignSystemText(
                            text = subtitle,
                            style = DesignSystemTypography.Style.Text2,
                            color = DesignSystemTypography.Color.Primary,
                        )
                    }
                }
            }
        }
    }
}
