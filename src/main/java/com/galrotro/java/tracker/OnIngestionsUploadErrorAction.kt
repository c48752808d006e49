/*
 * Upload error callback: errorCode and errorMessage are required, and ticketType may be absent.
 */
package com.galrotro.java.tracker

interface OnIngestionsUploadErrorAction {
  fun onIngestionsUploadErrorAction(
    errorCode: Long,
    errorMessage: String,
    ticketType: TsmEnumIngestionsUploadTicketType? = null
  )
}
