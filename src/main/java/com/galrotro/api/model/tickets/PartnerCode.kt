package com.galrotro.api.model.tickets

/**
 * A partner code shown in the listing's partner-code sheet: the seat it belongs to (may be absent)
 * and the code the user copies.
 */
data class PartnerCode(
  val seatNumber: String?,
  val code: String
)
