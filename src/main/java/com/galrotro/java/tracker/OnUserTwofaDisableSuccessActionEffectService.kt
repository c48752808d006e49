/*
 * Like the error variant, this builds an effect that forwards twofaMode and uiOrigin to the
 * success callback when run, sending no message back.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.effect

class OnUserTwofaDisableSuccessActionEffectService @Inject
constructor(private val actionCallback: OnUserTwofaDisableSuccessAction) {

  fun <T> userTwofaDisableSuccessEffect(
      twofaMode: TsmEnumUserTwofaDisableTwofaMode? = null,
      uiOrigin: TsmEnumUserTwofaDisableUiOrigin? = null
  ) = effect<T> { _ ->
    actionCallback.onUserTwofaDisableSuccessAction(twofaMode, uiOrigin)
  }
}
