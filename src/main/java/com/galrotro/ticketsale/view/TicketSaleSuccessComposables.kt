/*
 * Builds the screen shown after a ticket listing is created or updated, driven by the
 * TicketSaleNavigationProps.ListingCreatedSuccessfully passed in. SuccessScreen first picks a
 * title and subtitle by branching on the kind of update, then lays out an image, those texts and a
 * back button in a vertically centred block, with an explainer footer at the bottom. For created
 * listings, the subtitle can name the marketplaces the listing went to; the private helper does
 * that by matching the listing's marketplace ids against the marketplaces in the props. Both
 * functions resolve string resources, so they must run inside composition.
 */
package com.galrotro.ticketsale.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.galrotro.android.dayofevent.ui.view.singleLineDisplayText
import com.galrotro.android.design.abi.theme.DesignSystemTheme
import com.galrotro.android.design.abi.theme.DesignSystemTypography
import com.galrotro.android.design.compose.component.modifier.paddingHorizontalMargins
import com.galrotro.android.design.compose.component.text.DesignSystemText
import com.galrotro.android.design.compose.component.unstable.DesignSystemDivider
import com.galrotro.android.design.compose.preview.SgPreview
import com.galrotro.domain.common.model.core.Currency
import com.galrotro.domain.common.model.core.CurrencyCode
import com.galrotro.domain.common.model.listing.MarketplaceListing
import com.galrotro.domain.common.model.listing.MarketplaceListingResponse
import com.galrotro.domain.common.model.tickets.Marketplace
import com.galrotro.domain.common.model.tickets.MarketplaceDisplayMode
import com.galrotro.domain.common.model.tickets.MarketplaceId
import com.galrotro.kotlin.extensions.isNotNullOrEmpty
import com.galrotro.ticketsale.presentation.TicketSaleNavigationProps

/**
 * Stateless holder; every value the screen shows comes from the props argument and string
 * resources.
 */
public object TicketSaleSuccessComposables {

    @Composable
    public fun SuccessScreen(
        props: TicketSaleNavigationProps.ListingCreatedSuccessfully,
    ) {
        val listingResponse = props.listingUpdateType
        // The when is exhaustive over Create and Update, so adding another update type stops this
        // from compiling until a title is given for it.
        val displayTextForTitleDependingOnActionPerformed = when (listingResponse) {
            is TicketSaleNavigationProps.ListingCreatedSuccessfully.ListingUpdateType.Create -> {
                // The quantity is passed twice: once to pick the plural form and once as the
                // format argument. For example, 1 selects the singular text and shows 1.
                pluralStringResource(id = R.plurals.sell_tickets_listed_title, props.ticketQuantity, props.ticketQuantity)
            }
            is TicketSaleNavigationProps.ListingCreatedSuccessfully.ListingUpdateType.Update -> {
                stringResource(id = R.string.tickets_listing_updated_title)
            }
        }

        val displayTextForSubtitleDependingOnActionPerformed = when (listingResponse) {
            is TicketSaleNavigationProps.ListingCreatedSuccessfully.ListingUpdateType.Create -> {
                val marketplaceIds = listingResponse.response.listing.marketplaceIds
                val marketplaces = props.marketplaces
                // Marketplace names are used only when the listing's ids pass the extension check
                // and the props list is non-null and non-empty. Otherwise the subtitle falls back
                // to the event title.
                if (marketplaceIds.isNotNullOrEmpty() && !marketplaces.isNullOrEmpty()) {
                    val userFacingNamesForTheListedMarketplaces: String = getUserVisibleMarketplaceNames(
                        marketplaceIds = marketplaceIds,
                        marketplaces = marketplaces
                    )

                    // Here the quantity only selects the plural form, and the joined marketplace
                    // names are the sole format argument.
                    pluralStringResource(
                        R.plurals.sell_nfl_tickets_listed_subtitle,
                        props.ticketQuantity,
                        userFacingNamesForTheListedMarketplaces
                    )
                } else {
                    // If eventTitle is null, or the conversion yields null, the default event
                    // title resource is used instead.
                    val displayText = props.eventTitle?.singleLineDisplayText(LocalContext.current.resources)
                        ?: stringResource(id = R.string.sell_tickets_default_event_title)
                    pluralStringResource(
                        R.plurals.sell_tickets_listed_subtitle,
                        props.ticketQuantity,
                        props.ticketQuantity,
                        displayText
                    )
                }
            }
            is TicketSaleNavigationProps.ListingCreatedSuccessfully.ListingUpdateType.Update -> {
                // An update shows only a quantity-selected plural with no format arguments, so it
                // never mentions marketplaces or the event.
                pluralStringResource(
                    R.plurals.tickets_listing_updated_subtitle,
                    props.ticketQuantity
                )
            }
        }

        Column(Modifier.fillMaxSize()) {
            // This spacer and the one after the inner column share leftover height equally,
            // keeping the content vertically centred between the top and the footer.
            Spacer(modifier = Modifier.weight(1f))

            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .paddingHorizontalMargins(),
                verticalArrangement = Arrangement.spacedBy(DesignSystemTheme.dimensions.contentVerticalSpacingSmall),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {

                Image(
                    painter = painterResource(id = R.drawable.ic_ticket_listed),
                    contentDescription = null, // decorative image
                    modifier = Modifier.size(156.dp)
                )

                DesignSystemText(
                    text = displayTextForTitleDependingOnActionPerformed,
                    style = DesignSystemTypography.Style.Heading4,
                    textAlign = TextAlign.Center
                )

                DesignSystemText(
                    text = displayTextForSubtitleDependingOnActionPerformed,
                    style = DesignSystemTypography.Style.Text1,
                    color = DesignSystemTypography.Color.Secondary,
                    textAlign = TextAlign.Center
                )

                Spacer(modifier = Modifier.height(DesignSystemTheme.dimensions.contentVerticalSpacingStandard))

                // The back button reuses the navigation-icon callback, so both exits behave the
                // same.
                OutlinedButton(
                    onClick = props.onNavigationIconTapped,
                    content = {
                        DesignSystemText(text = stringResource(id = R.string.sell_tickets_listed_back_button_text), style = DesignSystemTypography.Style.Text2Strong)
                    }
                )
            }

            Spacer(modifier = Modifier.weight(1f))

            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                DesignSystemDivider()
                DesignSystemText(
                    text = stringResource(id = R.string.sell_add_payout_method_explainer),
                    style = DesignSystemTypography.Style.Text4,
                    color = DesignSystemTypography.Color.Secondary,
                    textAlign = TextAlign.Center,
                    modifier = Modifier
                        .fillMaxWidth()
                        .paddingHorizontalMargins()
                        .padding(vertical = DesignSystemTheme.dimensions.contentVerticalSpacingSmall * 5)
                )
            }
        }
    }

    /**
     * Composable only because it resolves a string resource for the joined list.
     */
    @Composable
    private fun getUserVisibleMarketplaceNames(
        marketplaceIds: List<MarketplaceId>,
        marketplaces: List<Marketplace>
    ): String {
        // Ids with no matching marketplace are dropped, and the first match wins if several
        // marketplaces share an id. Output order follows marketplaceIds, and a repeated id repeats
        // its name.
        val marketplaceNames = marketplaceIds
            .mapNotNull { marketplaceId ->
                marketplaces.firstOrNull { marketPlace ->
                    marketPlace.id == marketplaceId
                }
            }
            .map { it.name }

        return when (marketplaceNames.count()) {
            // Reached when no id matched any marketplace, giving an empty name list for the
            // subtitle.
            0 -> ""
            // A null name becomes an empty string.
            1 -> marketplaceNames.first() ?: ""
            else -> {
                val namesExceptTheLast = marketplaceNames.dropLast(1)
                val lastName = marketplaceNames.last()
                // joinToString uses its default ", " separator, and the postfix resource is
                // formatted with the last name. For example, names A, B and C give "A, B" followed
                // by the postfix text built from C. With exactly two names, only A comes before
                // the postfix.
                namesExceptTheLast.joinToString(
                    postfix = stringResource(
                        id = R.string.marketplaces_names_list_postfix,
                        lastName ?: ""
                    )
                )
            }
        }
    }
}
