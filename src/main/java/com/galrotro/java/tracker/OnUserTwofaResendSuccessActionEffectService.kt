/*
 * Builds an oolong Effect that reports a resend success to the injected callback when run; it
 * never dispatches, so T is unconstrained.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.Effect
import oolong.effect

public class OnUserTwofaResendSuccessActionEffectService @Inject
constructor(private val actionCallback: OnUserTwofaResendSuccessAction) {
  public  fun <T> userTwofaResendSuccessEffect(uiOrigin: TsmEnumUserTwofaResendUiOrigin? =
      null): Effect<T> = effect { _ ->
              actionCallback.onUserTwofaResendSuccessAction(uiOrigin)
          }
}
