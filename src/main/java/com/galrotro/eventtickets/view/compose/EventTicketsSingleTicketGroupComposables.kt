/*
 * Renders a group of event tickets as a horizontally swiping pager, one ticket per page, with a
 * page indicator, an optional ownership line and an optional action bar below it. The group view
 * takes tickets, callbacks and config from its props, builds per-ticket props for the
 * single-ticket view, and reports page changes plus banner and ad hoc information impressions from
 * an effect keyed on the current page. A padding helper lines up tickets of different shapes, and
 * a private dot indicator animates the selected dot. Top-level helpers supply test tags for the
 * pager and for individual tickets.
 */
package com.galrotro.eventtickets.view.compose

import androidx.annotation.VisibleForTesting
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerDefaults
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp

import com.galrotro.android.dayofevent.ui.view.shared.compose.TicketsActionBarComposables
import com.galrotro.android.design.abi.theme.DesignSystemTheme
import com.galrotro.android.design.abi.theme.DesignSystemTypography
import com.galrotro.android.design.compose.component.modifier.paddingVerticalContentSmall
import com.galrotro.android.design.compose.component.modifier.paddingVerticalMargins
import com.galrotro.android.design.compose.component.text.DesignSystemText
import com.galrotro.android.design.compose.preview.SgPreview
import com.galrotro.domain.common.model.tickets.EventTicket
import com.galrotro.domain.common.model.tickets.TicketMeta
import com.galrotro.eventtickets.core.constraint.SortedEventTicketGroupMetaFields
import com.galrotro.eventtickets.presentation.props.PartiesClaimedProps
import com.galrotro.eventtickets.view.R
import com.galrotro.kotlin.extensions.isNotNullOrEmpty
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toPersistentList

object EventTicketsSingleTicketGroupComposables {

    /**
     * A caller-supplied pager state takes precedence over the remembered one. Every child row
     * hangs off the same current page value, so the effect, the indicator and the pager stay in
     * step.
     */
    @Composable
    fun EventTicketsSingleTicketGroupView(
        props: EventTicketsSingleTicketGroupViewProps,
        pagerStateOverride: PagerState? = null,
    ) {
        val numberOfPages = props.tickets.size
        // The page count is passed as a lambda, so the pager reads the count from the latest
        // composition.
        val pagerState =
            pagerStateOverride ?: rememberPagerState(pageCount = { numberOfPages })
        // Wrapping the pager's page in derivedStateOf means readers are invalidated only when the
        // page index actually changes.
        val currentPage: State<Int> = remember {
            derivedStateOf { pagerState.currentPage }
        }

        // The effect restarts on every page change, including the initial page on first
        // composition. For the ticket now in view, it fires onScroll with the index, then the ad
        // hoc information and banner impressions by id, but only for the parts that ticket has.
        LaunchedEffect(key1 = currentPage.value) {
            props.onScroll(currentPage.value)

            props.tickets[currentPage.value].adHocInformation?.let { adHocInformation ->
                props.events.onAdHocInformationViewed(adHocInformation.id)
            }

            props.tickets[currentPage.value].banner?.let { banner ->
                props.events.onTicketBannerViewed(banner.id)
            }
        }

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Pages are inset by the theme's horizontal content margin. The default pager fling
            // behavior settles each swipe on a whole page.
            HorizontalPager(
                state = pagerState,
                modifier = Modifier
                    .paddingVerticalMargins()
                    .testTag("tickets_recycler"),
                contentPadding = PaddingValues(horizontal = DesignSystemTheme.dimensions.contentHorizontalMargin),
                verticalAlignment = Alignment.Top,
                flingBehavior = PagerDefaults.flingBehavior(state = pagerState),
            ) { index ->
                val ticket = props.tickets[index]
                // Keying by ticket id ties any state remembered inside the single-ticket view to
                // that ticket rather than to its page position.
                key(ticket.id) {
                    // The page-visible and view-QR callbacks are wrapped so they carry this
                    // ticket's id. The other callbacks are passed through unchanged.
                    EventTicketsSingleTicketComposables.EventTicketsSingleTicketView(
                        props = EventTicketsSingleTicketViewProps(
                            ticket = ticket,
                            events = EventTicketsSingleTicketViewEvents(
                                onTicketPageVisible = {
                                    props.events.onTicketPageViewed(
                                        ticket.id,
                                    )
                                },
                                onFakeTicketPveClick = props.events.onFakeTicketPveClick,
                                onFakeTicketButtonClick = props.events.onFakeTicketButtonClick,
                                onTicketClick = props.events.onTicketPageClick,
                                onButtonClick = props.events.onTicketButtonClick,
                                onViewQrClick = {
                                    props.events.onTicketViewQrClick(
                                        ticket.id,
                                    )
                                },
                            ),
                        ),
                        config = props.config,
                        modifier = Modifier
                            .ticketBannerVerticalSpacing(props.tickets, index),
                    )
                }
            }

            // With ten or more pages a text counter replaces the dots, and it shows the page
            // one-based. For example, index 3 of 12 pages is formatted with 4 and 12. Two to nine
            // pages get dots, and a single page gets no indicator.
            if (numberOfPages >= 10) {
                DesignSystemText(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(R.string.sg_page_indicator, currentPage.value + 1, numberOfPages),
                    style = DesignSystemTypography.Style.Text4,
                    textAlign = TextAlign.Center,
                )
            } else if (numberOfPages > 1) {
                DotPageIndicatorView(
                    currentPage = currentPage.value,
                    pageCount = numberOfPages,
                )
            }

            // The ownership line appears only when isNotNullOrEmpty holds for the text.
            if (props.ownershipText.isNotNullOrEmpty()) {
                DesignSystemText(
                    modifier = Modifier
                        .fillMaxWidth()
                        .paddingVerticalContentSmall(),
                    text = props.ownershipText,
                    textAlign = TextAlign.Center,
                    style = DesignSystemTypography.Style.Text4,
                    color = DesignSystemTypography.Color.Secondary,
                )
            }

            // The action bar is composed only when the props carry actions.
            props.actions?.let { actions ->
                TicketsActionBarComposables.TicketsActionBar(
                    props = actions,
                )
            }
        }
    }

    /**
     * Pads each ticket so tickets of different heights line up across the pager. For example, if
     * ticket 0 has a banner and ticket 1 has none, ticket 1 gets 36dp of top padding and ticket 0
     * gets none. Bottom padding follows the same rule for ad hoc information. A group of one
     * ticket, or a group where no ticket has that part, gets zero.
     */
    private fun Modifier.ticketBannerVerticalSpacing(tickets: List<EventTicketsSingleTicketGroupTicket>, index: Int): Modifier {
        val topPadding = if (tickets.size == 1) {
            0.dp // a single ticket needs no extra spacing
        } else if (tickets.any { it.banner != null }) {
            if (tickets[index].banner != null) {
                0.dp
            } else {
                36.dp // align tickets without a banner with those that have one
            }
        } else {
            0.dp // no space needed
        }
        val bottomPadding = if (tickets.size == 1) {
            0.dp // a single ticket needs no extra spacing
        } else if (tickets.any { it.adHocInformation != null }) {
            if (tickets[index].adHocInformation != null) {
                0.dp
            } else {
                36.dp // align tickets without ad hoc information with those that have it
            }
        } else {
            0.dp // no space needed
        }

        return this.padding(
            top = topPadding,
            bottom = bottomPadding,
        )
    }

    /**
     * Draws one circular 4dp dot per page with 6dp gaps, centered horizontally in the parent
     * column.
     */
    @Composable
    private fun ColumnScope.DotPageIndicatorView(
        pageCount: Int,
        currentPage: Int,
    ) {
        val dotSize = 4.dp
        val spacing = 6.dp
        Box(
            modifier = Modifier
                .align(alignment = Alignment.CenterHorizontally)
                .paddingVerticalContentSmall(),
            contentAlignment = Alignment.CenterStart,
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(spacing),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Each dot keeps its own animation state, keyed by its position in the
                // composition. When the page changes, the old dot animates back while the new one
                // animates up.
                repeat(pageCount) { iteration ->
                    val alpha by animateFloatAsState(
                        targetValue = if (iteration == currentPage) {
                            // The selected dot is fully opaque, and the other dots stay at 0.34
                            // alpha.
                            1f
                        } else {
                            0.34f
                        },
                        label = "Dot page indicator alpha",
                        animationSpec = tween(),
                    )
                    // The selected dot grows to 1.25 times the 4dp base size. The scale is applied
                    // before the background, so the filled circle itself grows.
                    val scale by animateFloatAsState(
                        targetValue = if (iteration == currentPage) {
                            1.25f
                        } else {
                            1f
                        },
                        label = "Dot page indicator scale",
                        animationSpec = tween(),
                    )
                    Box(
                        modifier = Modifier
                            .size(dotSize)
                            .scale(scale)
                            .background(
                                color = DesignSystemTheme.colors.iconPrimary.copy(alpha = alpha),
                                shape = CircleShape,
                            ),
                    )
                }
            }
        }
    }
}

private const val BANNER_HEIGHT = 36

private const val MAX_ITEMS = 10

/**
 * Holds the same text that the pager passes to testTag, so tests can find the pager through this
 * constant.
 */
@VisibleForTesting
const val TICKETS_RECYCLER_TEST_TAG = "tickets_recycler"

/**
 * Builds a per-ticket test tag from the index. For example, index 2 gives "ticket_group_ticket_2".
 */
public fun createTicketGroupTicketTestTag(index: Int): String {
    return "ticket_group_ticket_$index"
}
