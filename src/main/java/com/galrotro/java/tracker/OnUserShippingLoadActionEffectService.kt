/*
 * Wraps the shipping-load callback in a deferred oolong Effect. The three arguments are forwarded
 * by name when the runtime runs it, and the ignored dispatch makes T unconstrained.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.Effect
import oolong.effect

class OnUserShippingLoadActionEffectService @Inject constructor(
  private val actionCallback: OnUserShippingLoadAction,
) {
  fun <T> userShippingLoadEffect(
    editType: TsmEnumUserShippingEditType,
    shippingMethodId: Long? = null,
    uiOrigin: TsmEnumUserShippingUiOrigin? = null,
  ): Effect<T> = effect { _ ->
    actionCallback.onUserShippingLoadAction(
      editType = editType,
      shippingMethodId = shippingMethodId,
      uiOrigin = uiOrigin
    )
  }
}
