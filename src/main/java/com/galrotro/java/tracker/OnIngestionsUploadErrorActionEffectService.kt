/*
 * Passes an upload failure's code, message and optional ticket type to the injected callback
 * inside an Oolong effect.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.effect

class OnIngestionsUploadErrorActionEffectService @Inject constructor(
  private val actionCallback: OnIngestionsUploadErrorAction
) {
  /**
   * If the caller leaves out ticketType, the callback receives null.
   */
  fun <T : Any> ingestionsUploadErrorEffect(
    errorCode: Long,
    errorMessage: String,
    ticketType: TsmEnumIngestionsUploadTicketType? = null
  ) = effect<T> {
    actionCallback.onIngestionsUploadErrorAction(
      errorCode = errorCode,
      errorMessage = errorMessage,
      ticketType = ticketType
    )
  }
}
