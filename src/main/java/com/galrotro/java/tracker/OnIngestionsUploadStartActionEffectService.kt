/*
 * Wraps the upload-start callback in an Oolong effect, and the callback fires when the effect is
 * run, not when this method is called.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.effect

class OnIngestionsUploadStartActionEffectService @Inject constructor(
  private val actionCallback: OnIngestionsUploadStartAction
) {
  fun <T : Any> ingestionsUploadStartEffect(ticketType: TsmEnumIngestionsUploadTicketType) = effect<T> {
    actionCallback.onIngestionsUploadStartAction(
      ticketType = ticketType
    )
  }
}
