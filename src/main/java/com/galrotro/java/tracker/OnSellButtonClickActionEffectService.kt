/*
 * Defers a sell-button click report: the method captures its arguments in an oolong Effect, and
 * the injected callback receives them only when the runtime runs that Effect. The Effect never
 * dispatches a Message, so the type parameter only lets it fit the caller's program.
 */
package com.galrotro.java.tracker

import java.math.BigDecimal
import javax.inject.Inject
import oolong.Effect
import oolong.effect

public class OnSellButtonClickActionEffectService @Inject constructor(
  private val actionCallback: OnSellButtonClickAction
) {
  public fun <Message> sellButtonClickEffect(
    activityType: TsmEnumSellButtonActivityType,
    currency: String? = null,
    domainSlug: String? = null,
    eventId: Long? = null,
    listingId: String? = null,
    marketName: String? = null,
    numSteps: Long? = null,
    pageType: TsmEnumSellButtonPageType? = null,
    payoutType: TsmEnumSellButtonPayoutType? = null,
    performerId: Long? = null,
    pricePerTicket: BigDecimal? = null,
    quantity: Long? = null,
    recommendedPrice: BigDecimal? = null,
    splitType: String? = null,
    stepNumber: Long? = null,
    ticketGroupId: String? = null,
    totalPrice: BigDecimal? = null,
    uiOrigin: TsmEnumSellButtonUiOrigin? = null,
    viewMode: TsmEnumSellButtonViewMode? = null
  ): Effect<Message> = effect {
    // Arguments are passed by position in the interface's declared order, so reordering either
    // signature would silently swap same-typed values such as eventId and performerId.
    actionCallback.onSellButtonClickAction(activityType, currency, domainSlug, eventId,
        listingId, marketName, numSteps, pageType, payoutType, performerId, pricePerTicket,
        quantity, recommendedPrice, splitType, stepNumber, ticketGroupId, totalPrice, uiOrigin,
        viewMode)
  }
}
