/*
 * Defers a checkout-confirmation tracking call into an oolong Effect that an update function can
 * return, and when the runtime runs that effect it passes every argument, by name and unchanged,
 * to the injected callback.
 */
package com.galrotro.java.tracker

import java.math.BigDecimal

import javax.inject.Inject

import oolong.Effect
import oolong.effect

public class OnCheckoutConfirmationShowActionEffectService @Inject constructor(
  private val actionCallback: OnCheckoutConfirmationShowAction,
) {

  /**
   * T stays free because the effect never dispatches a message, and leaving out hasSeatInfo or
   * hasPriceTypes passes null to the callback.
   */
  public fun <T> checkoutConfirmationShowEffect(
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
    hasPriceTypes: Boolean? = null,
  ): Effect<T> = effect {
    actionCallback.onCheckoutConfirmationShowAction(
      quantity = quantity,
      totalPrice = totalPrice,
      pricePerTicket = pricePerTicket,
      listingId = listingId,
      eventId = eventId,
      eventTaxonomyName = eventTaxonomyName,
      clickId = clickId,
      deliveryMethod = deliveryMethod,
      marketName = marketName,
      userPurchaseId = userPurchaseId,
      hasSeatInfo = hasSeatInfo,
      hasPriceTypes = hasPriceTypes,
    )
  }
}
