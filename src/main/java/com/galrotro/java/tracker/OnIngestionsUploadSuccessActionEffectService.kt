/*
 * Passes an upload success, with its ticket type and optional ingestion id, to the injected
 * callback inside an Oolong effect.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.effect

class OnIngestionsUploadSuccessActionEffectService @Inject constructor(
  private val actionCallback: OnIngestionsUploadSuccessAction
) {
  fun <T : Any> ingestionsUploadSuccessEffect(
    ticketType: TsmEnumIngestionsUploadTicketType,
    ingestionId: Long? = null
  ) = effect<T> {
    actionCallback.onIngestionsUploadSuccessAction(
      ticketType = ticketType,
      ingestionId = ingestionId
    )
  }
}
