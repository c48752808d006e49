/*
 * Models a Spreedly transaction reply: a nullable transaction plus errors, empty when omitted.
 */
package com.galrotro.spreedly.model

import kotlinx.serialization.Serializable

@Serializable
data class SpreedlyTransactionResponse(
  var transaction: SpreedlyTransactionResponseTransaction?,
  var errors: List<SpreedlyVaultError> = emptyList(),
)
