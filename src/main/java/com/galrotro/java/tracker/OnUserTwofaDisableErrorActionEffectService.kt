/*
 * Defers a disable-error report into an effect. The four arguments are captured unchanged and
 * handed in order to the injected OnUserTwofaDisableErrorAction when the effect runs.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.effect

class OnUserTwofaDisableErrorActionEffectService @Inject
constructor(private val actionCallback: OnUserTwofaDisableErrorAction) {

  fun <T> userTwofaDisableErrorEffect(
      errorCode: Long,
      errorMessage: String,
      twofaMode: TsmEnumUserTwofaDisableTwofaMode? = null,
      uiOrigin: TsmEnumUserTwofaDisableUiOrigin? = null
  ) = effect<T> { _ ->
    actionCallback.onUserTwofaDisableErrorAction(errorCode, errorMessage, twofaMode, uiOrigin)
  }
}
