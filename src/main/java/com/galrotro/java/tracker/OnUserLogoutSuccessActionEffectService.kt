/*
 * Wraps the injected logout-success callback in an Oolong effect that passes on accountType and an
 * optional uiOrigin when it runs.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.Effect
import oolong.effect

public class OnUserLogoutSuccessActionEffectService @Inject constructor(
  private val actionCallback: com.galrotro.java.tracker.OnUserLogoutSuccessAction,
) {
  /**
   * The effect sends no message back, so Msg can be any type.
   */
  public fun <Msg> userLogoutSuccessEffect(
    accountType: com.galrotro.java.tracker.TsmEnumUserLogoutAccountType,
    uiOrigin: com.galrotro.java.tracker.TsmEnumUserLogoutUiOrigin? = null,
  ): Effect<Msg> = effect { _ ->
    actionCallback.onUserLogoutSuccessAction(
      accountType = accountType,
      uiOrigin = uiOrigin,
    )
  }
}
