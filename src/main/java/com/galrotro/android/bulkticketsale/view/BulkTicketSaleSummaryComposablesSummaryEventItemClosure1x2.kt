/*
 * Builds the body of one event card on the bulk sale summary from a props snapshot and the event's
 * position. Until the props are Loaded, both amount rows show zero in USD under the loading
 * modifier. Once loaded, a Visible original-price state adds a control whose mode is kept in
 * remembered local state. That control is either a text button, which sets a flag and reports the
 * tap with eventIndex, or a text field seeded once from the props. AmountRow is the shared
 * label-and-amount layout for both amounts.
 */
package com.galrotro.android.bulkticketsale.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import com.galrotro.android.bulkticketsale.listing.view.R
import com.galrotro.android.bulkticketsale.presentation.props.BulkTicketSaleOriginallyPaidPriceProps
import com.galrotro.android.bulkticketsale.presentation.props.BulkTicketSaleSummaryEventProps
import com.galrotro.android.compose.theme.GalroTroTheme
import com.galrotro.android.design.abi.theme.DesignSystemTypography
import com.galrotro.android.design.compose.component.control.DesignSystemTextField
import com.galrotro.android.design.compose.component.control.button.DesignSystemButtonStyle
import com.galrotro.android.design.compose.component.control.button.DesignSystemTextButton
import com.galrotro.android.design.compose.component.modifier.paddingLayoutMargins
import com.galrotro.android.design.compose.component.text.DesignSystemText
import com.galrotro.domain.common.model.core.CurrencyCode
import com.galrotro.formatting.number.compose.currencyFormatter

/**
 * Card body of one summary event: the price per ticket and the payout if sold (shimmering while
 * the event loads), then, when offered, the original price paid: a button that opens a digits-only
 * field, or the field itself once a price exists or the user started adding one.
 */
internal class BulkTicketSaleSummaryComposablesSummaryEventItemClosure1x2(
    private val props: BulkTicketSaleSummaryEventProps,
    private val eventIndex: Int,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The formatter is a delegated composable value that is read again on each recomposition;
        // it takes an amount and a currency code.
        val formatter by currencyFormatter(2)
        val loaded = props as? BulkTicketSaleSummaryEventProps.Loaded
        // USD is only a formatting fallback for the zero placeholders shown before loading.
        val currencyCode = loaded?.currencyCode ?: CurrencyCode.USD

        Column(
            modifier = Modifier.paddingLayoutMargins(),
            verticalArrangement = Arrangement.Absolute.spacedBy(GalroTroTheme.dimensions.contentVerticalSpacingSmall),
            horizontalAlignment = Alignment.Start,
        ) {
            // Before loading, both rows format 0 in USD, and isLoading marks them for the loading
            // modifier.
            AmountRow(
                label = stringResource(R.string.bulk_price_per_ticket),
                amount = formatter(loaded?.pricePerTicket ?: 0, currencyCode),
                isLoading = loaded == null,
            )
            AmountRow(
                label = stringResource(R.string.bulk_payout),
                amount = formatter(loaded?.payoutIfSold ?: 0, currencyCode),
                isLoading = loaded == null,
            )

            val originallyPaidPriceProps = loaded?.originallyPaidPriceProps
            // Null props (not loaded) and any non-Visible state fail this check, so the whole
            // original-price section is skipped.
            if (originallyPaidPriceProps is BulkTicketSaleOriginallyPaidPriceProps.Visible) {
                // The flag lives in this composition rather than in the props, so the field can
                // appear as soon as the button is tapped, before any new props arrive. It is lost
                // if this item leaves composition.
                val isAddingOriginalPrice = remember(calculation = BulkTicketSaleSummaryComposablesSummaryEventItemIsAddingOriginalPriceClosure1x2x1x1x1x2)
                // The effect is keyed on the flag's value, so it restarts, cancelling the previous
                // run, each time the flag flips.
                LaunchedEffect(isAddingOriginalPrice.value, block = BulkTicketSaleSummaryComposablesSummaryEventItemClosure1x2x1x1x1x1x1(isAddingOriginalPrice))
                // This remember has no key, so later changes to originallyPaidPrice in the props
                // never overwrite the text already held here.
                val originalPrice = remember { mutableStateOf(TextFieldValue(originallyPaidPriceProps.originallyPaidPrice.orEmpty())) }

                // Example: with no stored price and the flag false, the button shows. With a
                // stored "120", the field shows even before any tap. An empty string counts as no
                // price.
                if (isAddingOriginalPrice.value || !originallyPaidPriceProps.originallyPaidPrice.isNullOrEmpty()) {
                    DesignSystemTextField(
                        value = originalPrice.value,
                        label = stringResource(R.string.bulk_original_price_paid),
                        onValueChange = BulkTicketSaleSummaryComposablesSummaryEventItemClosure1x2x1x1x1x4(originallyPaidPriceProps, originalPrice),
                        modifier = Modifier.fillMaxWidth(),
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Done),
                        keyboardActions = KeyboardActions(onDone = BulkTicketSaleSummaryComposablesSummaryEventItemClosure1x2x1x1x1x3(LocalFocusManager.current)),
                    )
                } else {
                    // This branch is reached only when loaded is non-null, since null props fail
                    // the Visible check above. The flag is set before the tap is reported, so the
                    // field replaces the button on the next recomposition.
                    DesignSystemTextButton(
                        style = DesignSystemButtonStyle.Secondary,
                        text = stringResource(R.string.bulk_add_original_price),
                        onClick = {
                            isAddingOriginalPrice.value = true
                            loaded.onUserTappedAddOriginalPrice(eventIndex)
                        },
                    )
                }
            }
        }
    }

    /**
     * SpaceBetween pins the label to the start and the amount to the end of the full-width row.
     */
    @Composable
    private fun AmountRow(label: String, amount: String, isLoading: Boolean) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            DesignSystemText(
                text = label,
                style = DesignSystemTypography.Style.Text2,
                color = DesignSystemTypography.Color.Secondary,
            )
            // Only the amount gets the loading modifier, so the label shows its real text even
            // while loading.
            DesignSystemText(
                modifier = Modifier.bulkShimmer(isLoading),
                text = amount,
                style = DesignSystemTypography.Style.Text2Strong,
                color = DesignSystemTypography.Color.Primary,
            )
        }
    }
}
