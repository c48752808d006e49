package com.galrotro.java.tracker

/**
 * Callback for showing the send modal; every identifier is required, unlike the optional ones on
 * other actions.
 */
public interface OnUserTicketsSendModalShowAction {
  /**
   * @param eventId a unique, consistent identifier for an Event
   * @param ticketGroupId a unique, consistent identifier for a Ticket Group
   * @param ticketId a unique, consistent identifier for a Ticket
   * @param versionId a unique, consistent identifier for a Version
   */
  public fun onUserTicketsSendModalShowAction(
    eventId: Long,
    ticketGroupId: String,
    ticketId: String,
    versionId: Long,
  )
}
