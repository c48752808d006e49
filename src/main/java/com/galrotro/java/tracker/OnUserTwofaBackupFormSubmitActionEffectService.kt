/*
 * Builds an effect that, when run, passes twofaMode (null unless given) to the injected submit
 * callback; it dispatches no message.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.effect

class OnUserTwofaBackupFormSubmitActionEffectService @Inject
constructor(private val actionCallback: OnUserTwofaBackupFormSubmitAction) {

  fun <T> userTwofaBackupFormSubmitEffect(twofaMode: TsmEnumUserTwofaBackupFormTwofaMode? = null) =
      effect<T> { _ ->
        actionCallback.onUserTwofaBackupFormSubmitAction(twofaMode)
      }
}
