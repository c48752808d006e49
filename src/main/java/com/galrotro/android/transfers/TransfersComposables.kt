/*
 * Draws the sent-tickets section with Jetpack Compose. It offers a card that lists at most three
 * ticket rows, plus a button for the view-all listener when there are more, and a bottom-sheet
 * list that shows every ticket. Both paths draw each ticket through TransferableTicketView. That
 * view wraps a fixed-height, bordered, clickable card around the row content and uses the ticket
 * status to decide whether the transfer icon shows. The composables keep no state of their own, so
 * each redraw comes only from the props the caller passes in.
 */
package com.galrotro.android.transfers

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.galrotro.android.design.abi.theme.DesignSystemTheme
import com.galrotro.android.design.abi.theme.DesignSystemTypography
import com.galrotro.android.design.compose.component.control.button.DesignSystemButtonStyle
import com.galrotro.android.design.compose.component.control.button.DesignSystemTextButton
import com.galrotro.android.design.compose.component.control.card.DesignSystemCard
import com.galrotro.android.design.compose.component.control.card.DesignSystemCardElevation
import com.galrotro.android.design.compose.component.modifier.paddingLayoutMargins
import com.galrotro.android.design.compose.component.text.DesignSystemText
import com.galrotro.android.design.compose.component.unstable.DesignSystemDivider
import com.galrotro.android.design.compose.preview.SgPreview
import com.galrotro.domain.common.model.tickets.Ticket
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

const val MAX_VISIBLE_TRANSFERS = 3

public object TransfersComposables {

    /**
     * The heading is always drawn, so an empty ticket list still gives a card that shows only the
     * title.
     */
    @Composable
    public fun TransferManagerView(
        props: TransferManagerViewProps,
    ) {
        DesignSystemCard(
            modifier = Modifier.paddingLayoutMargins(),
            elevation = DesignSystemCardElevation.Small,
        ) {
            Column(
                verticalArrangement = Arrangement.spacedBy(DesignSystemTheme.dimensions.contentVerticalSpacingStandard),
            ) {
                DesignSystemText(
                    text = stringResource(id = R.string.sg_sent_tickets),
                    style = DesignSystemTypography.Style.Heading4,
                )

                // we only show the first three here
                props.tickets.take(3).forEach { ticket ->
                    TransferableTicketView(props = ticket)
                }

                // The button appears only when some tickets are hidden. For example, five tickets
                // give three rows plus the button, while exactly three give three rows and no
                // button.
                if (props.tickets.size > 3) {
                    DesignSystemDivider()

                    DesignSystemTextButton(
                        text = stringResource(id = R.string.sg_view_all),
                        style = DesignSystemButtonStyle.Secondary,
                        modifier = Modifier.fillMaxWidth(),
                        onClick = props.viewAllClickListener,
                    )
                }
            }
        }
    }

    /**
     * The caller's modifier comes first, and the fixed 84 dp height, full width and translucent
     * border are chained after it. Content padding is zero so the row sets its own margins, and a
     * tap anywhere on the card runs props.onClick.
     */
    @Composable
    public fun TransferableTicketView(
        modifier: Modifier = Modifier,
        props: TransferableTicketViewProps,
    ) {
        // The icon shows only for PENDING and ACCEPTED, which are the same statuses the analytics
        // mapping reports as MORE.
        val shouldShowTransferIcon = props.status == Ticket.Status.PENDING || props.status == Ticket.Status.ACCEPTED

        DesignSystemCard(
            modifier = modifier.then(
                Modifier
                    .height(84.dp)
                    .fillMaxWidth()
                    .border(
                        width = 1.dp,
                        color = DesignSystemTheme.colors.borderPrimary.copy(alpha = 0.8f),
                        shape = DesignSystemTheme.shapes.card,
                    ),
            ),
            contentPadding = PaddingValues(0.dp, 0.dp),
            onClick = props.onClick,
            elevation = DesignSystemCardElevation.None,
        ) {
            TransferableTicketViewContent(
                shouldShowTransferIcon = shouldShowTransferIcon,
                props = props,
            )
        }
    }

    /**
     * One row inside the ticket card: label and value on top, then the recipient, the status text
     * and the ticket id; the transfer icon sits at the end when shouldShowTransferIcon is set.
     * Null texts are left out.
     */
    @Composable
    private fun TransferableTicketViewContent(
        shouldShowTransferIcon: Boolean,
        props: TransferableTicketViewProps,
    ) {
        // The row fills the card's whole 84 dp height, so its children are centred vertically
        // within it.
        Row(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = DesignSystemTheme.dimensions.contentHorizontalMargin),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(DesignSystemTheme.dimensions.contentHorizontalSpacing),
        ) {
            // Weight 1 gives the text column all the width the icon leaves free. This keeps the
            // icon at the end edge, and long texts are ellipsized instead of pushing the icon off.
            Column(modifier = Modifier.weight(1f)) {
                // Only the non-null parts are joined, with a space between them. Label "Section"
                // with value "A" gives "Section A", and a value alone gives "A". Both null, or a
                // lone empty string, gives an empty string, and then no line is drawn.
                val label = listOfNotNull(props.labelText, props.labelValue).joinToString(separator = " ")
                if (label.isNotEmpty()) {
                    DesignSystemText(
                        text = label,
                        style = DesignSystemTypography.Style.Text2Strong,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                    )
                }
                props.recipient?.let {
                    DesignSystemText(
                        text = it,
                        style = DesignSystemTypography.Style.Text3,
                        color = DesignSystemTypography.Color.Secondary,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                    )
                }
                // The same rule applies here with a middle dot. Status "Pending" with id "123"
                // reads "Pending · 123", and either part alone is shown without the separator.
                val details = listOfNotNull(props.statusText, props.ticketId).joinToString(separator = " · ")
                if (details.isNotEmpty()) {
                    DesignSystemText(
                        text = details,
                        style = DesignSystemTypography.Style.Text4,
                        color = DesignSystemTypography.Color.Tertiary,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                    )
                }
            }

            // The icon is decorative, so its content description is null and accessibility
            // services skip it.
            if (shouldShowTransferIcon) {
                Icon(
                    painter = painterResource(id = R.drawable.sg_ic_transfer),
                    contentDescription = null,
                    tint = DesignSystemTheme.colors.iconPrimary,
                )
            }
        }
    }

    /**
     * Unlike TransferManagerView, this shows every ticket with no cap. ImmutableList is a type the
     * Compose compiler treats as stable.
     */
    @Composable
    public fun TransferManagerBottomSheetContent(
        props: ImmutableList<TransferableTicketViewProps>,
    ) {
        LazyColumn(
            modifier = Modifier.paddingLayoutMargins(),
            verticalArrangement = Arrangement.spacedBy(DesignSystemTheme.dimensions.contentVerticalSpacingStandard),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The heading is its own lazy item, so it scrolls away with the tickets rather than
            // staying pinned.
            item {
                DesignSystemText(
                    text = stringResource(id = R.string.sg_sent_tickets),
                    style = DesignSystemTypography.Style.Heading4,
                )
            }

            // Rows are added by index with no keys, so each one is tracked only by its position in
            // the list.
            items(count = props.size) { index ->
                TransferableTicketView(props = props[index])
            }
        }
    }
}
