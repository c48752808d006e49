/*
 * Wraps the injected filter-clear callback in an oolong effect, so the tracking call runs only
 * when the effect executes.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.effect

class OnBrowseFilterClearActionEffectService @Inject constructor(
  private val actionCallback: OnBrowseFilterClearAction
) {
  /**
   * T is unconstrained because the effect never dispatches a message and only calls the callback.
   */
  fun <T> browseFilterClearEffect(filterType: TsmEnumBrowseFilterFilterType) =
    effect<T> { actionCallback.onBrowseFilterClearAction(filterType) }
}
