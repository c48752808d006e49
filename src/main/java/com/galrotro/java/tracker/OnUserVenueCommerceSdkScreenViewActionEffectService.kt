/*
 * Defers a screen-view call to OnUserVenueCommerceSdkScreenViewAction inside an Oolong effect
 * built on demand.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.effect

class OnUserVenueCommerceSdkScreenViewActionEffectService @Inject constructor(
  private val actionCallback: OnUserVenueCommerceSdkScreenViewAction
) {

  fun <T> userVenueCommerceSdkScreenViewEffect(
    domainSlug: String,
    eventId: Long,
    screenName: String,
    uiOrigin: TsmEnumUserVenueCommerceSdkUiOrigin
  ) = effect<T> {
    // Runs only when the effect executes; calling the method alone records nothing and dispatches
    // no message.
    actionCallback.onUserVenueCommerceSdkScreenViewAction(
      domainSlug = domainSlug,
      eventId = eventId,
      screenName = screenName,
      uiOrigin = uiOrigin
    )
  }
}
