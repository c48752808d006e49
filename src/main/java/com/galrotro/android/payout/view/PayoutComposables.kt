/*
 * Builds the payout setup screen in Compose: a scaffold with a toolbar and a scrolling column
 * holding an optional bank error alert, the current input section and an optional general error
 * alert, plus shared header, button and dropdown pieces. All state comes in through
 * PayoutProps.Initialized, and the private extension properties at the end turn those props into
 * toolbar text, the navigation icon and optional alert content. Scaffold reaches
 * PayoutInputScreenRouting through inputContent. The routing shows one section chosen by
 * currentInputSection and slides between sections in a direction asked of the navigator. When
 * showGeneralError turns true, a toast is shown and the hosting Activity is finished.
 */
package com.galrotro.android.payout.view

import android.app.Activity
import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.background
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.galrotro.android.design.abi.theme.DesignSystemTheme
import com.galrotro.android.design.abi.theme.DesignSystemTypography
import com.galrotro.android.design.abi.theme.DesignSystemTypography.Style
import com.galrotro.android.design.compose.component.text.buildDesignSystemAnnotatedTextFromMarkdown
import com.galrotro.android.design.compose.component.text.DesignSystemText
import com.galrotro.android.design.compose.component.composite.DesignSystemToolbar
import com.galrotro.android.design.compose.component.composite.DesignSystemToolbarNavigationType
import com.galrotro.android.design.compose.component.unstable.DesignSystemAlert
import com.galrotro.android.design.compose.component.unstable.DesignSystemAlertStyle
import com.galrotro.android.payout.presentation.PayoutNavigator
import com.galrotro.android.payout.presentation.props.PayoutInputSection
import com.galrotro.android.payout.presentation.props.PayoutProps
import com.galrotro.contract.navigation.destination.PayoutCountry
import androidx.compose.ui.text.input.VisualTransformation
import com.galrotro.android.design.compose.preview.SgPreview
import com.galrotro.android.payout.presentation.props.InputSectionProps
import com.galrotro.android.sdk.payout.ApiDrivenError
import java.util.Date

/**
 * Holds the composables for the payout flow. The constants are tags that testTag attaches so tests
 * can find nodes, and changing a value changes what those lookups match.
 */
object PayoutComposables {
    const val TEST_TAG_CONTENT_CONTAINER: String = "payout_content_container"
    const val TEST_TAG_CONTINUE: String = "payout_continue"
    const val TEST_TAG_COUNTRY_DROPDOWN: String = "payout_country_dropdown"
    const val TEST_TAG_COUNTRY_DROPDOWN_ITEM: String = "payout_country_dropdown_item"
    const val TEST_TAG_LOADING_INDICATOR: String = "payout_loading_indicator"
    const val TEST_TAG_STRIPE_CHECKBOX: String = "payout_stripe_checkbox"
    const val TEST_TAG_TAX_ASSERTION_CHECKBOX: String = "payout_tax_assertion_checkbox"

    /**
     * Lays out the whole screen from one props snapshot. The content column shows three parts in a
     * fixed order: the bank error alert, the routed input sections and the general error alert.
     * Each alert is composed only when its extension property returns a non-null lambda.
     */
    @Composable
    fun Scaffold(props: PayoutProps.Initialized) {
        // props tracking as variable so back press handler is always up to date
        var backButtonEnabled = props.backButtonEnabled
        // While backButtonEnabled is false, this handler does not take the system back press. When
        // it is true, the press is routed to props.onBackPress, the same callback the toolbar icon
        // uses.
        BackHandler(
            enabled = backButtonEnabled,
            onBack = { props.onBackPress() }
        )

        // The scaffold pads for the status bar and the keyboard, so the form stays above the soft
        // keyboard when a field is focused. Its content padding is applied before the column's own
        // vertical margin.
        Scaffold(
            modifier = Modifier
                .fillMaxSize()
                .statusBarsPadding()
                .imePadding()
                .background(color = DesignSystemTheme.colors.backgroundPrimary),
            topBar = {
                DesignSystemToolbar(
                    toolbarText = stringResource(props.toolbar),
                    navigationType = props.toolbarNavigationType,
                    navigationClicked = props.toolbarAction
                )
            },
            content = { padding ->
                Column(
                    horizontalAlignment = Alignment.Start,
                    verticalArrangement = Arrangement.spacedBy(
                        DesignSystemTheme.dimensions.contentVerticalSpacingStandard
                    ),
                    modifier = Modifier
                        .verticalScroll(rememberScrollState())
                        .padding(padding)
                        .padding(contentPadding())
                        .fillMaxWidth()
                ) {
                    // display errors above input form
                    props.errorProps.errorContent?.invoke()

                    // display input content
                    props.inputContent(props)

                    // show payout error tooltip at the bottom of the screen
                    props.generalErrorProps.tooltipContent?.invoke()
                }
            }
        )

        // show timeout error & force finish
        val context = LocalContext.current
        // stringResource is a composable call, so the text is read here during composition; it
        // cannot be read inside the effect's coroutine.
        val genericErrorText = stringResource(id = com.galrotro.android.ui.R.string.sg_error_network_issue)
        // The effect restarts whenever showGeneralError changes and acts only on true. A true
        // value shows the toast once and then finishes the Activity. If the context is not an
        // Activity, the safe cast yields null and only the toast appears.
        LaunchedEffect(key1 = props.generalErrorProps.showGeneralError) {
            if (props.generalErrorProps.showGeneralError) {
                Toast.makeText(
                    context,
                    genericErrorText,
                    Toast.LENGTH_LONG
                ).show()

                (context as? Activity)?.finish()
            }
        }
    }

    /**
     * Composes all six sections inside AnimatedVisibility blocks; only the block matching
     * currentInputSection is visible. The caller's modifier is applied to every section column,
     * together with that section's own scroll state.
     */
    @Composable
    fun PayoutInputScreenRouting(
        modifier: Modifier,
        props: PayoutProps.Initialized
    ) {
        // The scroll states are hoisted out of the AnimatedVisibility blocks. Hidden content
        // leaves composition once its exit finishes, so a state remembered inside a block would
        // reset, while these keep each section's scroll position when the user returns to it.
        val entityScroll = rememberScrollState()
        val bankScroll = rememberScrollState()
        val businessScroll = rememberScrollState()
        val addressScroll = rememberScrollState()
        val personalScroll = rememberScrollState()

        // state to track current screen and determine if transition is forwards or backwards
        var previousInputSection by remember { mutableStateOf(props.currentInputSection) }
        // Starts as FORWARD, but the first section is already visible on entry and does not slide
        // in. The value matters only from the first section change onward.
        var offsetMultiplier by remember { mutableStateOf(PayoutNavigator.Direction.FORWARD.offsetMultiplier) }

        // Runs during composition, before the AnimatedVisibility blocks read offsetMultiplier, so
        // the transition for this change already uses the new direction. Updating
        // previousInputSection right away means the comparison is true only once for each change.
        if (previousInputSection != props.currentInputSection) {
            // The navigator decides whether moving from the old section to the new one counts as
            // forward or backward. That direction's multiplier sets the sign of the slide offsets.
            val direction = props.navigator.direction(previousInputSection, props.currentInputSection)
            previousInputSection = props.currentInputSection
            offsetMultiplier = direction.offsetMultiplier
        }

        // This runs again each time the section changes. requestFocus throws when the requester is
        // not attached to a composed node, for example while the target section is still animating
        // in. In that case focus is cleared instead, and the exception is swallowed.
        // Both come from the composition, so they are read here and not inside the effect.
        val focusRequester = remember { FocusRequester() }
        // Read during composition because composition locals are not available inside the effect's
        // coroutine.
        val focusManager = LocalFocusManager.current
        LaunchedEffect(props.currentInputSection) {
            // make sure to bring attention to the top of the content container on navigation
            // clearFocus prevents field auto focus when navigating into input screen
            runCatching { focusRequester.requestFocus() }
                .onFailure { focusManager.clearFocus() }
        }

        // The box is the focus target, so focus lands on the container and not on a text field of
        // the section that slides in. It also carries the content-container tag.
        Box(modifier = Modifier.testTag(TEST_TAG_CONTENT_CONTAINER).focusRequester(focusRequester).focusable()) {
            // Each offset lambda is remembered once but reads the offsetMultiplier state when the
            // animation calls it, so it follows later direction changes. For a width of 1080 px
            // and a multiplier m, the entering section starts at 1080·m and the leaving one ends
            // at -1080·m. Both therefore move the same way, and the sign of m picks left or right.
            AnimatedVisibility(
                visible = props.currentInputSection == PayoutInputSection.ENTITY_TYPE,
                enter = slideInHorizontally(initialOffsetX = remember { { fullWidth: Int -> fullWidth * offsetMultiplier } }),
                exit = slideOutHorizontally(targetOffsetX = remember { { fullWidth: Int -> -fullWidth * offsetMultiplier } }),
            ) {
                Column(
                    modifier = modifier.verticalScroll(entityScroll),
                    horizontalAlignment = Alignment.Start,
                    verticalArrangement = Arrangement.spacedBy(
                        DesignSystemTheme.dimensions.contentVerticalSpacingStandard
                    ),
                ) {
                    // The entity section is drawn through the entityContent extension, which
                    // passes in the section's own props.
                    props.entityContent(props)
                }
            }

            AnimatedVisibility(
                visible = props.currentInputSection == PayoutInputSection.BANK_ACCOUNT,
                enter = slideInHorizontally(initialOffsetX = remember { { fullWidth: Int -> fullWidth * offsetMultiplier } }),
                exit = slideOutHorizontally(targetOffsetX = remember { { fullWidth: Int -> -fullWidth * offsetMultiplier } }),
            ) {
                Column(
                    modifier = modifier.verticalScroll(bankScroll),
                    horizontalAlignment = Alignment.Start,
                    verticalArrangement = Arrangement.spacedBy(
                        DesignSystemTheme.dimensions.contentVerticalSpacingStandard
                    ),
                ) {
                    // The bank screen gets the next-press and country-change callbacks directly,
                    // so it advances the flow and switches country forms itself.
                    BankInformationComposables.BankScreen(props.bankAccountProps, props.onNextPress, props.onChangeCountrySelection)
                }
            }

            AnimatedVisibility(
                visible = props.currentInputSection == PayoutInputSection.BUSINESS_INFORMATION,
                enter = slideInHorizontally(initialOffsetX = remember { { fullWidth: Int -> fullWidth * offsetMultiplier } }),
                exit = slideOutHorizontally(targetOffsetX = remember { { fullWidth: Int -> -fullWidth * offsetMultiplier } }),
            ) {
                Column(
                    modifier = modifier.verticalScroll(businessScroll),
                    horizontalAlignment = Alignment.Start,
                    verticalArrangement = Arrangement.spacedBy(
                        DesignSystemTheme.dimensions.contentVerticalSpacingStandard
                    ),
                ) {
                    // The business form receives the personal information props as well as its
                    // own.
                    BusinessInformationComposables.BusinessInformationForm(props.businessInformationProps, props.personalInformationProps)
                }
            }

            AnimatedVisibility(
                visible = props.currentInputSection == PayoutInputSection.PERSONAL_ADDRESS,
                enter = slideInHorizontally(initialOffsetX = remember { { fullWidth: Int -> fullWidth * offsetMultiplier } }),
                exit = slideOutHorizontally(targetOffsetX = remember { { fullWidth: Int -> -fullWidth * offsetMultiplier } }),
            ) {
                Column(
                    modifier = modifier.verticalScroll(addressScroll),
                    horizontalAlignment = Alignment.Start,
                    verticalArrangement = Arrangement.spacedBy(
                        DesignSystemTheme.dimensions.contentVerticalSpacingStandard
                    ),
                ) {
                    PersonalAddressComposables.PersonalAddressInput(props.personalAddressProps)
                }
            }

            AnimatedVisibility(
                visible = props.currentInputSection == PayoutInputSection.PERSONAL_INFORMATION,
                enter = slideInHorizontally(initialOffsetX = remember { { fullWidth: Int -> fullWidth * offsetMultiplier } }),
                exit = slideOutHorizontally(targetOffsetX = remember { { fullWidth: Int -> -fullWidth * offsetMultiplier } }),
            ) {
                Column(
                    modifier = modifier.verticalScroll(personalScroll),
                    horizontalAlignment = Alignment.Start,
                    verticalArrangement = Arrangement.spacedBy(
                        DesignSystemTheme.dimensions.contentVerticalSpacingStandard
                    ),
                ) {
                    PersonalInformationComposables.PersonalInformationInput(props.personalInformationProps)
                }
            }

            // The submit step ignores the navigation direction. The loading indicator always
            // enters from two widths to the right and exits to two widths to the right.
            AnimatedVisibility(
                visible = props.currentInputSection == PayoutInputSection.SUBMIT,
                enter = slideInHorizontally(initialOffsetX = { fullWidth -> fullWidth * 2 }),
                exit = slideOutHorizontally(targetOffsetX = { fullWidth -> fullWidth * 2 }),
            ) {
                CircularProgressIndicator(modifier = Modifier.testTag(TEST_TAG_LOADING_INDICATOR))
            }
        }
    }

    @Composable
    fun SslSecuredText() {
        // the fine print about security
        DesignSystemText(
            text = stringResource(R.string.sg_ssl_disclosure),
            style = DesignSystemTypography.Style.Terms,
        )
    }

    /**
     * With no subtitle only the title is composed. spacedBy adds space only between children, so
     * no empty gap is left below it.
     */
    @Composable
    fun PayoutInputHeader(
        title: String,
        subtitle: String? = null,
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(
                DesignSystemTheme.dimensions.contentVerticalSpacingSmall
            ),
            horizontalAlignment = Alignment.Start,
        ) {
            DesignSystemText(
                text = title,
                style = DesignSystemTypography.Style.Text2Strong,
            )

            // A null subtitle skips the second text entirely; an empty string would still be
            // composed.
            subtitle?.also {
                DesignSystemText(
                    text = it,
                    style = DesignSystemTypography.Style.Text4,
                )
            }
        }
    }

    @Composable
    fun ContinueButton(
        modifier: Modifier = Modifier,
        onClick: () -> Unit,
    ) {
        // remember keyed on onClick keeps the same wrapper lambda across recompositions until the
        // caller passes a different callback. The test tag is applied before the caller's
        // modifier.
        Button(
            onClick = remember(onClick) { { onClick() } },
            modifier = Modifier
                .testTag(TEST_TAG_CONTINUE)
                .then(modifier),
            shape = MaterialTheme.shapes.medium,
            colors = ButtonDefaults.buttonColors(
                backgroundColor = DesignSystemTheme.colors.backgroundPrimaryAlt,
            ),
            content = {
                Text(
                    text = stringResource(id = R.string.sg_next),
                    style = DesignSystemTheme.typography.text4Strong.textStyle
                )
            },
            contentPadding = PaddingValues(
                horizontal = DesignSystemTheme.dimensions.contentHorizontalSpacing * 2,
                vertical = DesignSystemTheme.dimensions.contentVerticalSpacingSmall,
            ),
        )
    }

    /**
     * Shows the payout provider's terms disclaimer above a button. The button label depends on
     * whether the account still has outstanding requirements.
     */
    @Composable
    fun AddPayoutButton(
        modifier: Modifier = Modifier,
        country: PayoutCountry,
        hasOutstandingRequirements: Boolean,
        onClick: () -> Unit,
        onHyperlinkClicked: (String) -> Unit,
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(
                DesignSystemTheme.dimensions.contentVerticalSpacingStandard
            ),
            horizontalAlignment = Alignment.Start,
        ) {
            // The when has no else, so it must cover every PayoutCountry, and a new country will
            // not compile until it gets a terms link here.
            val hyperlink = when (country) {
                PayoutCountry.USA -> "https://stripe.com/connect-account/legal"
                PayoutCountry.CANADA -> "https://stripe.com/en-ca/legal/connect-account"
            }

            // The link is formatted into the disclaimer's markdown string. Link taps are passed to
            // onHyperlinkClicked and not opened here, so the caller decides how a URL is shown.
            DesignSystemText(
                text = buildDesignSystemAnnotatedTextFromMarkdown(
                    stringResource(id = R.string.payout_stripe_disclaimer, hyperlink),
                    DesignSystemTypography.Style.Terms,
                ) { link ->
                    hyperlink(url = link.url, uriHandler = { url -> onHyperlinkClicked(url) }) { link.text }
                },
                color = DesignSystemTypography.Color.Secondary,
            )

            // This button uses the same continue tag as ContinueButton, so a tag lookup matches
            // either one.
            Button(
                onClick = onClick,
                modifier = Modifier
                    .testTag(TEST_TAG_CONTINUE)
                    .then(modifier),
                shape = MaterialTheme.shapes.medium,
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = DesignSystemTheme.colors.backgroundPrimaryAlt,
                ),
                content = {
                    val textRes = when {
                        // With outstanding requirements the label reads as continue; otherwise it
                        // reads as add payout account.
                        hasOutstandingRequirements -> R.string.payout_button_continue
                        else -> R.string.payout_button_add_payout_account
                    }

                    Text(
                        text = stringResource(id = textRes),
                        style = DesignSystemTheme.typography.text4Strong.textStyle
                    )
                },
                contentPadding = PaddingValues(
                    horizontal = DesignSystemTheme.dimensions.contentHorizontalSpacing * 2,
                    vertical = DesignSystemTheme.dimensions.contentVerticalMargin,
                ),
            )
        }
    }

    @Composable
    fun CountryDropDownMenuItem(
        onSelect: (PayoutCountry) -> Unit,
        country: PayoutCountry,
        label: String
    ) {
        // The click lambda is remembered, keyed on both the callback and the country, so each item
        // keeps one stable lambda that reports its own country.
        val callback = remember(onSelect, country) { { onSelect(country) } }
        DropdownMenuItem(
            onClick = callback,
            modifier = Modifier.testTag(TEST_TAG_COUNTRY_DROPDOWN_ITEM),
            content = {
                Text(text = label)
            }
        )
    }
}

// The toolbar: updating a payout method (the bank-only flow) or adding one. At the flow's first
// section the icon closes the flow, later it goes back; both send the back press to the presentation.
private val PayoutProps.Initialized.toolbar: Int
    get() = if (navigator == PayoutNavigator.BankAccount) R.string.sg_update_payout_method else R.string.payout_add_payout_method

/**
 * The navigator says whether the current section has a previous one. If it does, the icon is
 * GoBack; at the flow's first section it is Close.
 */
private val PayoutProps.Initialized.toolbarNavigationType: DesignSystemToolbarNavigationType
    get() = if (navigator.canGoBack(currentInputSection)) DesignSystemToolbarNavigationType.GoBack else DesignSystemToolbarNavigationType.Close

/**
 * The toolbar icon and the BackHandler share onBackPress, so both take the same path through the
 * presentation.
 */
private val PayoutProps.Initialized.toolbarAction: () -> Unit
    get() = onBackPress

// The sections pad their own sides, so the content column only adds vertical space.
@Composable
private fun contentPadding() = PaddingValues(vertical = DesignSystemTheme.dimensions.contentVerticalMargin)

// The routing scrolls each section; inside the screen's scrolling column a section is given the
// height of its content, since a scroll measured with unbounded height throws.
private val PayoutProps.Initialized.inputContent: @Composable (PayoutProps.Initialized) -> Unit
    get() = { PayoutComposables.PayoutInputScreenRouting(Modifier.height(IntrinsicSize.Max), it) }

/**
 * Wraps the entity type selection so the routing can call it with the props it already holds.
 */
private val PayoutProps.Initialized.entityContent: @Composable (PayoutProps.Initialized) -> Unit
    get() = { EntityTypeComposables.EntityTypeSelection(it.entityTypeProps) }

// The bank section's props while it is shown; its fields carry the errors the server gave.
private val PayoutProps.Initialized.errorProps: InputSectionProps.BankInformation?
    get() = bankAccountProps.takeIf { currentInputSection == PayoutInputSection.BANK_ACCOUNT }

// A bank the server rejected gets an error alert above the form; local errors show at their fields.
private val InputSectionProps.BankInformation?.errorContent: (@Composable () -> Unit)?
    get() {
        // The fields are listed by bank form: routing and account number for the US form, and
        // transit, institution and account number for the Canadian one. A null receiver means the
        // bank section is not shown, so there is no alert.
        val fields = when (this) {
            is InputSectionProps.BankInformation.UnitedStates -> listOf(routingNumber, accountNumber)
            is InputSectionProps.BankInformation.Canadian -> listOf(transit, institution, accountNumber)
            null -> return null
        }
        // Only server-side errors produce the alert. For example, a US form whose account number
        // has a local validation error and whose routing number has no error matches no
        // ApiDrivenError here, so null is returned and the errors stay at their fields.
        if (fields.none { it.error is ApiDrivenError }) return null
        // A single shared alert title is used however many fields the server rejected.
        return { DesignSystemAlert(title = stringResource(R.string.sg_bank_error), style = DesignSystemAlertStyle.Error) }
    }

// While the general error is up, an alert with its message shows at the bottom of the form.
private val PayoutProps.Initialized.GeneralErrorProps.tooltipContent: (@Composable () -> Unit)?
    get() = if (!showGeneralError) null else {
        { DesignSystemAlert(title = stringResource(com.galrotro.android.ui.R.string.sg_error_network_issue), style = DesignSystemAlertStyle.Error) }
    }
