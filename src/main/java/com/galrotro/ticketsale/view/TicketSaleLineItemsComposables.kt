/*
 * Renders a ticket sale price breakdown: an optional advisory line, a fixed small gap, then one
 * row per line item stacked in a column. TicketSaleLineItems reads the props and hands each item
 * to TicketSaleLineItem. Each row puts the label at the start and the formatted amount at the end,
 * and only the total line gets the emphasized style.
 */
package com.galrotro.ticketsale.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.galrotro.android.design.abi.theme.DesignSystemTheme
import com.galrotro.android.design.abi.theme.DesignSystemTypography
import com.galrotro.android.design.compose.component.text.DesignSystemText
import com.galrotro.android.utilities.CurrencyFormatting
import com.galrotro.domain.common.model.sales.LineItemRole
import com.galrotro.domain.common.model.sales.MarketplaceLineItem
import com.galrotro.kotlin.extensions.isNotNullOrBlank
import com.galrotro.ticketsale.presentation.TicketSaleLineItemProps

object TicketSaleLineItemsComposables {
    @Suppress("LongMethod")
    @Composable
    fun TicketSaleLineItems(
        modifier: Modifier,
        props: TicketSaleLineItemProps,
    ) {
        val priceAdvisory = props.priceAdvisory
        // Null or blank advisories are skipped, but the Spacer below is still emitted, so the list
        // keeps its top gap even with no advisory.
        if (priceAdvisory.isNotNullOrBlank()) {
            DesignSystemText(
                text = priceAdvisory,
                style = DesignSystemTypography.Style.Text3,
                color = DesignSystemTypography.Color.Secondary
            )
        }
        Spacer(modifier = Modifier.height(DesignSystemTheme.dimensions.contentVerticalSpacingSmall))

        // Only this column receives the caller's modifier. The advisory and the spacer are laid
        // out directly in whatever parent calls this function.
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.spacedBy(DesignSystemTheme.dimensions.contentVerticalSpacingSmall),
            horizontalAlignment = Alignment.Start,
        ) {
            // Items are drawn in list order, with the same small spacing between neighbours.
            props.lineItems.forEach {
                TicketSaleLineItem(lineItem = it)
            }
        }
    }

    @Composable()
    fun TicketSaleLineItem(lineItem: MarketplaceLineItem) {
        // Filling the width with SpaceBetween pushes the label to the start edge and the price to
        // the end edge of the row.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            // The total line is emphasized; all other lines use the muted style
            val (style, color) = when(lineItem.role){
                LineItemRole.Total -> DesignSystemTypography.Style.Text3Strong to DesignSystemTypography.Color.Primary
                else -> DesignSystemTypography.Style.Text3 to DesignSystemTypography.Color.Tertiary
            }
            DesignSystemText(
                text = lineItem.label.orEmpty(),
                style = style,
                color = color
            )
            // A missing unitPrice is formatted as 0 in the item's currency, and a missing label
            // becomes empty text, so every item always produces a full row.
            DesignSystemText(
                text = CurrencyFormatting.newCurrencyFormatter().invoke(lineItem.unitPrice ?: 0, lineItem.currencyCode),
                style = style,
                color = color
            )
        }
    }
}
