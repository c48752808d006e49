/*
 * Defers an OnSellPriceEditErrorAction call into an oolong Effect, so the error is reported only
 * when the runtime runs the returned Effect.
 */
package com.galrotro.java.tracker

import java.math.BigDecimal

import javax.inject.Inject

import oolong.Effect
import oolong.effect

class OnSellPriceEditErrorActionEffectService @Inject constructor(
  private val actionCallback: OnSellPriceEditErrorAction,
) {
  /**
   * The required and optional parameters match the callback one to one and are passed through by
   * name. The block ignores dispatch, so the Effect never produces a message of type T.
   */
  fun <T> sellPriceEditErrorEffect(
    errorCode: Long,
    errorMessage: String,
    listingId: String,
    pricePerTicket: BigDecimal,
    ticketGroupId: String,
    domainSlug: String? = null,
    eventId: Long? = null,
    previousPricePerTicket: BigDecimal? = null,
    viewMode: TsmEnumSellPriceEditViewMode? = null,
  ): Effect<T> = effect {
    actionCallback.onSellPriceEditErrorAction(
        errorCode = errorCode,
        errorMessage = errorMessage,
        listingId = listingId,
        pricePerTicket = pricePerTicket,
        ticketGroupId = ticketGroupId,
        domainSlug = domainSlug,
        eventId = eventId,
        previousPricePerTicket = previousPricePerTicket,
        viewMode = viewMode,
      )
  }
}
