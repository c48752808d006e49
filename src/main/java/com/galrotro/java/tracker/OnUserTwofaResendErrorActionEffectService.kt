/*
 * Builds an oolong Effect that reports a resend error to the injected callback when the effect is
 * run.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.Effect
import oolong.effect

public class OnUserTwofaResendErrorActionEffectService @Inject
constructor(private val actionCallback: OnUserTwofaResendErrorAction) {
  // The dispatch argument goes unused, so T can be any message type.
  public  fun <T> userTwofaResendErrorEffect(errorCode: Long? = null,
    errorMessage: String? = null,
    uiOrigin: TsmEnumUserTwofaResendUiOrigin? = null): Effect<T> =
          effect { _ ->
              actionCallback.onUserTwofaResendErrorAction(errorCode, errorMessage, uiOrigin)
          }
}
