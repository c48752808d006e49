/*
 * Defers a checkout section selection report into an Oolong Effect that passes its arguments
 * unchanged to the injected OnCheckoutSectionSelectAction.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.Effect
import oolong.effect

public class OnCheckoutSectionSelectActionEffectService @Inject constructor(
  private val actionCallback: OnCheckoutSectionSelectAction,
) {
  public fun <T> checkoutSectionSelectEffect(
    formSection: TsmEnumCheckoutSectionFormSection,
    clickId: Long? = null,
    page: String? = null,
    pageViewId: String? = null,
  ): Effect<T> = effect {
    // This runs only when the effect executes, and it dispatches nothing, so T is unconstrained.
    actionCallback.onCheckoutSectionSelectAction(
      formSection = formSection,
      clickId = clickId,
      page = page,
      pageViewId = pageViewId,
    )
  }
}
