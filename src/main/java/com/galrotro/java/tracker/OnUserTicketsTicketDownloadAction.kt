package com.galrotro.java.tracker

/**
 * Only eventId, quantity and ticketGroupId are required; displayType, domainSlug and ticketId may
 * be null, such as when no single ticket applies.
 */
public interface OnUserTicketsTicketDownloadAction {
  /**
   * @param eventId a unique, consistent identifier for an Event
   * @param ticketGroupId a unique, consistent identifier for a Ticket Group
   * @param domainSlug a human-readable identifier for a domain
   * @param ticketId a unique, consistent identifier for a Ticket
   */
  public fun onUserTicketsTicketDownloadAction(
    eventId: Long,
    quantity: Long,
    ticketGroupId: String,
    displayType: TsmEnumUserTicketsTicketDisplayType? = null,
    domainSlug: String? = null,
    ticketId: String? = null,
  )
}
