package com.galrotro.java.tracker

/**
 * Callback for dismissing the send modal; it takes the same four identifiers as the show action,
 * all required.
 */
public interface OnUserTicketsSendModalDismissAction {
  /**
   * @param eventId a unique, consistent identifier for an Event
   * @param ticketGroupId a unique, consistent identifier for a Ticket Group
   * @param ticketId a unique, consistent identifier for a Ticket
   * @param versionId a unique, consistent identifier for a Version
   */
  public fun onUserTicketsSendModalDismissAction(
    eventId: Long,
    ticketGroupId: String,
    ticketId: String,
    versionId: Long,
  )
}
