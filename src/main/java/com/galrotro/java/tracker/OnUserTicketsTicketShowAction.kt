/*
 * Declares the callback contract for a ticket show event;
 * OnUserTicketsTicketShowActionEffectService forwards all fourteen arguments to it inside an
 * effect.
 */
package com.galrotro.java.tracker

/**
 * Tracker action callback invoked when a user's ticket is shown.
 */
interface OnUserTicketsTicketShowAction {
  /**
   * Four parameters are required; the nullable rest default to null, unused when every argument is
   * passed.
   */
  fun onUserTicketsTicketShowAction (
        displayType: TsmEnumUserTicketsTicketDisplayType,
        eventId: Long,
        ticketGroupId: String,
        ticketId: String,
        domainSlug: String? = null,
        userPurchaseId: Long? = null,
        appleWalletButtonShown: Boolean? = null,
        googlePayPassButtonShown: Boolean? = null,
        ticketType: String? = null,
        parentEventId: Long? = null,
        barcodeType: TsmEnumUserTicketsTicketBarcodeType? = null,
        partyId: Long? = null,
        userType: TsmEnumUserTicketsTicketUserType? = null,
        barcodeCovered: Boolean? = null
  )
}
