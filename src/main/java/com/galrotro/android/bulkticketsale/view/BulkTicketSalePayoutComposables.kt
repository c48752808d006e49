/*
 * Renders the payout breakdown of a loaded bulk ticket sale as a vertical list: a heading, the
 * Item row, every other row except the Total, and then a divider with the Total row. PayoutSection
 * picks entries from props.lineItems by role and passes each one to LineItem. LineItem labels the
 * row by its role and shows unitPrice multiplied by the ticket quantity, formatted with the
 * formatter it is given. Only the Total row can show an info button, and tapping it clears focus
 * before calling the optional disclaimer callback.
 */
package com.galrotro.android.bulkticketsale.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview

import com.galrotro.android.bulkticketsale.listing.view.R
import com.galrotro.android.bulkticketsale.presentation.props.BulkTicketSaleEventProps
import com.galrotro.android.design.abi.theme.DesignSystemTheme
import com.galrotro.android.design.abi.theme.DesignSystemTypography
import com.galrotro.android.design.compose.component.modifier.paddingHorizontalMargins
import com.galrotro.android.design.compose.component.text.DesignSystemText
import com.galrotro.android.design.compose.component.unstable.DesignSystemDivider
import com.galrotro.android.design.compose.preview.SgPreview
import com.galrotro.android.utilities.CurrencyFormatting
import com.galrotro.domain.common.model.core.CurrencyCode
import com.galrotro.domain.common.model.sales.LineItemRole.Fees
import com.galrotro.domain.common.model.sales.LineItemRole.Item
import com.galrotro.domain.common.model.sales.LineItemRole.Total
import com.galrotro.domain.common.model.sales.MarketplaceLineItem

import java.math.BigDecimal

internal object BulkTicketSalePayoutComposables {
    @Composable
    fun PayoutSection(
        props: BulkTicketSaleEventProps.Loaded,
        onUserTappedDisclaimer: (() -> Unit)?,
    ) {
        // The same formatting function is passed to every row, so all amounts in the section are
        // formatted the same way.
        val formatCurrency = CurrencyFormatting.newCurrencyFormatter()

        // The remember key is props.lineItems, so the state is rebuilt when an unequal list
        // arrives and is otherwise reused across recompositions.
        val lineItems = remember(props.lineItems) {
            mutableStateOf(props.lineItems)
        }

        Column(
            modifier = Modifier
                .paddingHorizontalMargins(),
            verticalArrangement = Arrangement.Absolute.spacedBy(DesignSystemTheme.dimensions.contentVerticalSpacingSmall),
            horizontalAlignment = Alignment.Start,
        ) {
            DesignSystemText(
                text = stringResource(R.string.bulk_payout),
                style = DesignSystemTypography.Style.Text1Strong,
                color = DesignSystemTypography.Color.Primary,
            )

            // find returns only the first Item-role entry, and no row is drawn when there is none.
            lineItems.value.find { it.role == Item }?.let {
                LineItem(
                    quantity = props.ticketQuantity,
                    item = it,
                    currencyCode = props.currencyCode,
                    currencyFormatter = formatCurrency,
                )
            }

            // This filter drops all Item and Total entries, so any extra Item or Total entries
            // beyond the first never appear. Fees and any other roles keep their list order.
            lineItems.value
                .filter { it.role != Total && it.role != Item }
                .forEach {
                    LineItem(
                        quantity = props.ticketQuantity,
                        item = it,
                        currencyCode = props.currencyCode,
                        currencyFormatter = formatCurrency,
                    )
                }

            // CompositionLocal values can only be read during composition, so the focus manager is
            // captured here for the non-composable click lambda below.
            val focusManager = LocalFocusManager.current
            // PayoutSection always passes a non-null lambda here, so the Total row shows its
            // button even when the section's own callback is null. In that case a tap only clears
            // focus.
            lineItems.value.find { it.role == Total }?.let {
                // The divider is drawn only when a Total entry exists, which separates it from the
                // rows above.
                DesignSystemDivider()
                LineItem(
                    quantity = props.ticketQuantity,
                    item = it,
                    currencyCode = props.currencyCode,
                    currencyFormatter = formatCurrency,
                    onUserTappedDisclaimer = {
                        // Drop focus from any input before showing the disclaimer
                        focusManager.clearFocus()
                        onUserTappedDisclaimer?.invoke()
                    }
                )
            }
        }
    }

    @Composable
    private fun LineItem(
        quantity: Int,
        item: MarketplaceLineItem,
        currencyCode: CurrencyCode,
        currencyFormatter: (Number, CurrencyCode) -> String,
        onUserTappedDisclaimer: (() -> Unit)? = null,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A weight of 1f gives the label all the leftover width, which pushes the amount to
            // the row's end.
            DesignSystemText(
                modifier = Modifier.weight(1f),
                text = when (item.role) {
                    // quantity is passed both as the count that selects the plural form and as the
                    // format argument, so 3 tickets pick the form for 3 and insert "3".
                    Item -> pluralStringResource(
                        R.plurals.bulk_ticket_quantity,
                        count = quantity,
                        quantity,
                    )

                    // Total and Fees use fixed resource strings, and any other role shows the
                    // entry's own label.
                    Total -> stringResource(R.string.bulk_total_payout)

                    Fees -> stringResource(R.string.bulk_fees)

                    else -> item.label
                },
                style = DesignSystemTypography.Style.Text2,
                color = DesignSystemTypography.Color.Secondary
            )
            // Rows that are not Total never get a button, even with a callback, and a Total row
            // without a callback shows only its label and amount.
            if (item.role == Total && onUserTappedDisclaimer != null) {
                IconButton(onClick = onUserTappedDisclaimer) {
                    disclaimerIcon()
                }
            }
            // Every role, including Fees and Total, is shown as unitPrice times quantity. For
            // example, a unitPrice of 25.00 with quantity 4 is formatted from 100.00.
            DesignSystemText(
                text = currencyFormatter(item.unitPrice * BigDecimal(quantity), currencyCode),
                style = DesignSystemTypography.Style.Text2,
                color = DesignSystemTypography.Color.Secondary,
                textAlign = TextAlign.End,
            )
        }
    }

    /**
     * Info icon of the Total row's disclaimer button; the button carries the action, so the icon
     * has no content description.
     */
    @Composable
    private fun disclaimerIcon() {
        Icon(
            painter = painterResource(id = com.galrotro.android.ui.R.drawable.sg_ic_info_outline_24dp),
            contentDescription = null,
            tint = DesignSystemTheme.colors.iconTertiary,
        )
    }
}

@Preview
@Composable
fun PreviewPayoutSection() {
    SgPreview {
        // TODO Figure out how to preview this
    }
}
