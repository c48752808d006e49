/*
 * Pairs a ticket group id with the URL that is downloaded when the cache has no PDF for the
 * request.
 */
package com.galrotro.android.dayofevent.repository.pdf

data class PdfRequestData(
  val id: String,
  val url: String
)
