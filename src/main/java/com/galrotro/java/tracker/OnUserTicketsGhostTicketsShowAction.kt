/*
 * Callback contract for ghost-tickets display reports; displayValue defaults to null when omitted.
 */
package com.galrotro.java.tracker

public interface OnUserTicketsGhostTicketsShowAction {
  public fun onUserTicketsGhostTicketsShowAction(
    eventId: Long,
    displayType: TsmEnumUserTicketsGhostTicketsDisplayType,
    displayValue: String? = null,
  )
}
