/*
 * Defers a begin-checkout report: the returned Effect calls the injected
 * OnUserVenueCommerceSdkBeginCheckoutAction with the same three arguments when run. It dispatches
 * no message, so T can be any type.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.Effect
import oolong.effect

class OnUserVenueCommerceSdkBeginCheckoutActionEffectService @Inject constructor(
    private val actionCallback: OnUserVenueCommerceSdkBeginCheckoutAction
) {
  fun <T> userVenueCommerceSdkBeginCheckoutEffect(
      domainSlug: String,
      eventId: Long,
      uiOrigin: TsmEnumUserVenueCommerceSdkUiOrigin,
  ): Effect<T> = effect {
    actionCallback.onUserVenueCommerceSdkBeginCheckoutAction(
        domainSlug = domainSlug,
        eventId = eventId,
        uiOrigin = uiOrigin)
  }
}
