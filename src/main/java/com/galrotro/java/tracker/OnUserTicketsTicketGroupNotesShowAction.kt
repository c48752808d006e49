package com.galrotro.java.tracker

/**
 * parentEventId is optional and nullable; ticketType is a free string rather than an enum.
 */
public interface OnUserTicketsTicketGroupNotesShowAction {
  /**
   * @param eventId a unique, consistent identifier for an Event
   * @param ticketGroupId a unique, consistent identifier for a Ticket Group
   * @param parentEventId a unique, consistent identifier for an Event
   */
  public fun onUserTicketsTicketGroupNotesShowAction(
    eventId: Long,
    ticketGroupId: String,
    ticketType: String? = null,
    parentEventId: Long? = null,
  )
}
