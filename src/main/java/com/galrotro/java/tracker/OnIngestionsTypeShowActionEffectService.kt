/*
 * Oolong effect with no parameters that only calls the type-show callback, so no arguments or
 * messages pass through it.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.effect

class OnIngestionsTypeShowActionEffectService @Inject constructor(
  private val actionCallback: OnIngestionsTypeShowAction
) {
  fun <T : Any> ingestionsTypeShowEffect() = effect<T> {
    actionCallback.onIngestionsTypeShowAction()
  }
}
