/*
 * Turns the injected splash-show callback into an Oolong effect that an update function can return
 * instead of making the call itself.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.Effect
import oolong.effect

public class OnUserLoginSplashShowActionEffectService @Inject constructor(
  private val actionCallback: com.galrotro.java.tracker.OnUserLoginSplashShowAction,
) {
  /**
   * Calling this only builds the effect; the callback runs later, when the runtime runs the
   * effect, and the unused dispatch argument means no message comes back.
   */
  public fun <Msg> userLoginSplashShowEffect(
    uiOrigin: com.galrotro.java.tracker.TsmEnumUserLoginSplashUiOrigin? = null,
  ): Effect<Msg> = effect { _ ->
    actionCallback.onUserLoginSplashShowAction(
      uiOrigin = uiOrigin,
    )
  }
}
