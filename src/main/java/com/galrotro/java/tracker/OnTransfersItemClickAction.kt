/*
 * Callback contract for a transfers-item click. Five fields are required, while domainSlug, status
 * and uiOrigin default to null.
 */
package com.galrotro.java.tracker

public interface OnTransfersItemClickAction {
  public fun onTransfersItemClickAction(
    activityType: TsmEnumTransfersItemActivityType,
    eventId: Long,
    pageType: TsmEnumTransfersItemPageType,
    quantity: Long,
    ticketType: TsmEnumTransfersItemTicketType,
    domainSlug: String? = null,
    status: TsmEnumTransfersItemStatus? = null,
    uiOrigin: TsmEnumTransfersItemUiOrigin? = null,
  )
}
