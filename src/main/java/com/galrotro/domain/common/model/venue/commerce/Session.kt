/*
 * Identifies a session by its id, event id and two slug strings.
 */
package com.galrotro.domain.common.model.venue.commerce

data class Session(
  val id: String,
  val eventId: String,
  val domainSlug: String,
  val initializationSlug: String,
)
