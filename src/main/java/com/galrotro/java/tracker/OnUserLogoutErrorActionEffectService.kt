/*
 * Wraps the injected logout-error callback in an Oolong effect, so the failure is reported when
 * the runtime runs the effect, not when it is built.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.Effect
import oolong.effect

public class OnUserLogoutErrorActionEffectService @Inject constructor(
  private val actionCallback: com.galrotro.java.tracker.OnUserLogoutErrorAction,
) {
  /**
   * errorCode and errorMessage are non-null and reach the callback as given; only uiOrigin may be
   * left out.
   */
  public fun <Msg> userLogoutErrorEffect(
    accountType: com.galrotro.java.tracker.TsmEnumUserLogoutAccountType,
    errorCode: Long,
    errorMessage: String,
    uiOrigin: com.galrotro.java.tracker.TsmEnumUserLogoutUiOrigin? = null,
  ): Effect<Msg> = effect { _ ->
    actionCallback.onUserLogoutErrorAction(
      accountType = accountType,
      errorCode = errorCode,
      errorMessage = errorMessage,
      uiOrigin = uiOrigin,
    )
  }
}
