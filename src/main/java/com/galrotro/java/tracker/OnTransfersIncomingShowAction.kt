/*
 * Callback contract for reporting that an incoming transfer was shown; omitted optional arguments
 * arrive as null.
 */
package com.galrotro.java.tracker

public interface OnTransfersIncomingShowAction {
  public fun onTransfersIncomingShowAction(
    transferId: String,
    ticketGroupId: String,
    eventId: Long,
    transferType: TsmEnumTransfersIncomingTransferType,
    parentEventId: Long? = null,
    ticketType: String? = null,
    uiOrigin: TsmEnumTransfersIncomingUiOrigin? = null,
  )
}
