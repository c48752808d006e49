/*
 * Defines one shared list of five sample ticket meta entries and three preview composables that
 * pass slices of it to the barcode label, square section and row/seat views, each inside
 * SgPreview. Slicing the same list with take, drop and dropLast lets each preview show one view
 * side by side with different sets of entries.
 */
package com.galrotro.eventtickets.view.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.galrotro.android.design.compose.preview.SgPreview
import com.galrotro.domain.common.model.tickets.TicketMeta

/**
 * The previews slice this list by position, so order matters: take(3) yields Seat, Gate and Level,
 * dropLast removes Row and then Section, and drop(2) removes Seat and Gate. Reordering the entries
 * changes what every preview shows.
 */
val mockTicketLabelMeta = listOf(
    TicketMeta(
        type = TicketMeta.Type.SEAT,
        value = "1",
        label = "Seat",
    ),
    TicketMeta(
        type = TicketMeta.Type.GATE,
        value = "Hyundai Gate 1",
        label = "Gate",
    ),
    TicketMeta(
        type = TicketMeta.Type.LEVEL,
        value = "Stadium",
        label = "Level",
    ),
    TicketMeta(
        type = TicketMeta.Type.SECTION,
        value = "107",
        label = "Section",
    ),
    TicketMeta(
        type = TicketMeta.Type.ROW,
        value = "1",
        label = "Row",
    ),
)

@Preview(
    name = "Labels",
    showBackground = true,
)
@Composable
fun PreviewBarcodeLabels() {
    SgPreview {
        // offset with a single argument moves the row 30 dp along x only; y stays at 0.
        Row(
            modifier = Modifier
                .offset(30.dp),
            horizontalArrangement = Arrangement.Start,
        ) {
            mockTicketLabelMeta
                .take(3)
                .forEach {
                    // weight(1f) on each of the three labels gives each one third of the row
                    // width, before the 2 dp padding is applied.
                    EventTicketsBarcodeLabelView(
                        modifier = Modifier
                            .weight(1f)
                            .padding(2.dp),
                        meta = it,
                        barcodeType = BarcodeType.CODE128,
                    )
                }
        }
    }
}

@Preview(
    name = "Section",
    showBackground = true,
)
@Composable
fun PreviewEventTicketsBarcodeSquareSectionView() {
    SgPreview {
        // The three sections get 5, 4 and 3 entries: the full list, the list without Row, and the
        // list without Section and Row.
        Row {
            EventTicketsBarcodeSquareSectionView(
                backgroundColor = Color.Cyan,
                meta = mockTicketLabelMeta,
            )
            EventTicketsBarcodeSquareSectionView(
                backgroundColor = Color.Red,
                meta = mockTicketLabelMeta.dropLast(1),
            )
            EventTicketsBarcodeSquareSectionView(
                backgroundColor = Color.Green,
                meta = mockTicketLabelMeta.dropLast(2),
            )
        }
    }
}

@Preview(
    name = "Row Seat Square",
    group = "Preview Rows and Seats",
    showBackground = true,
)
@Composable
fun PreviewEventTicketsSquareTicketRowSeatView() {
    SgPreview {
        // Each cell is fixed at 150 dp. The three cells get the full list, only Level, Section and
        // Row (Seat and Gate dropped), and everything except Row.
        Row {
            EventTicketsSquareTicketRowSeatView(
                modifier = Modifier.width(150.dp),
                backgroundColor = Color.Cyan,
                meta = mockTicketLabelMeta
            )
            EventTicketsSquareTicketRowSeatView(
                modifier = Modifier.width(150.dp),
                backgroundColor = Color.Red,
                meta = mockTicketLabelMeta.drop(2),
            )
            EventTicketsSquareTicketRowSeatView(
                modifier = Modifier.width(150.dp),
                backgroundColor = Color.Green,
                meta = mockTicketLabelMeta.dropLast(1),
            )
        }
    }
}
