/*
 * Wraps one call to the injected OnSellPreferenceInteractAction in an oolong Effect, so an update
 * function can return the tracking call as a side effect instead of making it directly. Building
 * the Effect does nothing, and the callback runs only when the oolong runtime executes it.
 */
package com.galrotro.java.tracker

import java.math.BigDecimal

import javax.inject.Inject

import oolong.Effect
import oolong.effect

class OnSellPreferenceInteractActionEffectService @Inject constructor(
  private val actionCallback: OnSellPreferenceInteractAction,
) {
  /**
   * Every parameter is optional and is forwarded by name unchanged. T can be any type because the
   * block never dispatches a message.
   */
  fun <T> sellPreferenceInteractEffect(
    countryCode: String? = null,
    currency: String? = null,
    eventId: Long? = null,
    itemType: TsmEnumSellPreferenceItemType? = null,
    method: TsmEnumSellPreferenceMethod? = null,
    numSteps: Long? = null,
    pageType: TsmEnumSellPreferencePageType? = null,
    performerId: Long? = null,
    pricePerTicket: BigDecimal? = null,
    seats: String? = null,
    stepNumber: Long? = null,
    quantity: Long? = null,
    splitType: String? = null,
    ticketGroupId: String? = null,
    uiOrigin: TsmEnumSellPreferenceUiOrigin? = null,
  ): Effect<T> = effect {
    actionCallback.onSellPreferenceInteractAction(
        countryCode = countryCode,
        currency = currency,
        eventId = eventId,
        itemType = itemType,
        method = method,
        numSteps = numSteps,
        pageType = pageType,
        performerId = performerId,
        pricePerTicket = pricePerTicket,
        seats = seats,
        stepNumber = stepNumber,
        quantity = quantity,
        splitType = splitType,
        ticketGroupId = ticketGroupId,
        uiOrigin = uiOrigin,
      )
  }
}
