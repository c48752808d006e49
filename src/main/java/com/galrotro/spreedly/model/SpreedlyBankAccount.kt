package com.galrotro.spreedly.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Serialized as Spreedly's "bank_account" object.
 */
@Serializable
data class SpreedlyBankAccount(
    @SerialName("first_name")
    var firstName: String? = null,
    @SerialName("last_name")
    var lastName: String? = null,
    @SerialName("bank_routing_number")
    var routingNumber: String? = null,
    @SerialName("bank_account_number")
    var accountNumber: String? = null,
    @SerialName("bank_account_type")
    var accountType: String? = null,
    @SerialName("bank_account_holder_type")
    var accountHolderType: String? = null,
)
