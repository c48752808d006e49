package com.galrotro.java.tracker

/**
 * The four ticket-group counts are required; domainSlug and viewMode default to null when omitted.
 */
public interface OnUserTicketsShowAction {
  /**
   * @param domainSlug a human-readable identifier for a domain
   */
  public fun onUserTicketsShowAction(
    pastTicketGroups: Long,
    pendingTicketGroups: Long,
    totalTicketGroups: Long,
    upcomingTicketGroups: Long,
    domainSlug: String? = null,
    viewMode: TsmEnumUserTicketsViewMode? = null,
  )
}
