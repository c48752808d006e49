/*
 * Upload-success callback in which ingestionId is optional and defaults to null.
 */
package com.galrotro.java.tracker

interface OnIngestionsUploadSuccessAction {
  fun onIngestionsUploadSuccessAction(
    ticketType: TsmEnumIngestionsUploadTicketType,
    ingestionId: Long? = null
  )
}
