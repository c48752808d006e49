/*
 * Turns the seat-selection request state, the chosen quantity, the ticket list and the editing
 * flag into a Hidden, Loading or Displayed view state. mapToProps checks quantity and editing
 * first, then branches on the Async state. Only a successful result with selection enabled builds
 * Displayed, which carries immutable copies of the offered seat groups and the current choice, a
 * ticket-id-to-seat-label map built through getSeatName, and the caller's callback unchanged.
 */
package com.galrotro.ticketsale.presentation

import com.galrotro.domain.common.failure.domain.GalroTroRestrictedApiFailureDomain
import com.galrotro.domain.common.model.sales.SeatSelection
import com.galrotro.domain.common.model.tickets.EventTicket
import com.galrotro.domain.common.model.tickets.TicketMeta
import com.galrotro.presentation.Async
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toPersistentList
import kotlinx.collections.immutable.toPersistentMap

sealed class TicketSaleSeatSelectionsProps {

    object Hidden : TicketSaleSeatSelectionsProps()

    object Loading : TicketSaleSeatSelectionsProps()

    data class Displayed(
        val availableSelections: ImmutableList<ImmutableList<String>>,
        val currentSelection: ImmutableList<String>,
        val onSeatSelectionChanged: (seats: ImmutableList<String>) -> Unit,
        val ticketIdToSeatNumberMap: ImmutableMap<String, String?>
    ) : TicketSaleSeatSelectionsProps()

    companion object {
        fun mapToProps(
            selectedSeatSelection: ImmutableList<String>?,
            seatSelectionAsync: Async<SeatSelection?, GalroTroRestrictedApiFailureDomain.Failure>,
            selectedQuantity: Int,
            tickets: List<EventTicket>,
            onSeatSelectionChanged: (seats: ImmutableList<String>) -> Unit,
            isEditingListing: Boolean
        ): TicketSaleSeatSelectionsProps {
            //when every ticket is selected, or a listing is being edited, the user doesn't get to choose the seats.
            if (selectedQuantity == tickets.size || isEditingListing) {
                return Hidden
            }

            // Any Async state other than Loading or Success, such as a failure, falls to the else
            // branch and hides the picker.
            return when (seatSelectionAsync) {
                is Async.Loading -> {
                    Loading
                }
                is Async.Success -> {
                    val data = seatSelectionAsync.data
                    // Comparing with true hides the picker both when the result carries no data
                    // and when selection is not enabled.
                    if (data?.selectionEnabled != true) {
                        Hidden
                    } else {
                        // A missing availableSelections list becomes an empty outer list, so
                        // Displayed can still appear with no seat groups to offer.
                        val availableSeatSelections: ImmutableList<ImmutableList<String>> =
                            data
                                .availableSelections.orEmpty()
                                .map { it.toPersistentList() }
                                .toPersistentList()

                        // With no earlier choice the picker starts from an empty selection.
                        val currentSelection = selectedSeatSelection ?: persistentListOf()

                        // Every ticket gets an entry, valued with its seat label or null when it
                        // has none; e.g. ticket a with a SEAT meta of 12 maps a to 12. With
                        // duplicate ids, associate keeps the last pair.
                        val ticketIdToSeatNumberMap = tickets.associate { ticket ->
                            ticket.id to getSeatName(
                                ticketId = ticket.id,
                                tickets = tickets,
                            )
                        }.toPersistentMap()

                        Displayed(
                            availableSelections = availableSeatSelections,
                            currentSelection = currentSelection,
                            onSeatSelectionChanged = onSeatSelectionChanged,
                            ticketIdToSeatNumberMap = ticketIdToSeatNumberMap,
                        )
                    }
                }
                else -> {
                    Hidden
                }
            }
        }

        private fun getSeatName(
            ticketId: String,
            tickets: List<EventTicket>
        ): String? {
            // Returns the value of the first SEAT-typed meta entry on the first ticket with this
            // id, so a missing ticket or a null meta list yields null.
            return tickets.firstOrNull { it.id == ticketId }
                ?.meta
                .orEmpty()
                .firstOrNull { it.type == TicketMeta.Type.SEAT }
                ?.value
        }
    }
}
