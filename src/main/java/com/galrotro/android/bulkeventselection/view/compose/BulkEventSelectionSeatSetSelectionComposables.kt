/*
 * Builds the seat set selection screen: an app bar with a back button and a divider, over a body
 * chosen by the state of performerVenueGroupingsProps. That state gives a spinner for Loading, a
 * list for Loaded, error content for Failure, and nothing when it is null. When the list is
 * loaded, a one-time effect calls both onShown callbacks. The list then draws one card per
 * performer and venue grouping through BulkEventSelectionSeatSetComposables, and turns a tapped
 * row's index into a SeatSetGroupingArgs for onUserTappedSeatSet. A custom vertical arrangement
 * stacks list items from the top and can pin the last item to the bottom, which happens when there
 * are no groupings.
 */
package com.galrotro.android.bulkeventselection.view.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.galrotro.android.bulkeventselection.view.R
import com.galrotro.android.design.abi.theme.DesignSystemTypography
import com.galrotro.android.design.compose.component.text.DesignSystemText
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import com.galrotro.android.bulkeventselection.presentation.BulkEventSelectionProps
import com.galrotro.android.bulkeventselection.presentation.props.BulkEventSelectionPerformerVenueGroupingProps
import com.galrotro.android.bulkeventselection.presentation.props.BulkEventSelectionPerformerVenueGroupingsProps
import com.galrotro.android.bulkeventselection.presentation.props.BulkEventSelectionSeatSetProps
import com.galrotro.android.bulkeventselection.presentation.props.BulkEventSelectionSeatSetSelectionProps
import com.galrotro.android.bulkticketsale.view.BulkTicketSaleErrorComposables
import com.galrotro.android.compose.theme.GalroTroTheme
import com.galrotro.android.design.abi.theme.DesignSystemTheme
import com.galrotro.android.design.compose.component.modifier.paddingHorizontalMargins
import com.galrotro.android.design.compose.component.unstable.DesignSystemDivider
import com.galrotro.android.design.compose.preview.SgPreview
import kotlinx.collections.immutable.persistentListOf

object BulkEventSelectionSeatSetSelectionComposables {

    /**
     * The back button only forwards to props.onNavigationIconTapped. Seat set taps leave through
     * onUserTappedSeatSet already resolved to domain and keys, so the caller never deals with list
     * indexes.
     */
    @Composable
    fun SeatSetSelection(
        props: BulkEventSelectionSeatSetSelectionProps,
        onUserTappedSeatSet: (BulkEventSelectionProps.SeatSetGroupingArgs) -> Unit,
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The bar has a fixed 64dp height, no elevation and the primary background. The
            // divider below it provides the separation that elevation would otherwise draw.
            TopAppBar(
                title = {
                    BulkTicketSaleTopBarTitle()
                },
                modifier = Modifier.height(64.dp),
                navigationIcon = {
                    IconButton(
                        onClick = props.onNavigationIconTapped,
                    ) {
                        Icon(
                            imageVector = Icons.Filled.ArrowBack,
                            contentDescription = null,
                        )
                    }
                },
                elevation = GalroTroTheme.dimensions.surfaceElevationNone,
                backgroundColor = DesignSystemTheme.colors.backgroundPrimary,
            )

            DesignSystemDivider()

            // Matching on a local val lets the Loaded and Failure branches use smart-cast fields.
            // A null state draws nothing below the divider.
            when (val performerVenueGroupingsProps = props.performerVenueGroupingsProps) {
                BulkEventSelectionPerformerVenueGroupingsProps.Loading -> {
                    Box(
                        modifier = Modifier.fillMaxSize(),
                        contentAlignment = Alignment.Center,
                    ) {
                        CircularProgressIndicator(
                            color = DesignSystemTheme.colors.iconSpecial,
                        )
                    }
                }
                is BulkEventSelectionPerformerVenueGroupingsProps.Loaded -> {
                    // Keyed on Unit, the effect does not run again on recomposition while the list
                    // stays loaded. If the state leaves Loaded and later comes back, the branch
                    // re-enters composition and the effect fires again.
                    LaunchedEffect(Unit) {
                        seatSetSelectionLaunchedEffect(props, performerVenueGroupingsProps)
                    }

                    // This value is true exactly when there are no groupings. In that case the
                    // last list item is pinned to the bottom of the screen.
                    val hasPerformerEvents = performerVenueGroupingsProps.venueGroupings.isEmpty()
                    // weight(1f) is available because of the surrounding Column. It gives the list
                    // all the height left under the app bar and divider.
                    SeatSetSelectionLazyColumn(
                        modifier = Modifier
                            .weight(1f)
                            .paddingHorizontalMargins(),
                        contentPadding = PaddingValues(vertical = GalroTroTheme.dimensions.contentVerticalMargin),
                        bottomAlignLastItem = hasPerformerEvents,
                    ) {
                        seatSetSelectionVenueGroupings(
                            performerVenueGroupings = performerVenueGroupingsProps,
                            onUserTappedSeatSet = onUserTappedSeatSet,
                            columnScope = this@Column,
                            props = props,
                        )
                    }
                }
                is BulkEventSelectionPerformerVenueGroupingsProps.Failure -> {
                    BulkTicketSaleErrorComposables.ErrorContent(
                        modifier = Modifier.fillMaxSize(),
                        props = performerVenueGroupingsProps.errorProps,
                    )
                }
                null -> Unit
            }
        }
    }

    /**
     * Title of the seat set selection app bar: the screen title over its subtitle.
     */
    @Composable
    private fun BulkTicketSaleTopBarTitle() {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            DesignSystemText(
                text = stringResource(R.string.bulk_ticket_group_selection_title),
                style = DesignSystemTypography.Style.Text1Strong,
                color = DesignSystemTypography.Color.Primary,
            )
            DesignSystemText(
                text = stringResource(R.string.bulk_ticket_group_selection_subtitle),
                style = DesignSystemTypography.Style.Text3,
                color = DesignSystemTypography.Color.Tertiary,
            )
        }
    }

    /**
     * Reports, once per Loaded branch, that the seat set selection screen and its groupings were
     * shown.
     */
    private fun seatSetSelectionLaunchedEffect(
        props: BulkEventSelectionSeatSetSelectionProps,
        performerVenueGroupingsProps: BulkEventSelectionPerformerVenueGroupingsProps.Loaded,
    ) {
        // The screen-level callback runs before the groupings-level one, and both run from the
        // effect's coroutine rather than during composition.
        props.onShown()
        performerVenueGroupingsProps.onShown()
    }

    /**
     * One item per performer and venue grouping; a tapped seat set is reported with its
     * grouping's domain and keys. With no groupings the empty state is shown instead, and when
     * some domains could not be loaded a note about them comes last.
     */
    private fun LazyListScope.seatSetSelectionVenueGroupings(
        performerVenueGroupings: BulkEventSelectionPerformerVenueGroupingsProps.Loaded,
        onUserTappedSeatSet: (BulkEventSelectionProps.SeatSetGroupingArgs) -> Unit,
        columnScope: ColumnScope,
        props: BulkEventSelectionSeatSetSelectionProps,
    ) {
        // The empty state is added as its own item before the loop. The loop then adds nothing, so
        // the empty state is the first item.
        if (performerVenueGroupings.venueGroupings.isEmpty()) {
            item {
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.spacedBy(GalroTroTheme.dimensions.contentVerticalSpacingSmall),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_search_events_24dp),
                        contentDescription = null,
                    )
                    DesignSystemText(
                        text = stringResource(R.string.bulk_ticket_group_selection_empty_state_header),
                        style = DesignSystemTypography.Style.Text1Strong,
                    )
                    DesignSystemText(
                        text = stringResource(R.string.bulk_ticket_group_selection_empty_state_body),
                        style = DesignSystemTypography.Style.Text3,
                        color = DesignSystemTypography.Color.Secondary,
                    )
                }
            }
        }

        performerVenueGroupings.venueGroupings.forEach { grouping ->
            item {
                // The card reports a row position. Here that position is resolved against the same
                // grouping's seatSetGroupings, so tapping the third row of a grouping sends that
                // grouping's domainId and key with the third entry's seatSetGroupingId.
                BulkEventSelectionSeatSetComposables.SeatSetGrouping(
                    props = grouping,
                    onUserTappedSeatSetGrouping = { index ->
                        onUserTappedSeatSet(
                            BulkEventSelectionProps.SeatSetGroupingArgs(
                                domainId = grouping.domainId,
                                performerVenueGroupingKey = grouping.performerVenueGroupingKey,
                                seatSetGroupingKey = grouping.seatSetGroupings[index].seatSetGroupingId,
                            )
                        )
                    },
                )
                // The spacer belongs to the same lazy item as the card, so every card, the last
                // one included, is followed by the standard vertical gap.
                Spacer(Modifier.height(GalroTroTheme.dimensions.contentVerticalSpacingStandard))
            }
        }

        // This note is added after the cards or the empty state, so whenever it is present it is
        // the last item. With no groupings, it is the item that gets pinned to the bottom.
        if (performerVenueGroupings.includesUnavailableDomains) {
            item {
                DesignSystemText(
                    text = stringResource(R.string.bulk_ticket_group_selection_unavailable_domains),
                    style = DesignSystemTypography.Style.Text4,
                    color = DesignSystemTypography.Color.Secondary,
                )
            }
        }
    }

    @Composable
    private fun SeatSetSelectionLazyColumn(
        modifier: Modifier = Modifier,
        contentPadding: PaddingValues = PaddingValues(0.dp),
        bottomAlignLastItem: Boolean,
        content: LazyListScope.() -> Unit,
    ) {
        // Stacks items from the top; optionally pins the last item to the bottom.
        val verticalArrangement = remember {
            // Each item is placed at the running offset, which then grows by the item's size. When
            // pinning is on, the last item is placed at totalSize minus its size, but never above
            // the end of the items before it. For example, with totalSize 1000 and sizes 200, 300
            // and 100, the positions are 0, 200 and 900. With totalSize 400, the last item goes to
            // 500, right after the others.
            object : Arrangement.Vertical {
                override fun Density.arrange(totalSize: Int, sizes: IntArray, outPositions: IntArray) {
                    var current = 0
                    sizes.forEachIndexed { index, size ->
                        if (bottomAlignLastItem && index == sizes.lastIndex) {
                            outPositions[index] = maxOf(current, totalSize - size)
                        } else {
                            outPositions[index] = current
                            current += size
                        }
                    }
                }
            }
        }

        // fillMaxHeight gives the arrangement the full viewport height as totalSize, and the
        // bottom pinning needs that height to take effect.
        LazyColumn(
            modifier = modifier.fillMaxHeight(),
            contentPadding = contentPadding,
            verticalArrangement = verticalArrangement,
            content = content,
        )
    }
}
