/*
 * Turns a voice-search click report into an oolong Effect that passes the origin to the injected
 * callback once the Effect runs.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.Effect
import oolong.effect

public class OnSearchVoiceClickActionEffectService @Inject constructor(
  private val actionCallback: OnSearchVoiceClickAction
) {
  public fun <Message> searchVoiceClickEffect(uiOrigin: TsmEnumSearchVoiceUiOrigin? = null):
      Effect<Message> = effect {
    actionCallback.onSearchVoiceClickAction(uiOrigin)
  }
}
