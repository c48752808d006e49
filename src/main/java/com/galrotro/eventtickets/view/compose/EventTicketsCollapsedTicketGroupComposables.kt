/*
 * Renders the collapsed cards for event ticket groups and passes in Jetpack Compose, using the
 * design-system theme, typography and card components.
 * EventTicketsCollapsedTicketGroupPassesContainerView wraps a card around one of three cell kinds.
 * It picks the cell by the subtype of its ticketCell props: a plain ticket group row with an
 * optional action bar, an enhanced ticket item, or a pass row with an optional notes strip. The
 * enhanced path rebuilds its props into EnhancedTicketItemProps, sorting the ticket meta first.
 * The headline and grouped banner composables stand apart and are called directly with their own
 * props.
 */
package com.galrotro.eventtickets.view.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.galrotro.android.dayofevent.ui.R as DayOfEventR
import com.galrotro.android.dayofevent.ui.view.shared.compose.TicketsActionBarComposables
import com.galrotro.android.design.abi.theme.DesignSystemTheme
import com.galrotro.android.design.abi.theme.DesignSystemTypography
import com.galrotro.android.design.compose.component.control.card.DesignSystemCardElevation
import com.galrotro.android.design.compose.component.control.card.DesignSystemCard
import com.galrotro.android.design.compose.component.modifier.paddingLayoutMargins
import com.galrotro.android.design.compose.component.text.DesignSystemText
import com.galrotro.android.design.compose.component.unstable.DesignSystemDivider
import com.galrotro.domain.common.model.tickets.EventTicketGroup
import com.galrotro.eventtickets.core.constraint.SortedEventTicketGroupMetaFields
import com.galrotro.eventtickets.view.R
import com.galrotro.kotlin.extensions.isNotNullOrEmpty

import java.util.TreeSet
import com.galrotro.android.design.compose.preview.SgPreview
import com.galrotro.domain.common.model.tickets.EventTicket
import com.galrotro.domain.common.model.tickets.TicketMeta
import com.galrotro.eventtickets.presentation.props.PartiesClaimedProps
import kotlinx.collections.immutable.persistentListOf

/**
 * Groups the collapsed ticket group composables. Only EventTicketsCollapsedTicketGroupIcon is
 * private; the others can be called from elsewhere in the module or beyond.
 */
internal object EventTicketsCollapsedTicketGroupComposables {

    /**
     * Draws a plain ticket group: a header row with the counted ticket icon and up to two text
     * lines, then a divider and action bar when there are actions.
     */
    @Composable
    internal fun EventTicketsCollapsedTicketGroupView(
        props: EventTicketsCollapsedTicketGroupProps.TicketGroupView,
    ) {

        Column(
            modifier = Modifier.background(DesignSystemTheme.colors.backgroundPrimary),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // paddingLayoutMargins insets the header content, while the outer Column's background
            // still spans the full width.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .paddingLayoutMargins(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,

                ) {

                // iconForegroundColor is an optional color string parsed by
                // android.graphics.Color.parseColor, so it must use a form that method accepts,
                // such as "#RRGGBB". An unparseable string makes parseColor throw
                // IllegalArgumentException. When the value is null, the theme's iconPrimary is
                // used.
                EventTicketsCollapsedTicketGroupIcon(
                    count = props.quantity,
                    iconForegroundColor = props.iconForegroundColor?.let { Color(android.graphics.Color.parseColor(it)) } ?: DesignSystemTheme.colors.iconPrimary,
                )

                // Only horizontal padding is applied, which separates the text column from the
                // icon box. Vertical centering comes from the Row's CenterVertically alignment.
                Column(
                    modifier = Modifier.padding(
                        horizontal = DesignSystemTheme.dimensions.iconButtonLargeHorizontalContentMargin,
                        vertical = 0.dp,
                    ),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The title line is emitted only when isNotNullOrEmpty holds, so the column
                    // may hold just the body or nothing at all. Each line is cut to one line with
                    // an ellipsis.
                    if (props.title.isNotNullOrEmpty()) {
                        DesignSystemText(
                            text = props.title,
                            style = DesignSystemTypography.Style.Text1Strong,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                        )
                    }

                    // The body uses a smaller style and tertiary color so it reads below the
                    // title.
                    if (props.body.isNotNullOrEmpty()) {
                        DesignSystemText(
                            text = props.body,
                            style = DesignSystemTypography.Style.Text3,
                            color = DesignSystemTypography.Color.Tertiary,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                        )
                    }
                }
            }

            // With no actions, neither the divider nor an action bar is drawn, so the card ends at
            // the header row.
            if (props.actions.isNotEmpty()) {
                // Built as a horizontal gradient, it runs from black at 2% alpha on the left into
                // the primary background on the right. It is shared by both action bar variants.
                val background = Brush.horizontalGradient(
                    colors = listOf(
                        Color.Black.copy(alpha = 0.02f),
                        DesignSystemTheme.colors.backgroundPrimary,
                    ),
                )

                DesignSystemDivider()

                // Exactly one action uses the single-action bar with props.actions.first(). Two or
                // more pass the whole list to TicketsActionBarView.
                if (props.actions.size == 1) {
                    TicketsActionBarComposables.TicketsSingleActionBarView(
                        props.actions.first(),
                        DesignSystemTypography.Color.Primary,
                        DesignSystemTheme.colors.iconPrimary,
                        modifier = Modifier.background(background),
                    )
                } else {
                    TicketsActionBarComposables.TicketsActionBarView(
                        props.actions,
                        DesignSystemTypography.Color.Primary,
                        DesignSystemTheme.colors.iconPrimary,
                        modifier = Modifier.background(background),
                    )
                }
            }
        }
    }

    /**
     * Draws a 52dp tile tinted with the icon color at 8% alpha in the theme's ticket shape, with
     * the group icon and the ticket count stacked in its center.
     */
    @Composable
    private fun EventTicketsCollapsedTicketGroupIcon(
        count: Int,
        iconForegroundColor: Color,
    ) {
        // Box overlays its children, so the count text is drawn on top of the icon rather than
        // beside it. Both are centered by contentAlignment.
        Box(
            modifier = Modifier
                .background(
                    color = iconForegroundColor.copy(alpha = 0.08f),
                    DesignSystemTheme.shapes.ticket,
                )
                .size(52.dp),
            contentAlignment = Alignment.Center,
        ) {

            // The icon is sized 22 by 30dp inside medium icon-button margins. It is decorative, so
            // it has no content description, and it is tinted with the same color as the tile.
            Icon(
                painter = painterResource(id = DayOfEventR.drawable.sg_ic_ticket_group),
                contentDescription = null,
                modifier = Modifier
                    .padding(
                        horizontal = DesignSystemTheme.dimensions.iconButtonMediumHorizontalContentMargin,
                        vertical = DesignSystemTheme.dimensions.iconButtonMediumVerticalContentMargin,
                    )
                    .size(22.dp, 30.dp),
                tint = iconForegroundColor,
            )
            // The count is shown with count.toString(), so a quantity of 3 appears as "3" over the
            // icon.
            DesignSystemText(
                text = count.toString(),
                style = DesignSystemTypography.Style.Text4,
                color = DesignSystemTypography.Color.PrimaryAlt,
            )
        }
    }

    /**
     * Wraps one ticket cell in a small-elevation card with zero content padding, so each cell
     * controls its own insets. props.onClick becomes the card's click handler.
     */
    @Composable
    fun EventTicketsCollapsedTicketGroupPassesContainerView(
        props: EventTicketsCollapsedTicketGroupPassesContainerViewProps
    ) {

        DesignSystemCard(
            modifier = Modifier.padding(
                horizontal = DesignSystemTheme.dimensions.contentHorizontalMargin,
                vertical = DesignSystemTheme.dimensions.contentVerticalSpacingSmall,
            ),
            contentPadding = PaddingValues(0.dp, 0.dp),
            elevation = DesignSystemCardElevation.Small,
            onClick = props.onClick
        ) {
            // Chooses the composable by the runtime subtype of ticketCell. For the enhanced case,
            // the same onClick is also passed down, so the inner item and the card share one
            // handler.
            when (val ticketCell = props.ticketCell) {
                is EventTicketsCollapsedTicketGroupProps.TicketGroupView ->
                    EventTicketsCollapsedTicketGroupView(props = ticketCell)

                is EventTicketsCollapsedTicketGroupProps.EnhancedTicketGroupView ->
                    EventTicketsEnhancedTicketView(onClick = props.onClick, props = ticketCell)

                is EventTicketsCollapsedTicketGroupProps.PassesView ->
                    EventTicketsCollapsedPassesView(props = ticketCell)
            }
        }
    }

    /**
     * Draws a headline in the Heading4 style inside the layout margins, using the text color
     * carried by the props.
     */
    @Composable
    fun EventTicketsHeadlineView(
        props: EventTicketsHeadlineViewProps
    ) {

        DesignSystemText(
            text = props.headline,
            modifier = Modifier.paddingLayoutMargins(),
            style = DesignSystemTypography.Style.Heading4,
            color = props.textColor,
        )
    }

    /**
     * Converts the enhanced group props into EnhancedTicketItemProps and hands them to
     * EnhancedTicketItem. Notes become ad-hoc information only when present.
     */
    @Composable
    internal fun EventTicketsEnhancedTicketView(
        onClick: () -> Unit,
        props: EventTicketsCollapsedTicketGroupProps.EnhancedTicketGroupView,
    ) {
        // Inside run, the elvis return@run null exits the lambda when notes is null, so adHocInfo
        // is null in that case. Otherwise it pairs the group id with the notes text.
        val adHocInfo = props.run {
            EventTicketsAdHocInformationProps(
                id = id,
                text = notes ?: return@run null
            )
        }

        // Arguments are positional and must follow the EnhancedTicketItemProps parameter order.
        // Copying ticketMeta into a TreeSet orders the entries and collapses any that compare
        // equal before SortedEventTicketGroupMetaFields wraps them.
        val ticketProps = EnhancedTicketItemProps(
            props.id,
            null,
            adHocInfo,
            onClick,
            SortedEventTicketGroupMetaFields(TreeSet(props.ticketMeta)),
            props.quantity,
            props.onInfoClicked,
            props.partiesClaimedProps,
        )

        EnhancedTicketItem(ticketProps)
    }

    /**
     * Draws a one-line banner: a colored swatch, a title with a quantity label, and the seats text
     * at the end.
     */
    @Composable
    internal fun EventTicketsGroupedBannerCell(
        modifier: Modifier = Modifier,
        props: EventTicketsBannerCellProps,
    ) {
        // The caller's modifier is chained after background and fillMaxWidth, so any padding it
        // adds falls inside the primary-colored area.
        Row(
            modifier = Modifier
                .background(DesignSystemTheme.colors.backgroundPrimary)
                .fillMaxWidth()
                .then(modifier),
            horizontalArrangement = Arrangement.spacedBy(
                DesignSystemTheme.dimensions.contentHorizontalSpacing
            ),
            verticalAlignment = Alignment.CenterVertically,
        ) {

            // The swatch is an empty Box filled with props.color in the checkbox shape at the
            // squircle icon size.
            Box(
                modifier = Modifier.background(props.color, shape = DesignSystemTheme.shapes.checkbox).size(DesignSystemTheme.dimensions.squircleIconSize)
            )
            // weight(1f) gives this inner row all width left over after the swatch and seats text,
            // so the seats stay pinned to the right edge.
            Row(
                modifier = Modifier.weight(1f),
                horizontalArrangement = Arrangement.spacedBy(
                    DesignSystemTheme.dimensions.contentHorizontalSpacing
                ),
                verticalAlignment = Alignment.Top,
            ) {

                // weight(1f, false) lets the title shrink and ellipsize when space is short
                // without stretching to fill the row. This keeps the quantity label right after
                // the title.
                DesignSystemText(
                    modifier = Modifier.weight(1f, false),
                    text = props.title,
                    style = DesignSystemTypography.Style.Text4Strong,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
                // The count is formatted through the grouped_ticket_banner_quantity string
                // resource instead of being shown raw.
                DesignSystemText(
                    text = stringResource(id = R.string.grouped_ticket_banner_quantity, props.count),
                    style = DesignSystemTypography.Style.Text4,
                    color = DesignSystemTypography.Color.Tertiary,
                )
            }
            DesignSystemText(
                text = props.seats,
                style = DesignSystemTypography.Style.Text4,
                color = DesignSystemTypography.Color.Tertiary,
                textAlign = TextAlign.End,
            )
        }
    }

    /**
     * Draws a pass row with a type-specific icon, title, body and optional quantity, then an
     * optional centered notes strip below it.
     */
    @Composable
    internal fun EventTicketsCollapsedPassesView(
        props: EventTicketsCollapsedTicketGroupProps.PassesView,
    ) {

        // PARKING and CLUB have dedicated drawables; any other pass type value falls through to
        // the default pass icon.
        val icon = when (props.passType) {
            EventTicketGroup.PassType.PARKING -> painterResource(id = DayOfEventR.drawable.sg_ic_passes_parking)
            EventTicketGroup.PassType.CLUB -> painterResource(id = DayOfEventR.drawable.sg_ic_passes_club)
            else -> painterResource(id = DayOfEventR.drawable.sg_ic_passes_default)
        }

        // heightIn keeps the pass cell at least 60dp tall even when the title and body are both
        // absent.
        Column(
            modifier = Modifier.heightIn(min = 60.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The Row carries its own primary background, so the notes strip below can use a
            // different background color.
            Row(
                modifier = Modifier
                    .background(DesignSystemTheme.colors.backgroundPrimary)
                    .padding(
                        horizontal = DesignSystemTheme.dimensions.contentHorizontalSpacing,
                        vertical = DesignSystemTheme.dimensions.contentVerticalSpacingSmall,
                    ),
                horizontalArrangement = Arrangement.spacedBy(DesignSystemTheme.dimensions.listItemHorizontalContentSpacing),
                verticalAlignment = Alignment.CenterVertically,

                ) {

                // Color.Unspecified leaves the drawable's own colors untinted, unlike the ticket
                // group icon, which is tinted.
                Icon(
                    painter = icon,
                    contentDescription = null,
                    modifier = Modifier.size(48.dp),
                    tint = Color.Unspecified,
                )

                // weight(1f) makes the text column take the remaining width, pushing the quantity
                // label to the row's end.
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // As in the group view, each text line is emitted only when it passes
                    // isNotNullOrEmpty, and each is limited to one line with an ellipsis.
                    if (props.title.isNotNullOrEmpty()) {
                        DesignSystemText(
                            text = props.title,
                            style = DesignSystemTypography.Style.Text2Strong,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                        )
                    }

                    if (props.body.isNotNullOrEmpty()) {
                        DesignSystemText(
                            text = props.body,
                            style = DesignSystemTypography.Style.Text2,
                            color = DesignSystemTypography.Color.Secondary,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                        )
                    }
                }

                // A null quantity omits the label entirely. Otherwise it is formatted by
                // sg_collapsed_passes_quantity, with end padding to inset it from the row edge.
                if (props.quantity != null) {
                    DesignSystemText(
                        modifier = Modifier.padding(
                            start = 0.dp,
                            top = 0.dp,
                            end = DesignSystemTheme.dimensions.contentHorizontalSpacing,
                            bottom = 0.dp,
                        ),
                        text = stringResource(id = R.string.sg_collapsed_passes_quantity, props.quantity),
                        style = DesignSystemTypography.Style.Text2,
                        color = DesignSystemTypography.Color.Secondary,
                    )
                }
            }

            // When notes are present, they appear as a full-width, centered strip on the tertiary
            // background beneath the pass row. Null notes draw nothing.
            props.notes?.let { text ->
                DesignSystemText(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(DesignSystemTheme.colors.backgroundTertiary)
                        .padding(
                            horizontal = DesignSystemTheme.dimensions.contentHorizontalMargin,
                            vertical = DesignSystemTheme.dimensions.contentVerticalSpacingSmall,
                        ),
                    text = text,
                    style = DesignSystemTypography.Style.Text3,
                    color = DesignSystemTypography.Color.Secondary,
                    textAlign = TextAlign.Center,
                )
            }
        }
    }
}
