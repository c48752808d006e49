/*
 * Each composable wraps one sample from EventTicketsSquareTicketComposables in SgPreview; the two
 * differ only in which sample they call.
 */
package com.galrotro.eventtickets.view.compose

import androidx.compose.runtime.Composable
import com.galrotro.android.design.compose.preview.SgPreview

//region Square Ticket Component Preview
@Composable
fun PreviewEventTicketsSquareTicketSectionRowSeatView() {
    SgPreview {
        EventTicketsSquareTicketComposables.PreviewSectionRowSeat()
    }
}

@Composable
fun PreviewEventTicketsSquareTicketOtherView() {
    SgPreview {
        EventTicketsSquareTicketComposables.PreviewOther()
    }
}
//endregion
