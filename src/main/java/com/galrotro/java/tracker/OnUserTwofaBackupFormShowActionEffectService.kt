/*
 * Builds an effect that, when run, calls the injected form-show callback with no arguments and
 * dispatches nothing.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.effect

class OnUserTwofaBackupFormShowActionEffectService @Inject
constructor(private val actionCallback: OnUserTwofaBackupFormShowAction) {

  fun <T> userTwofaBackupFormShowEffect() = effect<T> { _ ->
    actionCallback.onUserTwofaBackupFormShowAction()
  }
}
