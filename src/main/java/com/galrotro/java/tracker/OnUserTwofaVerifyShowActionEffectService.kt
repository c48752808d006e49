/*
 * Builds an oolong Effect that calls the injected verify-show callback, with no arguments, only
 * when the effect is run.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.Effect
import oolong.effect

public class OnUserTwofaVerifyShowActionEffectService @Inject
constructor(private val actionCallback: OnUserTwofaVerifyShowAction) {
  public  fun <T> userTwofaVerifyShowEffect(): Effect<T> = effect { _ ->
              actionCallback.onUserTwofaVerifyShowAction()
          }
}
