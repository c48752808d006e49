/*
 * Declares the error callback; only the error code and message are required.
 */
package com.galrotro.java.tracker

interface OnPartiesPartiesHostOverviewManageErrorAction {
  /**
   * The context fields default to null, so a caller may omit any of them.
   */
  fun onPartiesPartiesHostOverviewManageErrorAction(
    errorCode: Long,
    errorMessage: String,
    partyId: Long? = null,
    hostId: Long? = null,
    eventId: Long? = null,
    ticketIds: String? = null,
    displayType: TsmEnumPartiesPartiesHostOverviewManageDisplayType? = null
  )
}
