/*
 * Turns a voice-search cancel report into an oolong Effect that passes the origin to the injected
 * callback once the Effect runs.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.Effect
import oolong.effect

public class OnSearchVoiceCancelActionEffectService @Inject constructor(
  private val actionCallback: OnSearchVoiceCancelAction
) {
  public fun <Message> searchVoiceCancelEffect(uiOrigin: TsmEnumSearchVoiceUiOrigin? = null):
      Effect<Message> = effect {
    actionCallback.onSearchVoiceCancelAction(uiOrigin)
  }
}
