package com.galrotro.android.transfers

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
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

/**
 * Shared cap that also sets the default preview list size, which is one above it.
 */
const val MAX_VISIBLE_TRANSFERS = 3

@Preview
@Composable
fun PreviewTransferManagerViewThreeItems() {
    SgPreview {
        TransferManagerContent(
            title = "Manage Transfers",
            transferableTickets = previewProps(count = 3),
            loadMoreCount = 0,
        )
    }
}

@Preview
@Composable
fun PreviewTransferManagerViewFourItems() {
    SgPreview {
        TransferManagerContent(
            title = "Manage Transfers",
            transferableTickets = previewProps(count = 4),
            loadMoreCount = 0,
        )
    }
}

@Preview
@Composable
fun PreviewTransferableTicketViewAvailable() {
    SgPreview {
        TransferableTicketView(
            props = previewProps()[0],
            testTag = "TransferableTicketView.Preview"
        )
    }
}

@Preview
@Composable
fun PreviewTransferableTicketViewPending() {
    SgPreview {
        TransferableTicketView(
            props = previewProps()[0],
            testTag = "TransferableTicketView.Preview"
        )
    }
}

@Preview
@Composable
fun PreviewTransferManagerBottomSheetContent() {
    SgPreview {
        TransferManagerContent(
            title = "Manage Transfers",
            transferableTickets = previewProps(),
            loadMoreCount = 0,
            modifier = Modifier.navigationBarsPadding(),
        )
    }
}

/**
 * Defaults to MAX_VISIBLE_TRANSFERS + 1, four items with the cap at 3, so previews exceed the cap;
 * every item is identical and PENDING despite its "Available" text.
 */
private fun previewProps(
    count: Int = MAX_VISIBLE_TRANSFERS + 1
): ImmutableList<TransferableTicketViewProps> {
    return List(count) {
        TransferableTicketViewProps(
            labelText = "Seat",
            labelValue = "82-83",
            statusText = "Available",
            status = Ticket.Status.PENDING,
            recipient = "(555) 123-4567",
            ticketId = "#ABC123",
            onClick = {},
        )
    }.toImmutableList()
}

/**
 * The sheet lists every ticket, while TransferManagerView shows at most three and links to the
 * rest through its click listener.
 */
public object TransfersComposables {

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

                // The "view all" button appears only when some tickets were cut off by take(3);
                // with three or fewer every ticket is already listed, so the button and its
                // divider are skipped.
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

    @Composable
    public fun TransferableTicketView(
        modifier: Modifier = Modifier,
        props: TransferableTicketViewProps,
    ) {
        // The transfer icon shows only for PENDING or ACCEPTED tickets; every other status,
        // including any added later, renders without it.
        val shouldShowTransferIcon = props.status == Ticket.Status.PENDING || props.status == Ticket.Status.ACCEPTED

        // The card has zero padding and no elevation, so the 1dp border at 80% alpha is the only
        // outline and the content draws edge to edge within the fixed 84dp height.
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
            padding = PaddingValues(0.dp, 0.dp),
            onClick = props.onClick,
            elevation = DesignSystemCardElevation.None,
        ) {
            TransferableTicketViewContent(
                shouldShowTransferIcon = shouldShowTransferIcon,
                props = props,
            )
        }
    }

    @Composable
    public fun TransferManagerBottomSheetContent(
        props: ImmutableList<TransferableTicketViewProps>,
    ) {
        LazyColumn(
            modifier = Modifier.paddingLayoutMargins(),
            verticalArrangement = Arrangement.spacedBy(DesignSystemTheme.dimensions.contentVerticalSpacingStandard),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            item {
                DesignSystemText(
                    text = stringResource(id = R.string.sg_sent_tickets),
                    style = DesignSystemTypography.Style.Heading4,
                )
            }

            // Rows are built by index, so only visible tickets are composed, unlike the card view,
            // which composes each of its first three eagerly; an empty list shows just the
            // heading.
            items(count = props.size) { index ->
                TransferableTicketView(props = props[index])
            }
        }
    }
}
