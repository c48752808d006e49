/*
 * Callback contract for order details reports; parentEventId is optional and defaults to null.
 */
package com.galrotro.java.tracker

public interface OnUserTicketsOrderDetailsShowAction {
  public fun onUserTicketsOrderDetailsShowAction(
    eventId: Long,
    orderId: String,
    displayValue: String,
    parentEventId: Long? = null,
  )
}
