/*
 * Wraps the injected voice-entry callback in an oolong Effect; the query must be non-null, and
 * nothing is reported until the Effect runs.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.Effect
import oolong.effect

public class OnSearchVoiceEntryActionEffectService @Inject constructor(
  private val actionCallback: OnSearchVoiceEntryAction
) {
  public fun <Message> searchVoiceEntryEffect(query: String, uiOrigin: TsmEnumSearchVoiceUiOrigin?
      = null): Effect<Message> = effect {
    actionCallback.onSearchVoiceEntryAction(query, uiOrigin)
  }
}
