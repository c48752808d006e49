/*
 * Builds an Effect that forwards a checkout-progress report to the injected
 * OnUserVenueCommerceSdkCheckoutProgressAction when the runtime runs it. Calling the method alone
 * reports nothing.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.Effect
import oolong.effect

class OnUserVenueCommerceSdkCheckoutProgressActionEffectService @Inject constructor(
    private val actionCallback: OnUserVenueCommerceSdkCheckoutProgressAction
) {
  /**
   * The block never dispatches, so T is free.
   */
  fun <T> userVenueCommerceSdkCheckoutProgressEffect(
      domainSlug: String,
      eventId: Long,
      orderState: String,
      uiOrigin: TsmEnumUserVenueCommerceSdkUiOrigin,
  ): Effect<T> = effect {
    actionCallback.onUserVenueCommerceSdkCheckoutProgressAction(
        domainSlug = domainSlug,
        eventId = eventId,
        orderState = orderState,
        uiOrigin = uiOrigin)
  }
}
