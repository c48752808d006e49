package com.galrotro.spreedly.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * Serialized under Spreedly's snake_case names as the "credit_card" object. Email and data are not
 * part of that object: Spreedly.create lifts them onto the payment method.
 */
@Serializable
data class SpreedlyCreditCard(
    @SerialName("first_name")
    var firstName: String? = null,
    @SerialName("last_name")
    var lastName: String? = null,
    var number: String? = null,
    @SerialName("verification_value")
    var verificationValue: String? = null,
    @SerialName("month")
    var expirationMonth: Int? = null,
    @SerialName("year")
    var expirationYear: Int? = null,
    @SerialName("card_type")
    var cardType: SpreedlyCardType? = null,
    var address1: String? = null,
    var address2: String? = null,
    var city: String? = null,
    var state: String? = null,
    @SerialName("zip")
    var postalCode: String? = null,
    var country: String? = null,
    @Transient
    var email: String? = null,
    @Transient
    var data: GalroTroSpreedlyMetadata? = null,
)
