/*
 * Wraps one color as its hex text, kept exactly as given.
 */
package com.galrotro.domain.common.model.venue.commerce

data class RemoteControlledColor(
  val hexValue: String,
)
