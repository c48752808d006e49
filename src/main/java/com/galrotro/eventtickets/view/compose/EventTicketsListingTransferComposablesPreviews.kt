/*
 * Compose previews for the listing transfer carousel and its parts, all fed from one shared list
 * of preview props declared at the bottom of the file. Each carousel preview passes the same data
 * and differs only in the starting page index or in how many entries it receives, so the selected
 * position and the single-entry layout can be checked side by side. The NFL previews copy the
 * first entry with an empty company name and the helmet icon and draw the icon row on its own, one
 * of them adding the terms dialog. Every callback is a no-op, so tapping in a preview changes
 * nothing.
 */
package com.galrotro.eventtickets.view.compose

import androidx.annotation.VisibleForTesting
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerDefaults
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.Dialog
import com.galrotro.android.dayofevent.ui.view.shared.toDesignSystemTextColors
import com.galrotro.android.design.abi.theme.DesignSystemTheme
import com.galrotro.android.design.abi.theme.DesignSystemTypography
import com.galrotro.android.design.compose.component.control.card.DesignSystemCardElevation
import com.galrotro.android.design.compose.component.control.card.DesignSystemCard
import com.galrotro.android.design.compose.component.layout.DesignSystemSpacer
import com.galrotro.android.design.compose.component.layout.Spacing
import com.galrotro.android.design.compose.component.modifier.paddingHorizontalMargins
import com.galrotro.android.design.compose.component.text.DesignSystemText
import com.galrotro.domain.common.model.PromptStyleType
import com.galrotro.eventtickets.view.R
import com.galrotro.kotlin.extensions.isNotNullOrEmpty
import com.galrotro.android.design.compose.preview.SgPreview
import com.galrotro.domain.common.model.tickets.ListingTransferData
import com.galrotro.eventtickets.view.legacy.ListingTransferViewState

/**
 * Starts the carousel on index 0, the first entry, with the active listings test tag on its
 * modifier so the composed tree can be found by that tag.
 */
@Composable
public fun PreviewEventTicketsListingTransferCarouselViewFirstItem() {
    SgPreview {
        // pagerStateCallback and policiesOnClick are empty lambdas, so page changes and policy
        // taps go nowhere in this preview.
        EventTicketsListingTransferCarouselView(
            modifier = Modifier.testTag(ACTIVE_LISTINGS_TEST_TAG),
            listingTransferProps = carouselPreviewData,
            initialPagerState = EventTicketsListingTransfersPage(
                carouselSelectedIndex = 0,
            ),
            pagerStateCallback = { },
            policiesOnClick = { },
        )
    }
}

/**
 * Same data and test tag as the first-item preview, but the pager starts at index 1, an entry with
 * neighbours on both sides.
 */
@Composable
public fun PreviewEventTicketsListingTransferCarouselViewMiddleItem() {
    SgPreview {
        EventTicketsListingTransferCarouselView(
            modifier = Modifier.testTag(ACTIVE_LISTINGS_TEST_TAG),
            listingTransferProps = carouselPreviewData,
            initialPagerState = EventTicketsListingTransfersPage(
                carouselSelectedIndex = 1,
            ),
            pagerStateCallback = { },
            policiesOnClick = { },
        )
    }
}

/**
 * Starts the pager at index 2 of the shared list and is otherwise identical to the two previews
 * above.
 */
@Composable
public fun PreviewEventTicketsListingTransferCarouselViewLastItem() {
    SgPreview {
        EventTicketsListingTransferCarouselView(
            modifier = Modifier.testTag(ACTIVE_LISTINGS_TEST_TAG),
            listingTransferProps = carouselPreviewData,
            initialPagerState = EventTicketsListingTransfersPage(
                carouselSelectedIndex = 2,
            ),
            pagerStateCallback = { },
            policiesOnClick = { },
        )
    }
}

/**
 * Renders only the icon row, not the carousel, for an entry whose company name is an empty string
 * and whose icon is the NFL helmet, so the row can be checked with no name text beside the icon.
 */
@Composable
public fun PreviewEventTicketsListingNflOnly() {
    SgPreview {
        // copy keeps section, row, price, description and actions from the first entry and
        // replaces only the fields named here.
        val props = carouselPreviewData[0].copy(
            companyName = "",
            companyIconType = EventTicketsListingTransferViewProps.IconType.NFL_HELMET,
        )

        IconRowView(
            companyName = props.companyName,
            companyIconType = props.companyIconType,
            description = props.description,
            policiesOnClick = { },
        )
    }
}

/**
 * Shows the icon row together with the NFL terms dialog, starting from the same empty-name helmet
 * entry as the NFL-only preview.
 */
@Composable
public fun PreviewEventTicketsListingNflDialog() {
    SgPreview {
        val props = carouselPreviewData[0].copy(
            companyName = "",
            companyIconType = EventTicketsListingTransferViewProps.IconType.NFL_HELMET,
            viewState = ListingTransferViewState.NFL_DIALOG,
        )

        // The row gets the empty name, the helmet icon and the first entry's description, exactly
        // as in the NFL-only preview.
        IconRowView(
            companyName = props.companyName,
            companyIconType = props.companyIconType,
            description = props.description,
            policiesOnClick = { },
        )
        // The dialog is composed directly after the row rather than behind a condition, and shows
        // the entry's description as its text; all three button callbacks are empty.
        NflTermsDialogComposable(
            props = NFLTermsDialogProps(
                contentStr = props.description,
                onIAgreeClicked = { },
                onIDisagreeClicked = { },
                onDismissClicked = { },
            )
        )
    }
}

/**
 * Passes a one-element list and no modifier, so the carousel's default modifier applies and the
 * test tag is absent; this checks the layout when there is nothing to page to.
 */
@Composable
public fun PreviewEventTicketsListingTransferCarouselViewOneItem() {
    SgPreview {
        // take(1) keeps just the first entry, the one whose primary button reads More Selling
        // Options.
        EventTicketsListingTransferCarouselView(
            listingTransferProps = carouselPreviewData.take(1),
            initialPagerState = EventTicketsListingTransfersPage(
                carouselSelectedIndex = 0,
            ),
            pagerStateCallback = { },
            policiesOnClick = { },
        )
    }
}

/**
 * Four listing entries share one description and a Delist button in the light style; the first
 * pairs it with a primary More Selling Options button, the rest with a primary Edit button. The
 * last entry has a long section name and a null row, covering wrapping text and a listing without
 * a row. Every entry uses the NONE view state, an empty dialog text and the local delist dialog
 * turned off.
 */
private val carouselPreviewData = listOf(
    EventTicketsListingTransferViewProps(
        companyName = "Listing",
        companyIconType = EventTicketsListingTransferViewProps.IconType.LISTING,
        section = "Section 101",
        row = "Row 1",
        price = "$100",
        description = "" +
            "These tickets are now for sale on GalroTro & the official NFL Ticket Exchange. To reach more " +
            "buyers, you can also list them on other marketplaces.",
        actions = listOf(
            EventTicketsListingTransferViewProps.Action(
                buttonStyleType = ListingTransferData.Action.Meta.ButtonType.LIGHT,
                title = "Delist",
                onClick = { }
            ),
            EventTicketsListingTransferViewProps.Action(
                buttonStyleType = ListingTransferData.Action.Meta.ButtonType.PRIMARY,
                title = "More Selling Options",
                onClick = { }
            ),
        ),
        viewState = ListingTransferViewState.NONE,
        dialogEnableText = "",
        localDelistDialogEnabled = false,
    ),
    EventTicketsListingTransferViewProps(
        companyName = "Listing",
        companyIconType = EventTicketsListingTransferViewProps.IconType.LISTING,
        section = "Section 101",
        row = "Row 1",
        price = "$100",
        description = "" +
            "These tickets are now for sale on GalroTro & the official NFL Ticket Exchange. To reach more " +
            "buyers, you can also list them on other marketplaces.",
        actions = listOf(
            EventTicketsListingTransferViewProps.Action(
                buttonStyleType = ListingTransferData.Action.Meta.ButtonType.LIGHT,
                title = "Delist",
                onClick = { }
            ),
            EventTicketsListingTransferViewProps.Action(
                buttonStyleType = ListingTransferData.Action.Meta.ButtonType.PRIMARY,
                title = "Edit",
                onClick = { }
            ),
        ),
        viewState = ListingTransferViewState.NONE,
        dialogEnableText = "",
        localDelistDialogEnabled = false,
    ),
    EventTicketsListingTransferViewProps(
        companyName = "Listing",
        companyIconType = EventTicketsListingTransferViewProps.IconType.LISTING,
        section = "Section 101",
        row = "Row 1",
        price = "$100",
        description = "" +
            "These tickets are now for sale on GalroTro & the official NFL Ticket Exchange. To reach more " +
            "buyers, you can also list them on other marketplaces.",
        actions = listOf(
            EventTicketsListingTransferViewProps.Action(
                buttonStyleType = ListingTransferData.Action.Meta.ButtonType.LIGHT,
                title = "Delist",
                onClick = { }
            ),
            EventTicketsListingTransferViewProps.Action(
                buttonStyleType = ListingTransferData.Action.Meta.ButtonType.PRIMARY,
                title = "Edit",
                onClick = { }
            ),
        ),
        viewState = ListingTransferViewState.NONE,
        dialogEnableText = "",
        localDelistDialogEnabled = false,
    ),
    EventTicketsListingTransferViewProps(
        companyName = "Listing",
        companyIconType = EventTicketsListingTransferViewProps.IconType.LISTING,
        section = "Section 101 with long text that should wrap around",
        row = null,
        price = "$100",
        description = "" +
            "These tickets are now for sale on GalroTro & the official NFL Ticket Exchange. To reach more " +
            "buyers, you can also list them on other marketplaces.",
        actions = listOf(
            EventTicketsListingTransferViewProps.Action(
                buttonStyleType = ListingTransferData.Action.Meta.ButtonType.LIGHT,
                title = "Delist",
                onClick = { }
            ),
            EventTicketsListingTransferViewProps.Action(
                buttonStyleType = ListingTransferData.Action.Meta.ButtonType.PRIMARY,
                title = "Edit",
                onClick = { }
            ),
        ),
        viewState = ListingTransferViewState.NONE,
        dialogEnableText = "",
        localDelistDialogEnabled = false,
    ),
)
