/*
 * Turns an EventTicket into view models for the carousel views. Section, row and seat meta become
 * primary, secondary and tertiary headers. Every meta entry becomes a styled "label value" text
 * cell, but the first row and seat are merged into one cell when the ticket has both. The four
 * ticket face label/value pairs become field models, and pairs that are entirely absent are
 * dropped. The functions share no state and can be called in any order.
 */
package com.galrotro.eventtickets.view.legacy.carousel

import com.galrotro.domain.common.model.tickets.EventTicket
import com.galrotro.domain.common.model.tickets.TicketFaceFields
import com.galrotro.domain.common.model.tickets.TicketMeta

internal object TicketCarouselItemViewModelMapper {

  fun EventTicket.toExtendedHeaderViewModels(): List<CarouselExtendedItemHeaderView.Model> {
    // Keeps the order of the meta entries, while mapNotNull drops the types that have no header
    // slot.
    return this.meta.mapNotNull { ticketMeta ->
      val type = when (ticketMeta.type) {
        TicketMeta.Type.SECTION -> CarouselExtendedItemHeaderView.Type.PRIMARY
        TicketMeta.Type.ROW -> CarouselExtendedItemHeaderView.Type.SECONDARY
        TicketMeta.Type.SEAT -> CarouselExtendedItemHeaderView.Type.TERTIARY
        TicketMeta.Type.GATE -> null
        TicketMeta.Type.LEVEL -> null
        TicketMeta.Type.PASS_TITLE -> null
        TicketMeta.Type.OTHER -> null
      }

      type?.let {
        CarouselExtendedItemHeaderView.Model(
          type = it,
          label = ticketMeta.label,
          value = ticketMeta.value
        )
      }
    }
  }

  fun EventTicket.toCarouselCellTextViewModels(): List<CarouselCellTextView.Model> {
    // Holds the row and seat meta seen so far, and copy keeps the earlier one when the other
    // arrives.
    data class RowSeat(
      val row: TicketMeta? = null,
      val seat: TicketMeta? = null
    ) {
      val isComplete: Boolean
        get() = row != null && seat != null
    }

    val viewModels = mutableListOf<CarouselCellTextView.Model>()

    // Set once the merged cell is emitted, so that any later row or seat entries are printed on
    // their own.
    var sectionAndRowMergeComplete = false
    var rowAndSeat = RowSeat()

    // The row and seat are merged only when the ticket has both
    val rowAndSeatShouldBeMerged = this.meta.map(TicketMeta::type)
      .containsAll(listOf(TicketMeta.Type.ROW, TicketMeta.Type.SEAT))

    // For example, [SECTION A, ROW 5, SEAT 12] gives two cells. The section prints alone, the row
    // is held back by continue, and the seat completes the pair, which yields "Row 5 · Seat 12". A
    // second row that arrives before the seat replaces the first.
    for (meta in this.meta) {
      // Collect the row and the seat until both are known
      if (rowAndSeatShouldBeMerged && (meta.type == TicketMeta.Type.SEAT || meta.type == TicketMeta.Type.ROW)) {
        rowAndSeat = when (meta.type) {
          TicketMeta.Type.SEAT -> rowAndSeat.copy(seat = meta)
          TicketMeta.Type.ROW -> rowAndSeat.copy(row = meta)
          else -> rowAndSeat.copy(row = meta)
        }

        // Only create a row and seat if they are _both_ complete
        if (rowAndSeat.isComplete.not()) {
          continue
        }
      }

      // The style comes from the current entry, so the merged cell is styled as SEAT or ROW,
      // depending on which of the two came last.
      val style = when (meta.type) {
        TicketMeta.Type.PASS_TITLE -> CarouselCellTextView.Style.DEFAULT
        TicketMeta.Type.SECTION -> CarouselCellTextView.Style.SECTION
        TicketMeta.Type.ROW -> CarouselCellTextView.Style.ROW
        TicketMeta.Type.SEAT -> CarouselCellTextView.Style.SEAT
        TicketMeta.Type.GATE -> CarouselCellTextView.Style.GATE
        TicketMeta.Type.LEVEL -> CarouselCellTextView.Style.LEVEL
        TicketMeta.Type.OTHER -> CarouselCellTextView.Style.DEFAULT
        else -> CarouselCellTextView.Style.DEFAULT
      }

      val value: String

      // This ensures we only have one enhanced row and seat in the carousel
      if (rowAndSeat.isComplete && !sectionAndRowMergeComplete) {
        value = "${prettyPrint(rowAndSeat.row!!)} · ${prettyPrint(rowAndSeat.seat!!)}"

        // Prevent further row and seat merges
        sectionAndRowMergeComplete = true
      } else {
        value = prettyPrint(meta)
      }

      viewModels.add(
        CarouselCellTextView.Model(
          style = style,
          text = value
        )
      )
    }

    return viewModels
  }

  fun EventTicket.toExtendedFieldViewModels(): List<CarouselExtendedItemFieldView.Model> {
    // A ticket without face fields gives an empty list.
    ticketFaceFields?.let {
      return listOfNotNull(
        getFieldViewModel(it.ticketFaceLabel1, it.ticketFaceValue1),
        getFieldViewModel(it.ticketFaceLabel2, it.ticketFaceValue2),
        getFieldViewModel(it.ticketFaceLabel3, it.ticketFaceValue3),
        getFieldViewModel(it.ticketFaceLabel4, it.ticketFaceValue4)
      )
    }

    return emptyList()
  }

  private fun getFieldViewModel(label: String?, value: String?):
    CarouselExtendedItemFieldView.Model? {
      // A pair is kept when either part is present, so a label with no value still gives a field.
      if (label == null && value == null) return null
      return CarouselExtendedItemFieldView.Model(value = value, label = label)
    }

  private fun prettyPrint(meta: TicketMeta): String {
    // For example, label "Gate" and value "B" give "Gate B".
    return "${meta.label} ${meta.value}"
  }
}
