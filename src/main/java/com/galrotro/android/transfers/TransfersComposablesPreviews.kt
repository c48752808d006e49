/*
 * Compose previews for the transfer manager list and a single transferable ticket, each wrapped in
 * SgPreview and fed sample props from previewProps.
 */
package com.galrotro.android.transfers

import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.galrotro.android.design.compose.preview.SgPreview
import com.galrotro.domain.common.model.tickets.Ticket
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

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
        // Takes the first sample item; since all sample items are identical, any index would show
        // the same ticket.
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
        // Uses the default item count and adds navigation bar padding so the content sits above
        // the system navigation bar, as it would in a bottom sheet.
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
    // List(count) calls the builder once per index and ignores the index, so count 4 yields four
    // equal items and count 0 an empty list; the result becomes an ImmutableList for the
    // composables' parameter type.
    return List(count) {
        // onClick does nothing, so tapping a previewed ticket has no effect.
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
