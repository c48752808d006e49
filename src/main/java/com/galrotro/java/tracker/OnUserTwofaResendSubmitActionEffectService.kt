/*
 * Builds an oolong Effect that passes the resend submit origin, null by default, to the injected
 * callback when the effect is run.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.Effect
import oolong.effect

public class OnUserTwofaResendSubmitActionEffectService @Inject
constructor(private val actionCallback: OnUserTwofaResendSubmitAction) {
  public  fun <T> userTwofaResendSubmitEffect(uiOrigin: TsmEnumUserTwofaResendUiOrigin? =
      null): Effect<T> = effect { _ ->
              actionCallback.onUserTwofaResendSubmitAction(uiOrigin)
          }
}
