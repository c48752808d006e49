/*
 * Upload-start callback that takes only the required ticket type.
 */
package com.galrotro.java.tracker

interface OnIngestionsUploadStartAction {
  fun onIngestionsUploadStartAction(ticketType: TsmEnumIngestionsUploadTicketType)
}
