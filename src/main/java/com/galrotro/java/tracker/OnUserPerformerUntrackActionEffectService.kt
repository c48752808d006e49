/*
 * Wraps a performer-untrack event in an Oolong effect, and the injected callback receives the five
 * arguments by name only when the runtime runs the effect.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.Effect
import oolong.effect

public class OnUserPerformerUntrackActionEffectService @Inject constructor (private val actionCallback: OnUserPerformerUntrackAction) {
  /**
   * Because the effect dispatches nothing, the caller picks T to match its own message type.
   */
  public fun <T> userPerformerUntrackEffect(performerId: Long, uiOrigin: TsmEnumUserPerformerUiOrigin? = null, interactionMethod: TsmEnumUserPerformerInteractionMethod? = null, page: String? = null, pageViewId: String? = null): Effect<T> = effect { actionCallback.onUserPerformerUntrackAction(
    performerId = performerId,
    uiOrigin = uiOrigin,
    interactionMethod = interactionMethod,
    page = page,
    pageViewId = pageViewId)
  }
}
