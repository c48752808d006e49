/*
 * Callback contract for a card show event; type is required and every other argument defaults to
 * null when omitted.
 */
package com.galrotro.java.tracker

interface OnUserTicketsCardShowAction {
  fun onUserTicketsCardShowAction(
    type: String,
    cardId: String? = null,
    domainSlug: String? = null,
    eventId: Long? = null,
    listingId: String? = null,
    transferId: String? = null,
    orderId: String? = null,
    transferType: TsmEnumUserTicketsCardTransferType? = null,
    headerDisplayValue: String? = null,
    uiOrigin: TsmEnumUserTicketsCardUiOrigin? = null,
  )
}
