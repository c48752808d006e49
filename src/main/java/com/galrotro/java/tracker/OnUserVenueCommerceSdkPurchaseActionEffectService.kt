/*
 * Wraps a purchase tracking call in an Oolong effect, so update code can return it as a value; the
 * injected OnUserVenueCommerceSdkPurchaseAction receives the arguments only when the runtime runs
 * that effect.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.effect

class OnUserVenueCommerceSdkPurchaseActionEffectService @Inject constructor(
  private val actionCallback: OnUserVenueCommerceSdkPurchaseAction
) {

  fun <T> userVenueCommerceSdkPurchaseEffect(
    domainSlug: String,
    eventId: Long,
    orderId: String,
    uiOrigin: TsmEnumUserVenueCommerceSdkUiOrigin,
    discountAmount: java.math.BigDecimal? = null,
    quantity: Long? = null,
    tax: java.math.BigDecimal? = null,
    tipAmount: java.math.BigDecimal? = null,
    totalPrice: java.math.BigDecimal? = null
  ) = effect<T> {
    // The block ignores dispatch, so the effect sends no message of type T back.
    actionCallback.onUserVenueCommerceSdkPurchaseAction(
      domainSlug = domainSlug,
      eventId = eventId,
      orderId = orderId,
      uiOrigin = uiOrigin,
      discountAmount = discountAmount,
      quantity = quantity,
      tax = tax,
      tipAmount = tipAmount,
      totalPrice = totalPrice
    )
  }
}
