/*
 * Callback receiving checkout confirmation details, with both prices held as BigDecimal.
 */
package com.galrotro.java.tracker

import java.math.BigDecimal

interface OnCheckoutConfirmationShowAction {

  /**
   * Only the two trailing flags are nullable and default to null, and every other argument is
   * required.
   */
  fun onCheckoutConfirmationShowAction(
    quantity: Long,
    totalPrice: BigDecimal,
    pricePerTicket: BigDecimal,
    listingId: String,
    eventId: Long,
    eventTaxonomyName: String,
    clickId: Long,
    deliveryMethod: String,
    marketName: String,
    userPurchaseId: Long,
    hasSeatInfo: Boolean? = null,
    hasPriceTypes: Boolean? = null
  )

}
