/*
 * Defers an OnSellPriceEditSuccessAction call into an oolong Effect, and nothing is reported until
 * the runtime executes it.
 */
package com.galrotro.java.tracker

import java.math.BigDecimal

import javax.inject.Inject

import oolong.Effect
import oolong.effect

class OnSellPriceEditSuccessActionEffectService @Inject constructor(
  private val actionCallback: OnSellPriceEditSuccessAction,
) {
  /**
   * All seven arguments reach the callback unchanged by name. Since no message is dispatched, the
   * caller may pick any T.
   */
  fun <T> sellPriceEditSuccessEffect(
    listingId: String,
    pricePerTicket: BigDecimal,
    ticketGroupId: String,
    domainSlug: String? = null,
    eventId: Long? = null,
    previousPricePerTicket: BigDecimal? = null,
    viewMode: TsmEnumSellPriceEditViewMode? = null,
  ): Effect<T> = effect {
    actionCallback.onSellPriceEditSuccessAction(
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
