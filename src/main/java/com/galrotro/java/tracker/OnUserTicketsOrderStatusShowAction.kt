/*
 * Callback contract for order status reports; parentEventId is optional and defaults to null.
 */
package com.galrotro.java.tracker

public interface OnUserTicketsOrderStatusShowAction {
  public fun onUserTicketsOrderStatusShowAction(
    eventId: Long,
    orderId: String,
    displayValue: String,
    parentEventId: Long? = null,
  )
}
