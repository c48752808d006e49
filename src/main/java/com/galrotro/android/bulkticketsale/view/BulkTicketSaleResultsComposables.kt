/*
 * Renders a results screen that groups listings into failed, pending and live sections above a
 * footer with a finish action. ResultsScreen is the entry point. It fills a scrolling list through
 * BulkTicketSaleResultsComposablesResultsScreenClosure1x1, and it draws the footer through
 * BulkTicketSaleResultsComposablesResultsScreenClosure1x2, which calls back into Footer here.
 * FailedListing, PendingListing and SuccessfulListing share one row layout: event info on the
 * start side, a spacer, then a fixed 24dp status slot whose content depends on the row's status.
 */
package com.galrotro.android.bulkticketsale.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import androidx.compose.ui.unit.dp
import com.galrotro.android.bulkticketsale.listing.view.R
import com.galrotro.android.bulkticketsale.presentation.props.BulkTicketSaleEventInfoProps
import com.galrotro.android.bulkticketsale.presentation.props.BulkTicketSaleResultsScreenProps
import com.galrotro.android.compose.theme.GalroTroTheme
import com.galrotro.android.design.abi.theme.DesignSystemTheme
import com.galrotro.android.design.abi.theme.DesignSystemTypography
import com.galrotro.android.design.compose.component.animation.Crossfade
import com.galrotro.android.design.compose.component.modifier.paddingHorizontalMargins
import com.galrotro.android.design.compose.component.text.DesignSystemText
import com.galrotro.android.design.compose.preview.SgPreview
/**
 * Groups the screen's composables in one object; the internal members stay visible within the
 * module, where the list-building and footer classes call them.
 */
object BulkTicketSaleResultsComposables {

    /**
     * Accepts only the Displayed state, so callers must handle other
     * BulkTicketSaleResultsScreenProps states themselves; onUserTappedFinishListing is passed
     * unchanged down to Footer.
     */
    @Composable
    fun ResultsScreen(
        props: BulkTicketSaleResultsScreenProps.Displayed,
        onUserTappedFinishListing: () -> Unit,
    ) {
        Column(
            modifier = Modifier.background(DesignSystemTheme.colors.backgroundPrimary),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Weighted children of a Column are measured after unweighted ones, so weight(1f)
            // gives the list only the height the footer leaves. This keeps the footer pinned at
            // the bottom while the list scrolls; without it the list could push the footer off
            // screen.
            LazyColumn(Modifier.weight(1f), content = BulkTicketSaleResultsComposablesResultsScreenClosure1x1(props))
            // Crossfade is keyed on the whole Displayed props, and each value it hands over goes
            // to a BulkTicketSaleResultsComposablesResultsScreenClosure1x2, which uses only that
            // value's footerProps.
            Crossfade(props, label = "bulk_ticket_sale_results_footer_crossfade", content = { BulkTicketSaleResultsComposablesResultsScreenClosure1x2(onUserTappedFinishListing)(it) })
        }
    }

    @Composable
    internal fun Header(
        props: BulkTicketSaleResultsScreenProps.Displayed.BulkResultsHeaderProps,
    ) {
        // The closure is built from the props this call received and then invoked with the value
        // Crossfade supplies, so it is given both.
        Crossfade(props, label = "bulk_ticket_sale_results_header_crossfade", content = { BulkTicketSaleResultsComposablesHeaderClosure(props)(it) })
    }

    /**
     * The status slot shows the failure image for Failure and a spinner for Retrying, and it stays
     * empty for any other status.
     */
    @Composable
    internal fun FailedListing(
        props: BulkTicketSaleResultsScreenProps.Displayed.BulkFailedEventProps,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .paddingHorizontalMargins()
                .padding(vertical = GalroTroTheme.dimensions.contentVerticalSpacingSmall),
            horizontalArrangement = Arrangement.Absolute.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f, fill = false) lets the event info shrink into the width left after the
            // spacer and status box without stretching past its content, so long event text cannot
            // push the icon out of the row.
            BulkTicketSaleEventInfoComposables.EventInfo(
                props = props.eventInfoProps,
                style = BulkTicketSaleEventInfoComposables.Style.Primary,
                modifier = Modifier.weight(1f, fill = false),
            )
            Spacer(Modifier.width(GalroTroTheme.dimensions.contentHorizontalSpacing))
            // The fixed 24dp box reserves the same slot for every status, including the empty
            // case, so the event info width does not jump when the status changes; the null
            // content descriptions mark the icons as decorative for accessibility.
            Box(
                modifier = Modifier.size(24.dp),
                contentAlignment = Alignment.Center,
            ) {
                when (props.uiStatus) {
                    BulkTicketSaleResultsScreenProps.Displayed.BulkFailedEventProps.UiStatus.Failure ->
                        Image(painterResource(R.drawable.bulk_status_failure), null)
                    BulkTicketSaleResultsScreenProps.Displayed.BulkFailedEventProps.UiStatus.Retrying ->
                        CircularProgressIndicator(
                            color = DesignSystemTheme.colors.iconTertiary,
                        )
                    else -> Unit
                }
            }
        }
    }

    /**
     * Uses a Column so that a warning line can sit under the row. Retrying shows a spinner,
     * TakingTooLong shows the slow-status image, and any other status leaves the slot empty.
     */
    @Composable
    internal fun PendingListing(
        props: BulkTicketSaleResultsScreenProps.Displayed.BulkPendingEventProps,
    ) {
        Column(
            modifier = Modifier
                .paddingHorizontalMargins()
                .padding(vertical = GalroTroTheme.dimensions.contentVerticalSpacingSmall),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                BulkTicketSaleEventInfoComposables.EventInfo(
                    props = props.eventInfoProps,
                    style = BulkTicketSaleEventInfoComposables.Style.Primary,
                    modifier = Modifier.weight(1f, fill = false),
                )
                Spacer(Modifier.width(GalroTroTheme.dimensions.contentHorizontalSpacing))
                Box(
                    modifier = Modifier.size(24.dp),
                    contentAlignment = Alignment.Center,
                ) {
                    when (props.uiStatus) {
                        BulkTicketSaleResultsScreenProps.Displayed.BulkPendingEventProps.UiStatus.Retrying ->
                            CircularProgressIndicator(
                                color = DesignSystemTheme.colors.iconTertiary,
                            )
                        BulkTicketSaleResultsScreenProps.Displayed.BulkPendingEventProps.UiStatus.TakingTooLong ->
                            Image(
                                painterResource(R.drawable.bulk_status_taking_too_long),
                                null,
                            )
                        else -> Unit
                    }
                }
            }
            // Extra warning line below the row while the listing is taking too long
            if (props.uiStatus is BulkTicketSaleResultsScreenProps.Displayed.BulkPendingEventProps.UiStatus.TakingTooLong) {
                Spacer(Modifier.height(GalroTroTheme.dimensions.contentVerticalSpacingSmall))
                // The message comes from the bulk_taking_too_long string resource, so it follows
                // the device locale.
                DesignSystemText(
                    text = stringResource(R.string.bulk_taking_too_long),
                    style = DesignSystemTypography.Style.Text3,
                    color = DesignSystemTypography.Color.Warning,
                )
            }
        }
    }

    /**
     * Takes plain event info props with no status, so the slot always shows the success image.
     */
    @Composable
    internal fun SuccessfulListing(
        props: BulkTicketSaleEventInfoProps,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .paddingHorizontalMargins()
                .padding(vertical = GalroTroTheme.dimensions.contentVerticalSpacingSmall),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            BulkTicketSaleEventInfoComposables.EventInfo(
                props = props,
                style = BulkTicketSaleEventInfoComposables.Style.Primary,
                modifier = Modifier.weight(1f, fill = false),
            )
            Spacer(Modifier.width(GalroTroTheme.dimensions.contentHorizontalSpacing))
            Box(
                modifier = Modifier.size(24.dp),
                contentAlignment = Alignment.Center,
            ) {
                Image(painterResource(R.drawable.bulk_status_success), null)
            }
        }
    }

    /**
     * Uses the same horizontal margins and small vertical padding as the rows, so the title lines
     * up with them.
     */
    @Composable
    internal fun SectionHeader(
        text: String,
    ) {
        DesignSystemText(
            modifier = Modifier
                .paddingHorizontalMargins()
                .padding(vertical = GalroTroTheme.dimensions.contentVerticalSpacingSmall),
            text = text,
            style = DesignSystemTypography.Style.Text1Strong,
            color = DesignSystemTypography.Color.Primary,
        )
    }

    /**
     * The 2dp elevation lifts the footer above the list. Its content is built by
     * BulkTicketSaleResultsComposablesFooterClosure from the footer props and the callback, then
     * invoked with no arguments.
     */
    @Composable
    internal fun Footer(
        props: BulkTicketSaleResultsScreenProps.Displayed.BulkResultsFooterProps,
        onUserTappedFinishListing: () -> Unit,
    ) {
        Surface(
            elevation = 2.dp,
        ) {
            BulkTicketSaleResultsComposablesFooterClosure(props, onUserTappedFinishListing)()
        }
    }
}
