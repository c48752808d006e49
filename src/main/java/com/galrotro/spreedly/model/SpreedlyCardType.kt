package com.galrotro.spreedly.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Card brands as Spreedly names them in "card_type".
 */
@Serializable
enum class SpreedlyCardType {
    @SerialName("visa")
    VISA,

    @SerialName("master")
    MASTERCARD,

    @SerialName("american_express")
    AMEX,

    @SerialName("discover")
    DISCOVER,
}
