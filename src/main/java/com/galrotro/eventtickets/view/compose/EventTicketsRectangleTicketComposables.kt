/*
 * Renders one ticket as a clickable card with low elevation. A classic Android barcode view,
 * hosted through AndroidView, spans the top of the card, and below it sits either a
 * section/row/seat strip or a generic label list, chosen by the type of props.labels. The card's
 * onClick is also given to the barcode view, so both surfaces run the same action. SectionRowSeat
 * is also called from the full ticket layout, and SectionRowSeatLabel can only be called inside a
 * Row because it needs RowScope for its weight.
 */
package com.galrotro.eventtickets.view.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.galrotro.android.dayofevent.ui.R
import com.galrotro.android.dayofevent.ui.view.shared.EventTicketMsv
import com.galrotro.android.design.abi.theme.DesignSystemTheme
import com.galrotro.android.design.abi.theme.DesignSystemTypography
import com.galrotro.android.design.compose.component.control.card.DesignSystemCard
import com.galrotro.android.design.compose.component.control.card.DesignSystemCardElevation
import com.galrotro.android.design.compose.component.modifier.paddingHorizontalMargins
import com.galrotro.android.design.compose.component.text.DesignSystemText
import com.galrotro.android.design.compose.preview.SgPreview

object EventTicketsRectangleTicketComposables {
    @Composable
    fun EventTicketsRectangleTicketView(
        props: EventTicketsRectangleTicketProps,
        modifier: Modifier = Modifier
    ) {
        // The card's content padding is zero so the barcode reaches both card edges, and only the
        // labels below get horizontal margins.
        DesignSystemCard(
            modifier = modifier,
            contentPadding = PaddingValues(),
            onClick = props.onClick,
            elevation = DesignSystemCardElevation.Small
        ) {
            Column(Modifier.fillMaxWidth()) {
                // The factory builds the EventTicketMsv once, and update runs after that and again
                // when the props it reads change. Each run passes the current ticket, display
                // mode, colors and brightness flag to setData and replaces the click listener.
                AndroidView(
                    modifier = Modifier.fillMaxWidth(),
                    factory = { context -> EventTicketMsv(context) },
                    update = { view ->
                        view.setData(
                            props.barcodeData.ticket,
                            props.barcodeData.displayMode,
                            props.barcodeData.colors,
                            props.barcodeData.brightnessModeEnabled
                        )

                        // Tapping the barcode view behaves like tapping the card
                        view.clickListener = { props.onClick() }
                    }
                )

                // The seat row (or the plain labels) sits below the barcode inside the same
                // clickable card.
                when (val labels = props.labels) {
                    is EventTicketsRectangleTicketProps.Labels.SectionRowSeat -> SectionRowSeat(labels)
                    is EventTicketsRectangleTicketProps.Labels.Other ->
                        EventTicketsBarcodeLineItemComposables.EventTicketsBarcodeTicketLabels(
                            props = labels.labels,
                            modifier = Modifier.paddingHorizontalMargins(),
                        )
                }
            }
        }
    }

    @Composable
    fun SectionRowSeat(
        seat: EventTicketsRectangleTicketProps.Labels.SectionRowSeat
    ) {
        // Height IntrinsicSize.Min makes the row only as tall as its tallest label column, which
        // gives the dividers' fillMaxHeight(0.75f) a bounded height to take three quarters of.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .paddingHorizontalMargins()
                .height(IntrinsicSize.Min),
            verticalAlignment = Alignment.CenterVertically
        ) {
            SectionRowSeatLabel(
                label = stringResource(R.string.sge_section_header),
                value = seat.section
            )

            // Each divider is 1 dp wide, so the three equal-weight label columns share the row
            // width minus 2 dp. For example, 302 dp of content leaves 100 dp per column.
            Divider(
                modifier = Modifier.fillMaxHeight(0.75f)
                    .width(1.dp),
                color = DesignSystemTheme.colors.divider
            )

            SectionRowSeatLabel(
                label = stringResource(R.string.sge_row_header),
                value = seat.row
            )

            Divider(
                modifier = Modifier.fillMaxHeight(0.75f)
                    .width(1.dp),
                color = DesignSystemTheme.colors.divider
            )

            SectionRowSeatLabel(
                label = stringResource(R.string.sge_seat_header),
                value = seat.seat
            )
        }
    }

    /**
     * Stacks an uppercase tertiary caption over the value in strong text, centered. weight(1f)
     * comes from RowScope, which is why it only works inside SectionRowSeat's Row.
     */
    @SuppressWarnings("ComposableEventParameterNaming")
    @Composable
    private fun RowScope.SectionRowSeatLabel(label: String, value: String) {
        Column(
            modifier = Modifier.weight(1f),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            DesignSystemText(
                text = label,
                style = DesignSystemTypography.Style.Uppercase,
                color = DesignSystemTypography.Color.Tertiary
            )

            DesignSystemText(
                text = value,
                style = DesignSystemTypography.Style.Text2Strong
            )
        }
    }
}
