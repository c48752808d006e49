/*
 * Callback for purchase reports keyed by orderId; amounts are BigDecimal and, like quantity,
 * default to null when the caller omits them.
 */
package com.galrotro.java.tracker

import java.math.BigDecimal

interface OnUserVenueCommerceSdkPurchaseAction {

  fun onUserVenueCommerceSdkPurchaseAction(
      domainSlug: String,
      eventId: Long,
      orderId: String,
      uiOrigin: TsmEnumUserVenueCommerceSdkUiOrigin,
      discountAmount: BigDecimal? = null,
      quantity: Long? = null,
      tax: BigDecimal? = null,
      tipAmount: BigDecimal? = null,
      totalPrice: BigDecimal? = null
  )
}
