/*
 * Wraps the injected unfocus callback in an oolong Effect so an update loop can schedule the
 * report instead of calling it directly.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.Effect
import oolong.effect

public class OnSearchUnfocusActionEffectService @Inject constructor(
  private val actionCallback: OnSearchUnfocusAction
) {
  public fun <Message> searchUnfocusEffect(
    query: String? = null,
    uiOrigin: TsmEnumSearchUiOrigin? = null
  ): Effect<Message> = effect {
    // Runs only when the returned Effect is executed, and dispatches no Message.
    actionCallback.onSearchUnfocusAction(query, uiOrigin)
  }
}
