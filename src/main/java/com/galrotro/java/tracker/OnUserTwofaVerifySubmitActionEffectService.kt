/*
 * Wraps the injected verify-submit callback in an oolong Effect; building the effect calls
 * nothing, and running it makes the call.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.Effect
import oolong.effect

public class OnUserTwofaVerifySubmitActionEffectService @Inject
constructor(private val actionCallback: OnUserTwofaVerifySubmitAction) {
  public  fun <T> userTwofaVerifySubmitEffect(): Effect<T> = effect { _ ->
              actionCallback.onUserTwofaVerifySubmitAction()
          }
}
