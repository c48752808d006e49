/*
 * Renders a horizontally paged carousel of listing transfer cards. When more than one item exists,
 * an optional header and a "current of total" page indicator sit above it. When any item is an
 * NFL-only listing, an NFL notice card and dialog are added. The carousel view owns or receives
 * the pager state, reads the 1-based page for the indicator, and passes the caller's list-now,
 * dialog flag and dismiss callbacks to the notice. The notice keeps its own dialog visibility,
 * opened by the caller's flag and closed locally on dismiss or on a tap inside the dialog.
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
 * Groups the composables: the carousel view is public, the notice and dialog are internal, and the
 * per-item card is private.
 */
object EventTicketsListingTransferComposables {
    // Test tag of the active listings pager.
    @VisibleForTesting
    const val ACTIVE_LISTINGS_PAGER_TEST_TAG = "active_listings_transfers"

    /**
     * Lays out the carousel for props.data. A passed-in pagerStateOverride is used as is, so a
     * caller or test can drive the pages. Otherwise a remembered state is created whose page count
     * lambda reads props.data.size each time, so the pager follows the list as it grows or
     * shrinks.
     */
    @Composable
    fun EventTicketsListingTransferCarouselView(props: EventTicketsListingTransferCarouselViewProps, pagerStateOverride: PagerState? = null) {
        val pagerState = pagerStateOverride ?: rememberPagerState(pageCount = { props.data.size })
        // Turns the pager's 0-based page into the number shown to the user, e.g. index 0 shows as
        // 1. derivedStateOf only notifies readers when that number changes.
        val currentPage by remember { derivedStateOf { pagerState.currentPage + 1 } }

        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            if (props.data.size > 1) {
                // Only show the header and index if there are multiple listings in the carousel.
                DesignSystemSpacer(Spacing.Vertical.Standard)
                // Both texts share one full-width Box, aligned CenterStart and CenterEnd, so the
                // header and the indicator sit on the same row at opposite ends.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .paddingHorizontalMargins(),
                    contentAlignment = Alignment.TopStart
                ) {
                    // A null or empty header is skipped, but the indicator is still drawn at the
                    // end of the row.
                    if (props.header.isNotNullOrEmpty()) {
                        DesignSystemText(
                            text = props.header,
                            modifier = Modifier.align(Alignment.CenterStart),
                            style = DesignSystemTypography.Style.Heading4,
                            color = props.viewTheme.toDesignSystemTextColors()
                        )
                    }

                    // Formats the indicator with the 1-based page and the total, e.g. the second
                    // of three pages passes 2 and 3.
                    DesignSystemText(
                        text = stringResource(R.string.sg_page_indicator, currentPage, props.data.size),
                        modifier = Modifier
                            .align(Alignment.CenterEnd)
                            .alpha(0.8F),
                        style = DesignSystemTypography.Style.Text4,
                        color = props.viewTheme.toDesignSystemTextColors()
                    )
                }
            }

            // One NFL-only item anywhere in the list is enough to show the notice, and it appears
            // once above the pager rather than on each page.
            if (props.data.any { it.isOnlyNflListing }) {
                // A null props.onClickListNow makes a list-now tap a no-op, because the wrapper
                // uses a safe call.
                EventTicketsListingNflNotice(
                    onClickListNow = { promptStyleType -> props.onClickListNow?.invoke(promptStyleType) },
                    showDialog = props.showDialog,
                    onDismissDialog = props.onDismissDialog
                )
            }

            DesignSystemSpacer(Spacing.Vertical.Standard)

            val horizontalPadding = PaddingValues(
                horizontal = DesignSystemTheme.dimensions.contentHorizontalMargin
            )

            // The fling behavior is built from the same pager state, so a fling settles on a page
            // of this pager.
            val flingBehavior = PagerDefaults.flingBehavior(state = pagerState)

            // The test tag lets UI tests find the pager. Each page reads props.data[page], which
            // relies on the page count matching the list size.
            HorizontalPager(
                state = pagerState,
                modifier = Modifier.testTag(ACTIVE_LISTINGS_PAGER_TEST_TAG),
                contentPadding = horizontalPadding,
                flingBehavior = flingBehavior,
                pageContent = { page ->
                    EventTicketsListingTransferView(props = props.data[page])
                },
            )

            DesignSystemSpacer(Spacing.Vertical.Standard)
        }
    }

    /**
     * Shows the NFL notice card and, when asked, a dialog with the same text. Dialog visibility is
     * local state; the caller's showDialog can only open it.
     */
    @Composable
    internal fun EventTicketsListingNflNotice(
        onClickListNow: (PromptStyleType) -> Unit,
        showDialog: Boolean,
        onDismissDialog: () -> Unit,
    ) {
        var codetwoOpenNflListingDialogCurrentlyShowing by remember { mutableStateOf(true) }

        // This is seeded from showDialog on first composition. remember has no key here, so the
        // effect below reopens the dialog when showDialog later becomes true.
        var codetwoOpenNflListingDialogShowing by remember { mutableStateOf(showDialog) }

        // Runs on first composition and again whenever showDialog changes. It only ever opens the
        // dialog, so a change to false leaves an open dialog open.
        LaunchedEffect(showDialog) {
            codetwoOpenNflListingDialogCurrentlyShowing = true
            if (showDialog) codetwoOpenNflListingDialogShowing = true
        }
        if (codetwoOpenNflListingDialogShowing) {
            // Each callback is remembered with the caller's callback as its key, so a new lambda
            // is built only when that callback changes.
            EventTicketsListingNflDialog(
                onDismiss = remember(onDismissDialog) {
                    {
                        // The caller is told first, then the dialog hides locally. If the caller
                        // leaves showDialog true, the effect above does not rerun, so the dialog
                        // stays closed until showDialog goes false and then true again.
                        onDismissDialog()
                        codetwoOpenNflListingDialogShowing = false
                    }
                },
                onClickListNow = remember(onClickListNow) {
                    {
                        // The dialog closes itself here, so a list-now tap from it never leaves it
                        // open, whatever the caller does with showDialog.
                        codetwoOpenNflListingDialogShowing = false
                        codetwoOpenNflListingDialogCurrentlyShowing = false
                        // PromptStyleType.MODAL tells the caller the tap came from the dialog.
                        // The card below reports PromptStyleType.BANNER for the same action.
                        onClickListNow(PromptStyleType.MODAL)
                    }
                },
            )
        }

        // The card is drawn whether or not the dialog is open. Its top padding separates it from
        // the header row above.
        DesignSystemCard(
            modifier = Modifier
                .padding(top = DesignSystemTheme.dimensions.contentVerticalMargin)
                .fillMaxWidth()
                .paddingHorizontalMargins(),
            elevation = DesignSystemCardElevation.Small
        ) {
            DesignSystemText(
                text = stringResource(R.string.sg_nfl_listing_notice),
                modifier = Modifier.clickable {
                    codetwoOpenNflListingDialogCurrentlyShowing = false
                    // A tap on the card reports BANNER as its source. It does not change whether the
                    // dialog is shown.
                    onClickListNow(PromptStyleType.BANNER)
                },
                style = DesignSystemTypography.Style.Text4,
                color = DesignSystemTypography.Color.Primary
            )
        }
    }

    /**
     * Wraps the notice text in a platform dialog. onDismiss runs on the dialog's dismiss request,
     * such as a back press or an outside tap. The only other action is a tap on the text, which
     * calls onClickListNow.
     */
    @Composable
    internal fun EventTicketsListingNflDialog(
        onDismiss: () -> Unit,
        onClickListNow: () -> Unit
    ) {
        Dialog(onDismissRequest = onDismiss) {
            DesignSystemCard(
                modifier = Modifier,
                elevation = DesignSystemCardElevation.Small
            ) {
                DesignSystemText(
                    text = stringResource(R.string.sg_nfl_listing_notice),
                    modifier = Modifier.clickable(onClick = onClickListNow),
                    style = DesignSystemTypography.Style.Text4,
                    color = DesignSystemTypography.Color.Primary
                )
            }
        }
    }

    /**
     * Draws one listing as a card holding its header text. A null header shows as an empty string,
     * so the card still keeps its place in the page.
     */
    @Composable
    private fun EventTicketsListingTransferView(modifier: Modifier = Modifier, props: EventTicketsListingTransferViewProps) {
        DesignSystemCard(
            modifier = modifier,
            elevation = DesignSystemCardElevation.Small
        ) {
            DesignSystemText(
                text = props.header.orEmpty(),
                modifier = Modifier,
                style = DesignSystemTypography.Style.Text4,
                color = DesignSystemTypography.Color.Primary
            )
        }
    }
}

/**
 * Holds the same string as ACTIVE_LISTINGS_PAGER_TEST_TAG, so a test using either name matches the
 * pager's tag.
 */
const val ACTIVE_LISTINGS_TEST_TAG: String = "active_listings_transfers"
