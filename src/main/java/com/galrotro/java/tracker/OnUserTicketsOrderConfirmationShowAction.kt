/*
 * Callback contract for order confirmation show reports; only ticketGroupIds is optional, and it
 * defaults to null.
 */
package com.galrotro.java.tracker

public interface OnUserTicketsOrderConfirmationShowAction {
  public fun onUserTicketsOrderConfirmationShowAction(
    uiOrigin: TsmEnumUserTicketsOrderConfirmationUiOrigin,
    variant: TsmEnumUserTicketsOrderConfirmationVariant,
    eventId: Long,
    ticketGroupIds: String? = null,
  )
}
