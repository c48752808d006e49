/*
 * Builds two sample marketplace listing responses and renders ListingCreatedSuccessScreen with
 * them in three previews. The two listings share every field except marketplaceIds, which is null
 * in the standard one. In the other, marketplaceIds holds the ids of the two sample marketplaces,
 * mapped from mockNflMarketplaces so they follow that list's order. Each preview passes no
 * selected marketplace and an empty done handler, so only the listing changes what is shown.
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
 * Listing with no marketplace ids, so previews using it render the single-marketplace success
 * layout. Every field not needed for that is null or empty.
 */
internal val mockStandardMarketplaceListing = MarketplaceListingResponse(
  consignorTimeoutListing = null,
  marketplaceListing = MarketplaceListing(
    id = null,
    captchaRequired = null,
    eventId = 2,
    currency = Currency(CurrencyCode.USD),
    quantityAvailable = null,
    quantitySold = null,
    consignorMarkup = null,
    offer = null,
    minimumSplit = null,
    isInstantDelivery = false,
    allManualSplit = false,
    splits = listOf(),
    marketplaces = null,
    sales = listOf(),
    disallowedSplits = null,
    preselectedMarketplaces = null,
    marketplaceIds = null,
  ),
)

/**
 * Two marketplaces, both REQUIRED_FIRST, so previews exercise the multi-marketplace layout. Order
 * is kept when mapped to ids below.
 */
internal val mockNflMarketplaces = listOf(
  Marketplace(
    id = MarketplaceId.NFL_TICKET_EXCHANGE,
    name = "NFL Ticket Exchange",
    logoUrl = null,
    displayMode = MarketplaceDisplayMode.REQUIRED_FIRST,
  ),
  Marketplace(
    id = MarketplaceId.GALROTRO_OPEN,
    name = "GalroTro Marketplace",
    logoUrl = null,
    displayMode = MarketplaceDisplayMode.REQUIRED_FIRST,
  ),
)

/**
 * Same as the standard listing except marketplaceIds, which carries the two NFL ids in list order;
 * marketplaces itself stays null.
 */
internal val mockNflMarketplaceListing = MarketplaceListingResponse(
  consignorTimeoutListing = null,
  marketplaceListing = MarketplaceListing(
    id = null,
    captchaRequired = null,
    eventId = 2,
    currency = Currency(CurrencyCode.USD),
    quantityAvailable = null,
    quantitySold = null,
    consignorMarkup = null,
    offer = null,
    minimumSplit = null,
    isInstantDelivery = false,
    allManualSplit = false,
    splits = listOf(),
    marketplaces = null,
    sales = listOf(),
    disallowedSplits = null,
    preselectedMarketplaces = null,
    marketplaceIds = mockNflMarketplaces.map { it.id },
  ),
)

/**
 * This preview differs from the next one only in its listing. The updated preview reuses this same
 * standard listing, so editing that listing changes both.
 */
@Preview
@Composable
fun PreviewStandardListingCreatedSuccessScreen() = SgPreview {
  // Passes selectedMarketplaceId = null and an empty onDoneButtonClick, so tapping done in the
  // preview does nothing.
  ListingCreatedSuccessScreen(
    marketplaceListing = mockStandardMarketplaceListing,
    selectedMarketplaceId = null,
    onDoneButtonClick = {},
  )
}

/**
 * Uses the listing whose marketplaceIds holds two ids, both taken from REQUIRED_FIRST
 * marketplaces.
 */
@Preview
@Composable
fun PreviewNflListingCreatedSuccessScreen() = SgPreview {
  // Only marketplaceListing differs from the standard preview, so any difference between the two
  // renders comes from that listing's marketplaceIds.
  ListingCreatedSuccessScreen(
    marketplaceListing = mockNflMarketplaceListing,
    selectedMarketplaceId = null,
    onDoneButtonClick = {},
  )
}

/**
 * Uses the same inputs as the standard created preview, so it currently renders identically to it.
 */
@Preview
@Composable
fun PreviewListingUpdatedSuccessScreen() = SgPreview {
  // Calls the same ListingCreatedSuccessScreen as the created previews, and no input here marks
  // the listing as updated.
  ListingCreatedSuccessScreen(
    marketplaceListing = mockStandardMarketplaceListing,
    selectedMarketplaceId = null,
    onDoneButtonClick = {},
  )
}
