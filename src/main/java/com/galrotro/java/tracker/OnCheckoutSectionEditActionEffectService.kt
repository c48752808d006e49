/*
 * Wraps the injected edit-action callback in an Oolong Effect, so a checkout section edit is
 * reported only when the runtime runs the returned effect, not when checkoutSectionEditEffect is
 * called.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.Effect
import oolong.effect

public class OnCheckoutSectionEditActionEffectService @Inject constructor(
  private val actionCallback: OnCheckoutSectionEditAction,
) {
  public fun <T> checkoutSectionEditEffect(
    formSection: TsmEnumCheckoutSectionFormSection,
    editType: TsmEnumCheckoutSectionEditType,
    clickId: Long? = null,
    page: String? = null,
    pageViewId: String? = null,
  ): Effect<T> = effect {
    // The block never dispatches a message, so T can be any message type.
    actionCallback.onCheckoutSectionEditAction(
      formSection = formSection,
      editType = editType,
      clickId = clickId,
      page = page,
      pageViewId = pageViewId,
    )
  }
}
