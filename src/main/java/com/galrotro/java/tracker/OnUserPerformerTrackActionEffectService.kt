/*
 * Turns a performer-track event into an Oolong effect that passes all six arguments by name to the
 * injected callback when the runtime executes it.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.Effect
import oolong.effect

public class OnUserPerformerTrackActionEffectService @Inject constructor (private val actionCallback: OnUserPerformerTrackAction) {
  /**
   * The arguments are captured when the effect is built, so the callback sees these exact values
   * even if the caller's state changes before the effect runs.
   */
  public fun <T> userPerformerTrackEffect(performerId: Long, uiOrigin: TsmEnumUserPerformerUiOrigin? = null, interactionMethod: TsmEnumUserPerformerInteractionMethod? = null, performerName: String? = null, page: String? = null, pageViewId: String? = null): Effect<T> = effect { actionCallback.onUserPerformerTrackAction(
    performerId = performerId,
    uiOrigin = uiOrigin,
    interactionMethod = interactionMethod,
    performerName = performerName,
    page = page,
    pageViewId = pageViewId)
  }
}
