package com.galrotro.java.tracker

/**
 * Tracker action callback invoked when a user's ticket group is shown.
 */
interface OnUserTicketsTicketGroupShowAction {
  /**
   * Interface defaults let callers omit the nullable trailing fields, which arrive as null.
   */
  fun onUserTicketsTicketGroupShowAction (
        eventId: Long,
        quantity: Long,
        ticketGroupId: String,
        domainSlug: String? = null,
        displayType: TsmEnumUserTicketsTicketGroupDisplayType? = null,
        viewMode: TsmEnumUserTicketsTicketGroupViewMode? = null,
        ticketType: String? = null,
        parentEventId: Long? = null
  )
}
