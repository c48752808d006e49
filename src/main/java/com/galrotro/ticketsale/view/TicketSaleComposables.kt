/*
 * Renders the ticket sale screen from a TicketSaleProps value. Until the props are initialized it
 * draws nothing; after that it shows a scaffold whose body is either an outcome or failure screen,
 * chosen by the navigation props, or the scrollable sale form. The form stacks the event info, the
 * form fields and a next-steps section. That section picks between a listing button and prompts
 * for more information or identity verification, based on the requirements props. Interaction
 * flows back out through callbacks held in the props, such as back navigation, lifecycle events,
 * listing creation and the parties confirmation dialog.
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

object TicketSaleComposables {
    /**
     * Any props other than Initialized render nothing at all, not even the top bar. Back handling,
     * lifecycle forwarding and the confirmation dialog are attached here, outside the scaffold
     * body, so they apply whichever body is shown.
     */
    @Composable
    fun TicketSaleScaffold(
        props: TicketSaleProps
    ) {
        if (props !is TicketSaleProps.Initialized) return

        // System back is intercepted only while backNavigationEnabled is true, and then it goes
        // through the same callback as the toolbar arrow; when it is false, back falls through to
        // the next handler.
        BackHandler(
            enabled = props.navigationProps.backNavigationEnabled,
            onBack = { props.navigationProps.onNavigationIconTapped() }
        )

        // Passes each lifecycle event reported by OnLifecycleEvent on to the props; the owner
        // argument is ignored.
        OnLifecycleEvent { _, event -> props.onLifecycleEventChanged(event) }

        // Status bar and IME padding keep the content clear of the status bar and of the soft
        // keyboard while it is open.
        Scaffold(
            modifier = Modifier
                .fillMaxSize()
                .statusBarsPadding()
                .imePadding()
                .background(color = DesignSystemTheme.colors.backgroundPrimary),
            topBar = {
                TopAppBar(
                    title = {},
                    navigationIcon = {
                        IconButton(onClick = { props.navigationProps.onNavigationIconTapped() }) {
                            Icon(imageVector = Icons.Default.ArrowBack, contentDescription = null)
                        }
                    }
                )
            },
            content = {
                // the listing's outcome, or a failed load, takes the form's place
                when (val navigationProps = props.navigationProps) {
                    is TicketSaleNavigationProps.ListingCreatedSuccessfully -> TicketSaleSuccessComposables.SuccessScreen(navigationProps)
                    is TicketSaleNavigationProps.FailedToCreateListing -> TicketSaleFailureComposables.FailedToListTicketsScreen(navigationProps)
                    is TicketSaleNavigationProps.FailedToLoadPrelistInfo -> TicketSaleFailureComposables.FailedToLoadPrelistInfoScreen(navigationProps)
                    else -> TicketSaleContent(props)
                }
            }
        )

        // The dialog appears only when the quantity has loaded and the props ask for it; the smart
        // cast on quantityProps is what makes quantity readable here. Confirm calls
        // onCreateListing directly, so confirming creates the listing, while cancel calls the
        // dismissal callback.
        if (props.quantityProps is TicketSaleQuantityProps.Loaded && props.showPartiesConfirmation) {
            val quantity = props.quantityProps.quantity
            // The title is fixed text, while the body and the confirm label use plurals keyed by
            // the quantity, e.g. a quantity of 1 selects the singular form. onDismissRequest does
            // nothing, so tapping outside or pressing back leaves the dialog open and only its two
            // buttons close it.
            DesignSystemConfirmationDialog(
                titleText = stringResource(id = SGUiR.string.sell_parties_confirmation_dialog_title),
                contentText = pluralStringResource(
                    id = SGUiR.plurals.sell_parties_confirmation_dialog_body,
                    count = quantity
                ),
                cancelButton = DesignSystemConfirmationDialogButton.Cancel(
                    text = stringResource(id = SGUiR.string.sg_cancel),
                    onClick = props.onPartiesConfirmationDismissed,
                    true
                ),
                confirmButton = DesignSystemConfirmationDialogButton.Confirm(
                    text = pluralStringResource(
                        id = SGUiR.plurals.sell_parties_confirmation_dialog_confirm_button_text,
                        count = quantity
                    ),
                    onClick = props.onCreateListing,
                    true,
                    DesignSystemButtonStyle.Primary
                ),
                onDismissRequest = {}
            )
        }
    }

    @Composable
    private fun Loading() {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            CircularProgressIndicator()
        }
    }

    /**
     * Everything scrolls as one column. The info header and the form sit together in an inner
     * column, split by a divider, and the next-steps section follows a second divider, with layout
     * margins around the whole.
     */
    @Composable
    private fun TicketSaleContent(
        props: TicketSaleProps.Initialized
    ) {
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .paddingLayoutMargins()
        ) {
            Column {
                TicketSaleComposables.TicketSaleInfo(props.ticketInfoProps)
                DesignSystemDivider(modifier = Modifier.padding(vertical = DesignSystemTheme.dimensions.contentVerticalSpacingStandard))
                TicketSaleFormComposables.TicketSaleForm(props)
            }

            DesignSystemDivider(modifier = Modifier.paddingVerticalContentStandard())
            TicketSaleComposables.NextStepsSection(props.requirementsProps)
        }
    }

    /**
     * Each of the three lines is optional: a null value skips its line instead of leaving a blank
     * row, and spacedBy only separates the lines that are present.
     */
    @Composable
    fun TicketSaleInfo(
        props: TicketSaleInfoProps
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(DesignSystemTheme.dimensions.contentVerticalSpacingSmall)
        ) {
            // The title line uses the strong style; the schedule and ticket meta below use smaller
            // styles with secondary and tertiary colors.
            props.titleMetadata
                ?.run { singleLineDisplayText(LocalContext.current.resources) }
                ?.let {
                    DesignSystemText(
                        text = it,
                        style = DesignSystemTypography.Style.Text1Strong
                    )
                }

            props.schedule
                ?.run { getFormattedLocalDatetime(LocalContext.current) }
                ?.let {
                    DesignSystemText(
                        text = it,
                        style = DesignSystemTypography.Style.Text3,
                        color = DesignSystemTypography.Color.Secondary
                    )
                }

            props.ticketMetaList
                ?.run { displayValue(LocalContext.current.resources) }
                ?.let {
                    DesignSystemText(
                        text = it,
                        style = DesignSystemTypography.Style.Text4,
                        color = DesignSystemTypography.Color.Tertiary
                    )
                }
        }
    }

    /**
     * Chooses the lower section from the requirements state. PayoutRequirementsSatisfied shows
     * optional line items and the listing button. MoreInformationRequired and
     * IdentityVerificationRequired each show a titled prompt with an outlined continue button. Any
     * other subtype renders nothing. While isLoading is set, the shown content gets a shimmer
     * modifier but stays in place.
     */
    @Composable
    fun NextStepsSection(
        props: TicketSaleRequirementsProps
    ) = when (props) {
        is TicketSaleRequirementsProps.PayoutRequirementsSatisfied -> {
            // The line items and the spacer after them are skipped when the list is empty, so the
            // button then follows the divider directly.
            if (props.lineItemsProps.lineItems.isNotEmpty()) {
                TicketSaleLineItemsComposables.TicketSaleLineItems(
                    modifier = if (props.isLoading) Modifier.shimmer() else Modifier,
                    props = props.lineItemsProps
                )
                Spacer(modifier = Modifier.height(DesignSystemTheme.dimensions.contentVerticalSpacingStandard))
            }

            // The shimmer is appended with then, after fillMaxWidth. enabled comes only from
            // buttonEnabled, so loading alone does not disable the button.
            Button(
                modifier = Modifier
                    .fillMaxWidth()
                    .then(if (props.isLoading) Modifier.shimmer() else Modifier),
                onClick = props.onCreateListing,
                enabled = props.buttonEnabled,
                elevation = null,
                contentPadding = PaddingValues(vertical = DesignSystemTheme.dimensions.contentVerticalSpacingStandard),
                content = {
                    Text(text = props.buttonText)
                }
            )
        }

        is TicketSaleRequirementsProps.MoreInformationRequired -> {
            // The subtitle is a string resource with the seller requirements support URL
            // substituted into it, then parsed as markdown in the Text3 style.
            NextStepsButton(
                modifier = if (props.isLoading) Modifier.shimmer() else Modifier,
                title = stringResource(id = R.string.sell_tax_threshold_reached_title),
                subtitle = buildDesignSystemAnnotatedTextFromMarkdown(
                    markdown = stringResource(
                        id = R.string.sell_tax_threshold_reached_subtitle,
                        Constants.Urls.SUPPORT_SELLER_REQUIREMENTS
                    ),
                    typestyle = DesignSystemTypography.Style.Text3
                ),
                buttonText = stringResource(id = SGUiR.string.sg_continue),
                onContinueClicked = props.onMoreInformationRequired
            )
        }

        is TicketSaleRequirementsProps.IdentityVerificationRequired -> {
            // Unlike the tax prompt, this subtitle is built from inline spans (normal, bold,
            // normal) rather than from a string resource, and it uses Text2 instead of Text3.
            NextStepsButton(
                modifier = if (props.isLoading) Modifier.shimmer() else Modifier,
                title = stringResource(id = R.string.sell_identity_verification_required_title),
                subtitle = buildDesignSystemAnnotatedText(
                    typestyle = DesignSystemTypography.Style.Text2,
                    computeSpans = {
                        normal { "Before your listing can go live, we need to confirm your identity. It only takes " }

                        bold { "a few minutes" }

                        normal { " and keeps every sale secure." }
                    }
                ),
                buttonText = stringResource(id = R.string.sell_get_verified),
                onContinueClicked = props.onIdentityVerificationRequired
            )
        }

        else -> Unit
    }

    /**
     * Label of the listing button: update wording while editing a listing, list wording otherwise,
     * in the plural form for the quantity being listed.
     */
    private val TicketSaleRequirementsProps.PayoutRequirementsSatisfied.buttonText: String
        /**
         * quantity is passed both as the plural selector and as the format argument, so a quantity
         * of 3 picks the plural form and also fills 3 into the text.
         */
        @Composable get() = pluralStringResource(
            id = if (isEditingListing) R.plurals.update_tickets_button_text else R.plurals.list_tickets_button_text,
            count = quantity,
            quantity
        )

    /**
     * Shared layout for the requirement prompts: title, subtitle, spacing, then a full-width
     * outlined button. The modifier goes only on the outer column, so a shimmer covers the whole
     * block, while the button keeps its own full-width modifier.
     */
    @Composable
    fun NextStepsButton(
        modifier: Modifier = Modifier,
        title: String,
        subtitle: DesignSystemAnnotatedText,
        buttonText: String,
        onContinueClicked: () -> Unit
    ) {
        Column(modifier = modifier) {
            DesignSystemText(
                text = title,
                style = DesignSystemTypography.Style.Text3Strong
            )
            DesignSystemText(text = subtitle)
            Spacer(modifier = Modifier.height(DesignSystemTheme.dimensions.contentVerticalSpacingStandard))
            OutlinedButton(
                modifier = Modifier.fillMaxWidth(),
                onClick = onContinueClicked,
                elevation = null,
                contentPadding = PaddingValues(vertical = DesignSystemTheme.dimensions.contentVerticalSpacingStandard),
                content = {
                    Text(text = buttonText)
                }
            )
        }
    }

    // Runs the body only when the value is of type T
    @Composable
    inline fun <reified T> IfIsInstance(
        value: Any?,
        body: @Composable (T) -> Unit
    ) {
        // The is check on T works at runtime only because the function is inline with a reified T;
        // inside the branch, value is smart-cast to T for body. With a null value, body runs only
        // when T is a nullable type.
        if (value is T) {
            body(value)
        }
    }
}
