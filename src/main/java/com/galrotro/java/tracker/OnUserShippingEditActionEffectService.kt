/*
 * Turns a shipping-edit report into an oolong Effect that forwards its five arguments by name to
 * the injected OnUserShippingEditAction. It runs only when the runtime executes the effect, and it
 * dispatches no message.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.Effect
import oolong.effect

class OnUserShippingEditActionEffectService @Inject constructor(
  private val actionCallback: OnUserShippingEditAction,
) {
  /**
   * Nullable ids and uiOrigin pass through as null rather than being dropped.
   */
  fun <T> userShippingEditEffect(
    dataField: TsmEnumUserShippingDataField,
    editType: TsmEnumUserShippingEditType,
    shippingMethodId: Long? = null,
    clickId: Long? = null,
    uiOrigin: TsmEnumUserShippingUiOrigin? = null,
  ): Effect<T> = effect { _ ->
    actionCallback.onUserShippingEditAction(
      dataField = dataField,
      editType = editType,
      shippingMethodId = shippingMethodId,
      clickId = clickId,
      uiOrigin = uiOrigin
    )
  }
}
