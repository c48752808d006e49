/*
 * Pairs a bank account, keyed bank_account, with optional metadata that decodes to null when the
 * data key is absent.
 */
package com.galrotro.spreedly.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SpreedlyBankAccountRequestPaymentMethod(
    @SerialName("bank_account")
    var bankAccount: SpreedlyBankAccount,
    var data: GalroTroSpreedlyBankAccountMetadata? = null
)
