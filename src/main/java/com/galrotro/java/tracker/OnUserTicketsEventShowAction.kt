/*
 * Callback contract for an event show, carrying the event id and five required counts; domainSlug,
 * displayType and sourceType may be omitted.
 */
package com.galrotro.java.tracker

interface OnUserTicketsEventShowAction {
  fun onUserTicketsEventShowAction(
    eventId: Long,
    totalTicketGroups: Long,
    numberOfPasses: Long,
    numberOfPendingTransfers: Long,
    numberOfActiveListings: Long,
    numberOfOrderStatuses: Long,
    domainSlug: String? = null,
    displayType: TsmEnumUserTicketsEventDisplayType? = null,
    sourceType: TsmEnumUserTicketsEventSourceType? = null,
  )
}
