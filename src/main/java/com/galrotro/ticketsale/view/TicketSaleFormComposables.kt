/*
 * Draws the ticket sale form in Compose from TicketSaleProps.Initialized: quantity, splits, seat
 * and payout dropdowns, then the per-ticket price field, an optional previously paid price field
 * and hint texts. The four dropdown blocks disappear when their props are Hidden, and they and the
 * price field shimmer while their props are Loading. Edits and dropdown toggles are handled by
 * closure objects built from the props and the local state they need. The composables themselves
 * keep only UI state: whether each dropdown is open, the editable price texts, and a remembered
 * disclaimer or error text. One currency formatter is remembered per form and shared by both price
 * fields.
 */
package com.galrotro.ticketsale.view

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ExposedDropdownMenuBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.tooling.preview.Preview

import com.galrotro.android.design.abi.theme.DesignSystemTheme
import com.galrotro.android.design.abi.theme.DesignSystemTypography
import com.galrotro.android.design.compose.component.control.DesignSystemTextField
import com.galrotro.android.design.compose.component.text.DesignSystemText
import com.galrotro.android.design.compose.component.text.buildDesignSystemAnnotatedText
import com.galrotro.android.design.compose.component.unstable.DesignSystemDivider
import com.galrotro.android.design.compose.preview.SgPreview
import com.galrotro.android.utilities.CurrencyFormatting
import com.galrotro.domain.common.model.core.CurrencyCode
import com.galrotro.formatting.number.compose.PriceVisualTransformation
import com.galrotro.kotlin.extensions.toStringOrNull
import com.galrotro.ticketsale.presentation.TicketSalePayoutProps
import com.galrotro.ticketsale.presentation.TicketSalePreviouslyPaidPriceProps
import com.galrotro.ticketsale.presentation.TicketSalePriceProps
import com.galrotro.ticketsale.presentation.TicketSaleProps
import com.galrotro.ticketsale.presentation.TicketSaleQuantityProps
import com.galrotro.ticketsale.presentation.TicketSaleSeatSelectionsProps
import com.galrotro.ticketsale.presentation.TicketSaleSplitsProps
import com.valentinilk.shimmer.shimmer
import java.util.Locale
import java.util.concurrent.atomic.AtomicReference

@Preview
@Composable
private fun PreviewTicketSaleForm() {
    SgPreview {
    }
}

@Preview
@Composable
private fun PreviewTicketSaleFormWithRecommendedPrice() {
    SgPreview {
    }
}

internal object TicketSaleFormComposables {

    /**
     * Lays the sections out top to bottom with standard spacing; the price section is always
     * drawn, while every other block depends on its own props.
     */
    @Composable
    fun TicketSaleForm(props: TicketSaleProps.Initialized) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.spacedBy(DesignSystemTheme.dimensions.contentVerticalSpacingStandard),
            horizontalAlignment = Alignment.Start,

            content = {
                if (props.quantityProps != TicketSaleQuantityProps.Hidden) {
                    QuantitySection(props.quantityProps)
                }
                if (props.splitsProps != TicketSaleSplitsProps.Hidden) {
                    SplitsSection(props.splitsProps)
                }
                if (props.seatSelectionProps != TicketSaleSeatSelectionsProps.Hidden) {
                    SeatsSection(props.seatSelectionProps)
                }
                if (props.showPartiesWarning && (
                        props.seatSelectionProps is TicketSaleSeatSelectionsProps.Displayed ||
                            props.quantityProps is TicketSaleQuantityProps.Loaded
                        )
                ) {
                    // The parties warning needs showPartiesWarning plus either a displayed seat
                    // selection or a loaded quantity, so a Loading quantity with no seats shown
                    // keeps it hidden even when the flag is set.
                    DesignSystemText(
                        style = DesignSystemTypography.Style.Text3,
                        color = DesignSystemTypography.Color.Warning,
                        text = stringResource(com.galrotro.android.ui.R.string.sell_parties_summary_warning)
                    )
                }
                if (props.payoutProps != TicketSalePayoutProps.Hidden) {
                    PayoutSection(props.payoutProps)
                }
                if (props.quantityProps != TicketSaleQuantityProps.Hidden &&
                    props.splitsProps != TicketSaleSplitsProps.Hidden &&
                    props.seatSelectionProps != TicketSaleSeatSelectionsProps.Hidden &&
                    props.payoutProps != TicketSalePayoutProps.Hidden
                ) {
                    // The divider appears only when all four upper sections are visible; if any
                    // one of them is Hidden, the price section follows with no divider.
                    DesignSystemDivider()
                }
                val priceFormatter = remember { CurrencyFormatting.newCurrencyFormatter(0) }
                PriceSection(
                    props = props.priceProps,
                    priceFormatter = priceFormatter,
                )
                with(TicketSaleComposables) {
                    // Copying the property into a local val lets the type check below smart-cast
                    // it to Displayed; any other variant draws nothing here.
                    val previouslyPaidPriceProps = props.previouslyPaidPriceProps
                    if (previouslyPaidPriceProps is TicketSalePreviouslyPaidPriceProps.Displayed) {
                        // Gets the same remembered formatter as the price field, so both fields
                        // show amounts in the same style.
                        PreviouslyPaidPriceSection(
                            props = previouslyPaidPriceProps,
                            priceFormatter = priceFormatter,
                        )
                    }
                }
                with(TicketSaleComposables) {
                    val priceProps = props.priceProps
                    // The explanation shows for the WithRecommendedPrice variant whichever price
                    // is currently selected.
                    if (priceProps is TicketSalePriceProps.WithRecommendedPrice) {
                        DesignSystemText(
                            color = DesignSystemTypography.Color.Secondary,
                            style = DesignSystemTypography.Style.Text3,
                            text = stringResource(R.string.sell_recommended_price_explanation)
                        )
                    }
                }
            }
        )
    }

    /**
     * The open flag is kept in remembered state, and the expand-change handler is remembered too,
     * so one handler instance bound to that flag lasts across recompositions; the menu content
     * gets both the props and the flag.
     */
    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    private fun QuantitySection(props: TicketSaleQuantityProps) {
        val expanded = remember { mutableStateOf(false) }

        ExposedDropdownMenuBox(
            expanded = expanded.value,
            onExpandedChange = remember { TicketSaleFormComposablesQuantitySectionClosure1x1(expanded) },
            modifier = when (props) {
                is TicketSaleQuantityProps.Loading -> Modifier.shimmer()
                else -> Modifier
            },
            content = { TicketSaleFormComposablesQuantitySectionClosure2(props, expanded)(this) }
        )
    }

    /**
     * Built like the quantity dropdown, with its own open flag, and shimmers for the Loading
     * splits variant.
     */
    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    private fun SplitsSection(props: TicketSaleSplitsProps) {
        val expanded = remember { mutableStateOf(false) }

        ExposedDropdownMenuBox(
            expanded = expanded.value,
            onExpandedChange = remember { TicketSaleFormComposablesSplitsSectionClosure1x1(expanded) },
            modifier = when (props) {
                is TicketSaleSplitsProps.Loading -> Modifier.shimmer()
                else -> Modifier
            },
            content = { TicketSaleFormComposablesSplitsSectionClosure2(props, expanded)(this) }
        )
    }

    /**
     * Built like the quantity dropdown, with its own open flag, and shimmers for the Loading seat
     * selection variant.
     */
    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    private fun SeatsSection(props: TicketSaleSeatSelectionsProps) {
        val expanded = remember { mutableStateOf(false) }

        ExposedDropdownMenuBox(
            expanded = expanded.value,
            onExpandedChange = remember { TicketSaleFormComposablesSeatsSectionClosure1x1(expanded) },
            modifier = when (props) {
                is TicketSaleSeatSelectionsProps.Loading -> Modifier.shimmer()
                else -> Modifier
            },
            content = { TicketSaleFormComposablesSeatsSectionClosure2(props, expanded)(this) }
        )
    }

    /**
     * Picks the plural form from the number of selected ids and fills it with the labels of the
     * first and last ids; an id with no entry or a null label uses the no-seat string instead.
     * Example: ids [A, B, C] give the count-3 form with the labels of A and C, one id passes its
     * label twice, and an empty list returns only the no-seat string.
     */
    @Composable
    internal fun getSeatSelectionDisplayText(
        selectedValue: List<String>,
        availableSeatsLabels: Map<String, String?>
    ): String = if (selectedValue.isNotEmpty()) {
        val seatLabel = pluralStringResource(
            com.galrotro.android.dayofevent.ui.R.plurals.sg_tickets_seat_long,
            selectedValue.size,
            availableSeatsLabels[selectedValue.first()]
                ?: stringResource(com.galrotro.android.dayofevent.ui.R.string.sg_ticket_seat_none),
            availableSeatsLabels[selectedValue.last()]
                ?: stringResource(com.galrotro.android.dayofevent.ui.R.string.sg_ticket_seat_none)
        )
        seatLabel
    } else {
        stringResource(com.galrotro.android.dayofevent.ui.R.string.sg_ticket_seat_none)
    }

    /**
     * Stacks the payout dropdown above a country disclaimer. Only a Displayed variant whose
     * selected payout has the US or Canada country code gets disclaimer text; any other code, a
     * null payout or a non-Displayed variant gets none.
     */
    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    private fun PayoutSection(props: TicketSalePayoutProps) {
        val expanded = remember { mutableStateOf(false) }

        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.spacedBy(DesignSystemTheme.dimensions.contentVerticalSpacingSmall),
            horizontalAlignment = Alignment.Start,
            content = {
                ExposedDropdownMenuBox(
                    expanded = expanded.value,
                    onExpandedChange = remember { TicketSaleFormComposablesPayoutSectionClosure1x1x1(expanded) },
                    modifier = when (props) {
                        is TicketSalePayoutProps.Loading -> Modifier.shimmer()
                        else -> Modifier
                    },
                    content = { TicketSaleFormComposablesPayoutSectionClosure1x2(props, expanded)(this) }
                )

                val payoutDisclaimerText = if (props is TicketSalePayoutProps.Displayed) {
                    // Compares against the two-letter country codes that Locale gives, "US" and
                    // "CA".
                    when (props.selectedPayout?.countryCode) {
                        Locale.US.country -> stringResource(R.string.sell_us_payout_disclaimer)
                        Locale.CANADA.country -> stringResource(R.string.sell_ca_payout_disclaimer)
                        else -> null
                    }
                } else {
                    null
                }

                // Falls back to the first remembered disclaimer while the current one is absent
                val payoutDisclaimer = AtomicReference<String?>()
                payoutDisclaimer.set(remember { payoutDisclaimerText })
                if (payoutDisclaimerText != null) {
                    // A non-null current text overwrites the remembered first value. Example:
                    // first composed with the US text, then switched to a payout with another
                    // country, the reference still holds the US text while the panel animates out.
                    payoutDisclaimer.set(payoutDisclaimerText)
                }

                AnimatedVisibility(
                    visible = payoutDisclaimerText != null,
                    content = { TicketSaleFormComposablesPayoutSectionClosure1x3(payoutDisclaimer)(this) }
                )
            }
        )
    }

    /**
     * Shows the per-ticket price as an editable field whose text follows props.selectedPrice, then
     * an optional maximum-price error, then a tappable event-prices link that shimmers with the
     * field while Loading.
     */
    @Composable
    private fun PriceSection(
        props: TicketSalePriceProps,
        priceFormatter: (amount: Number, currencyCode: CurrencyCode) -> String,
    ) {
        val selectedPriceText = props.selectedPrice.toStringOrNull()
        // The field value survives saved-state restoration through TextFieldValue.Saver. The
        // initializer is re-remembered when the price text changes, but rememberSaveable has no
        // inputs and runs it only once, so the check below applies later price changes.
        val ticketPriceTextFieldValue = rememberSaveable(
            stateSaver = TextFieldValue.Saver,
            init = remember(selectedPriceText) {
                TicketSaleFormComposablesPriceSectionTextFieldValueClosure2x1(selectedPriceText)
            },
        )
        // When the props price differs from the field text, it replaces the text through copy,
        // which leaves the rest of the field value as it was. A null price text leaves whatever
        // the field holds, for example after the user clears it.
        if (selectedPriceText != null && ticketPriceTextFieldValue.value.text != selectedPriceText) {
            ticketPriceTextFieldValue.value =
                ticketPriceTextFieldValue.value.copy(text = selectedPriceText)
        }
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.spacedBy(DesignSystemTheme.dimensions.contentVerticalSpacingSmall),
            horizontalAlignment = Alignment.Start,
            content = {
                DesignSystemTextField(
                    modifier = Modifier.fillMaxWidth()
                        .then(
                            when (props) {
                                is TicketSalePriceProps.Loading -> Modifier.shimmer()
                                else -> Modifier
                            }
                        ),
                    value = ticketPriceTextFieldValue.value,
                    label = stringResource(R.string.sell_price_per_ticket),
                    onValueChange = TicketSaleFormComposablesPriceSectionClosure1x1(props, ticketPriceTextFieldValue),
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                    visualTransformation = PriceVisualTransformation(
                        formatter = priceFormatter,
                        currencyCode = props.currencyCode,
                    ),
                    trailingIcon = when {
                        // The trailing label needs a recommended price and a selected price
                        // exactly equal to it. Example: 150 against a recommended 150 shows it,
                        // and 151 removes it.
                        props is TicketSalePriceProps.WithRecommendedPrice &&
                            props.selectedPrice == props.recommendedPrice ->
                            {
                                {
                                    DesignSystemText(
                                        text = stringResource(R.string.sell_recommended_per_ticket),
                                        style = DesignSystemTypography.Style.Text1,
                                    )
                                }
                            }
                        else -> null
                    },
                )

                props.maximumPrice?.let { nonNullMaximumPrice ->
                    if (!props.isUpdatingPrelistInfo) {
                        // Skipped entirely while prelist info is updating. Otherwise an error
                        // appears only when the selected price, counted as 0 when null, is above
                        // the maximum. Example: maximum 200 and price 250 show the exceeded
                        // message with 200 formatted in the props currency; a price of 200 passes
                        // null and the message animates away.
                        ErrorMessage(
                            message = if ((props.selectedPrice ?: 0) > nonNullMaximumPrice) {
                                // Made by the same factory as priceFormatter, but a new formatter
                                // is built on each composition where the limit is exceeded.
                                val maximumPriceFormatted = CurrencyFormatting.newCurrencyFormatter(0)(
                                    nonNullMaximumPrice,
                                    props.currencyCode,
                                )
                                stringResource(
                                    R.string.sell_maximum_price_exceeded,
                                    maximumPriceFormatted,
                                )
                            } else {
                                null
                            }
                        )
                    }
                }

                DesignSystemText(
                    modifier = Modifier
                        .clickable(onClick = props.onViewEventTapped)
                        .then(
                            when (props) {
                                is TicketSalePriceProps.Loading -> Modifier.shimmer()
                                else -> Modifier
                            }
                        ),
                    text = buildDesignSystemAnnotatedText(
                        typestyle = DesignSystemTypography.Style.Text3,
                        computeSpans = {
                            normal { stringResource(R.string.sell_view_prices_for_event) }
                        }
                    ),
                    color = DesignSystemTypography.Color.Secondary
                )
            }
        )
    }

    /**
     * Editable field for the original price paid, formatted with the shared formatter. Unlike the
     * price field it has no shimmer, trailing label or error, and its text always tracks the props
     * value, null included.
     */
    @Composable
    fun PreviouslyPaidPriceSection(
        props: TicketSalePreviouslyPaidPriceProps.Displayed,
        priceFormatter: (amount: Number, currencyCode: CurrencyCode) -> String,
    ) {
        val currentPrelistPriceValue = props.previouslyPaidPrice?.toStringOrNull()
        // The props text also serves as the key under which this field state is saved.
        val ticketPriceTextFieldValue =
            rememberSaveable(
                stateSaver = TextFieldValue.Saver,
                key = currentPrelistPriceValue,
                init = remember(currentPrelistPriceValue) {
                    TicketSaleFormComposablesPreviouslyPaidPriceSectionTextFieldValueClosure2x1(currentPrelistPriceValue)
                },
            )
        // Any difference from the props text is written back, with null as an empty string. An
        // edit that does not change the props value is therefore replaced on the next composition
        // that reads this state.
        if (ticketPriceTextFieldValue.value.text != currentPrelistPriceValue) {
            ticketPriceTextFieldValue.value =
                ticketPriceTextFieldValue.value.copy(text = currentPrelistPriceValue.orEmpty())
        }
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            content = {
                DesignSystemTextField(
                    modifier = Modifier.fillMaxWidth(),
                    value = ticketPriceTextFieldValue.value,
                    label = stringResource(R.string.sell_original_price_paid),
                    onValueChange = TicketSaleFormComposablesPreviouslyPaidPriceSectionClosure1x1(
                        props,
                        ticketPriceTextFieldValue,
                    ),
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                    visualTransformation = PriceVisualTransformation(
                        formatter = priceFormatter,
                        currencyCode = props.currencyCode,
                    ),
                )
            }
        )
    }

    /**
     * Expands an error line into view while message is non-null and slides it out vertically once
     * message becomes null.
     */
    @Composable
    fun ErrorMessage(message: String?) {
        // The first message is remembered and handed to the content together with the current one
        val lastMessage = remember { message }

        AnimatedVisibility(
            visible = message != null,
            enter = expandVertically(),
            exit = slideOutVertically(),
            content = { TicketSaleFormComposablesErrorMessageClosure(message, lastMessage)(this) }
        )
    }
}
