/*
 * Turns a checkout start report into an Oolong Effect. checkoutStartEffect captures its fourteen
 * arguments, and when the runtime later runs the effect, they are handed by name to the injected
 * OnCheckoutStartAction.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.Effect
import oolong.effect

public class OnCheckoutStartActionEffectService @Inject constructor(
  private val actionCallback: OnCheckoutStartAction,
) {
  /**
   * The defaults mirror the interface's, so an argument omitted here reaches the callback as null,
   * just as in a direct call.
   */
  public fun <T> checkoutStartEffect(
    checkoutApiVersion: String,
    clickId: Long,
    isAffirmEligible: Boolean,
    isDripPricing: Boolean,
    isSgo: Boolean,
    isBestAvailable: Boolean,
    numSteps: Long,
    eventId: Long? = null,
    salesMode: TsmEnumCheckoutSalesMode? = null,
    hasViewFromSeat: Boolean? = null,
    isPciCompliant: Boolean? = null,
    listingsDisplayOrientation: TsmEnumCheckoutListingsDisplayOrientation? = null,
    scrapeUuid: String? = null,
    sortType: TsmEnumCheckoutSortType? = null,
  ): Effect<T> = effect {
    // Passing every argument by name stops the same-typed Boolean and nullable values from being
    // mixed up by position.
    actionCallback.onCheckoutStartAction(
      checkoutApiVersion = checkoutApiVersion,
      clickId = clickId,
      isAffirmEligible = isAffirmEligible,
      isDripPricing = isDripPricing,
      isSgo = isSgo,
      isBestAvailable = isBestAvailable,
      numSteps = numSteps,
      eventId = eventId,
      salesMode = salesMode,
      hasViewFromSeat = hasViewFromSeat,
      isPciCompliant = isPciCompliant,
      listingsDisplayOrientation = listingsDisplayOrientation,
      scrapeUuid = scrapeUuid,
      sortType = sortType,
    )
  }
}
