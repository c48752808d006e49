/*
 * Callback contract, called with the chosen ticket type when a type-select effect runs.
 */
package com.galrotro.java.tracker

interface OnIngestionsTypeSelectAction {
  fun onIngestionsTypeSelectAction(ticketType: TsmEnumIngestionsTypeTicketType)
}
