/*
 * Renders TicketsDetailEnhancedItem in three previews, each wrapped in SgPreview. Each preview
 * takes its props from buildPreviewProps, which builds one ticket with four meta fields, a team
 * color and wallet text. Each preview can then change fields through a copy transform. The first
 * shows the defaults, the second clears the optional inputs and the third swaps in a smaller field
 * set.
 */
package com.galrotro.eventtickets.view.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.galrotro.android.design.compose.preview.SgPreview
import com.galrotro.domain.common.constraint.ColorHex
import com.galrotro.domain.common.model.tickets.EventTicket
import com.galrotro.domain.common.model.tickets.TicketMeta
import com.galrotro.eventtickets.core.constraint.SortedEventTicketGroupMetaFields
import com.galrotro.eventtickets.presentation.props.TicketsDetailItemProps

@Preview
@Composable
private fun PreviewTicketsDetailEnhancedItem() {
    SgPreview {
        TicketsDetailEnhancedItem(
            props = buildPreviewProps()
        )
    }
}

@Preview
@Composable
private fun PreviewTicketsDetailEnhancedItemMinimal() {
    SgPreview {
        TicketsDetailEnhancedItem(
            props = buildPreviewProps {
                // Empties the meta set and nulls the team color and info click, so the item gets
                // none of its optional inputs.
                it.copy(
                    sortedMetaFields = SortedEventTicketGroupMetaFields(
                        sortedSetOf()
                    ),
                    primaryTeamColor = null,
                    onInfoClicked = null
                )
            }
        )
    }
}

@Preview
@Composable
private fun PreviewTicketsDetailEnhancedItemThreeFields() {
    SgPreview {
        TicketsDetailEnhancedItem(
            props = buildPreviewProps {
                // Three fields replace the default four; the gate entry is the one dropped.
                it.copy(
                    sortedMetaFields = SortedEventTicketGroupMetaFields(
                        sortedSetOf(
                            TicketMeta(TicketMeta.Type.LEVEL, "Conc C", "Level"),
                            TicketMeta(TicketMeta.Type.SECTION, "Grotto Fourteen", "Section"),
                            TicketMeta(TicketMeta.Type.SEAT, "41", "Seat"),
                        )
                    )
                )
            }
        )
    }
}

/**
 * The default transform returns the props as built, so a caller passing no lambda gets the base
 * props.
 */
private fun buildPreviewProps(
    transform: (TicketsDetailItemProps) -> TicketsDetailItemProps = { it }
) = run {
    val ticket = EventTicket(id = "ticketId")
    // sortedSetOf stores these in TicketMeta's natural order, not the order written here, and
    // entries that compare equal collapse to one.
    val metas = arrayOf(
        TicketMeta(TicketMeta.Type.LEVEL, "Wayup", "Level"),
        TicketMeta(TicketMeta.Type.GATE, "Front", "Gate"),
        TicketMeta(TicketMeta.Type.SECTION, "Grotto Fourteen", "Section"),
        TicketMeta(TicketMeta.Type.SEAT, "41", "Seat"),
    )

    // The transform runs on the finished props, so each preview changes only the fields it names
    // in copy.
    transform(
        TicketsDetailItemProps(
            ticket,
            SortedEventTicketGroupMetaFields(
                sortedMetaFields = sortedSetOf<TicketMeta>(*metas)
            ),
            ColorHex("#333333"),
            "Add to Google Wallet for entry",
            null,
            {},
            null
        )
    )
}
