/*
 * Builds the text labels shown with a ticket barcode in Compose, and turns a ticket's metadata
 * list into those labels. toBarcodeLabels maps each TicketMeta to a BarcodeLabelProps variant,
 * merging row and seat into one entry when both exist. EventTicketsBarcodeTicketLabels then stacks
 * the labels, taking each one's style and color from its variant. A separate square layout shows
 * the section, then row and seat side by side, and isOnlySectionRowSeat checks whether the
 * metadata fits that layout.
 */
package com.galrotro.eventtickets.view.compose

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.galrotro.android.dayofevent.ui.R
import com.galrotro.android.dayofevent.ui.view.displayValue
import com.galrotro.android.design.abi.theme.DesignSystemTheme
import com.galrotro.android.design.abi.theme.DesignSystemTypography
import com.galrotro.android.design.compose.component.text.DesignSystemText
import com.galrotro.domain.common.model.tickets.TicketMeta

object EventTicketsBarcodeLineItemComposables {

    @Composable
    fun EventTicketsBarcodeTicketLabels(
        props: List<BarcodeLabelProps>,
        modifier: Modifier = Modifier,
    ) {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.spacedBy(2.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // Labels render in list order with 2dp gaps; an empty list gives an empty column.
            for (prop in props) {
                DesignSystemText(
                    text = prop.text,
                    style = prop.toDesignSystemTypeStyle(),
                    color = prop.toDesignSystemTextColor()
                )
            }
        }
    }

    @Composable
    fun EventTicketsBarcodeSquareSectionView(
        section: String,
    ) {
        SquareBarcodeLabel(
            label = stringResource(R.string.sge_section_header),
            value = section
        )
    }

    @Composable
    fun EventTicketsSquareTicketRowSeatView(
        row: String,
        seat: String,
    ) {
        // Min intrinsic height bounds the row to its tallest label, so the divider's 75% height is
        // measured against that label rather than the parent's maximum height.
        Row(
            modifier = Modifier.height(IntrinsicSize.Min),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Equal weights give row and seat half the width each; the seat's 16dp start padding
            // keeps its text off the divider.
            SquareBarcodeLabel(
                label = stringResource(R.string.sge_row_header),
                value = row,
                modifier = Modifier.weight(1f),
            )

            Divider(
                modifier = Modifier
                    .fillMaxHeight(0.75f)
                    .width(1.dp),
                color = DesignSystemTheme.colors.divider,
            )

            SquareBarcodeLabel(
                label = stringResource(R.string.sge_seat_header),
                value = seat,
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 16.dp)
            )
        }
    }

    @Composable
    private fun SquareBarcodeLabel(
        label: String, value: String, modifier: Modifier = Modifier
    ) {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The small uppercase tertiary caption sits above the stronger primary value.
            DesignSystemText(
                text = label,
                style = DesignSystemTypography.Style.Uppercase,
                color = DesignSystemTypography.Color.Tertiary
            )

            DesignSystemText(
                text = value,
                style = DesignSystemTypography.Style.Text2Strong,
                color = DesignSystemTypography.Color.Primary
            )
        }
    }

    /**
     * Example: [SECTION, ROW, SEAT, GATE] with both row and seat present drops ROW, leaving
     * SECTION as Other, SEAT as one RowSeat built from both entries, and GATE as Gate, as long as
     * each displayValue is non-null.
     */
    fun List<TicketMeta>.toBarcodeLabels(context: Context): List<BarcodeLabelProps> {
        val row = find { it.type == TicketMeta.Type.ROW }
        val seat = find { it.type == TicketMeta.Type.SEAT }

        // The copy is what gets mutated, so the receiver list is left unchanged.
        return toMutableList()
            .apply {
                // If only one of row or seat exists, nothing is removed and that entry later
                // becomes Other.
                if (row == null || seat == null)
                    return@apply

                // Row and seat are shown as one combined label, so drop one of the two entries
                find { it.type == TicketMeta.Type.ROW || it.type == TicketMeta.Type.SEAT }?.let {
                    // Only the first ROW or SEAT match is removed, so the other one stays to carry
                    // the combined label.
                    remove(it)
                }
            }
            .mapNotNull { meta ->
                val value = meta.displayValue(context.resources) ?: return@mapNotNull null
                when (meta.type) {
                    TicketMeta.Type.ROW, TicketMeta.Type.SEAT -> {
                        // row and seat come from the original list, so the combined text still
                        // uses the removed entry.
                        if (row != null && seat != null) {
                            BarcodeLabelProps.RowSeat(listOf(row, seat).displayValue(context.resources))
                        } else {
                            BarcodeLabelProps.Other(value)
                        }
                    }

                    TicketMeta.Type.LEVEL -> BarcodeLabelProps.Level(value)

                    TicketMeta.Type.GATE -> BarcodeLabelProps.Gate(value)

                    else -> BarcodeLabelProps.Other(value)
                }
            }
    }

    fun List<TicketMeta>.isOnlySectionRowSeat(): Boolean {
        // Three entries plus all three types present means exactly one section, one row and one
        // seat.
        val hasSectionRowSeatSize = size == 3
        val hasAllSectionRowSeatType =
            map { it.type }.containsAll(listOf(TicketMeta.Type.SECTION, TicketMeta.Type.ROW, TicketMeta.Type.SEAT))
        // Checks the raw value, not the display value: "101" passes, "1010" fails.
        val isCharCountSmall = map { it.value }.all { it.length <= 3 }

        return hasSectionRowSeatSize && hasAllSectionRowSeatType && isCharCountSmall
    }

    sealed interface BarcodeLabelProps {
        val text: String

        /**
         * The when is exhaustive over the sealed variants, so adding a variant means updating both
         * this mapping and the color mapping.
         */
        fun toDesignSystemTypeStyle(): DesignSystemTypography.Style =
            when (this) {
                is Gate -> DesignSystemTypography.Style.Text3
                is Level -> DesignSystemTypography.Style.Text3
                is Other -> DesignSystemTypography.Style.Text2Strong
                is RowSeat -> DesignSystemTypography.Style.Text4
            }

        fun toDesignSystemTextColor(): DesignSystemTypography.Color =
            when (this) {
                is Gate -> DesignSystemTypography.Color.Primary
                is Level -> DesignSystemTypography.Color.Primary
                is Other -> DesignSystemTypography.Color.Primary
                is RowSeat -> DesignSystemTypography.Color.Secondary
            }

        data class Level(override val text: String) : BarcodeLabelProps
        data class Gate(override val text: String) : BarcodeLabelProps
        data class RowSeat(override val text: String) : BarcodeLabelProps
        data class Other(override val text: String) : BarcodeLabelProps
    }
}
