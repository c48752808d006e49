/*
 * Converts a payment Card into a SpreedlyCreditCard for the card vault, or into a PaymentMethod
 * once a token is known, and maps API card brands onto the view's brand enum. Both card
 * conversions copy name, address and expiry fields one for one, but they parse expiry strings
 * differently.
 */
@file:JvmName("CardConversionUtils")

package com.galrotro.android.payment.utilities

import com.galrotro.android.payment.model.Card
import com.galrotro.android.utilities.LocationUtils
import com.galrotro.android.view.paymentcard.model.PaymentCardType
import com.galrotro.api.model.checkout.PaymentMethod
import com.galrotro.api.model.checkout.PaymentMethodCardType
import com.galrotro.domain.common.constraint.ProtectedString
import com.galrotro.spreedly.model.SpreedlyCreditCard

/**
 * String.toInt throws NumberFormatException on a non-numeric month or year such as "7a", while a
 * null value stays null.
 */
fun Card.toSpreedlyCard(): SpreedlyCreditCard {
    return SpreedlyCreditCard(
        firstName = this.firstName,
        lastName = this.lastName,
        number = this.cardNumber?.value,
        verificationValue = this.verification,
        expirationMonth = this.expirationMonth?.toInt(),
        expirationYear = this.expirationYear?.toInt(),
        cardType = Card.getSpreedlyCardType(this.cardType),
        address1 = this.address1,
        address2 = this.address2,
        city = this.city,
        state = this.state,
        postalCode = this.postalCode,
        country = this.country,
    ).also {
        // If country is missing, infer it from the state
        if (this.country.isNullOrEmpty()) {
            // This runs after construction, so an explicit country is never overwritten; only a
            // null or empty country is replaced by the lookup from the state.
            it.country = LocationUtils.getCountryCodeFromStateAbbreviation(this.state)
        }
    }
}

/**
 * Unlike toSpreedlyCard, toIntOrNull turns a non-numeric expiry into null instead of throwing; the
 * token is carried wrapped in ProtectedString.
 */
fun Card.toPaymentMethod(token: String, lastFourDigits: String?): PaymentMethod {
    return PaymentMethod(
        firstName = this.firstName,
        lastName = this.lastName,
        city = this.city,
        state = this.state,
        address1 = this.address1,
        address2 = this.address2,
        country = this.country,
        expirationMonth = this.expirationMonth?.toIntOrNull(),
        expirationYear = this.expirationYear?.toIntOrNull(),
        cardType = this.cardType,
        _token = ProtectedString(token),
    ).apply {
        this.postalCode = this@toPaymentMethod.postalCode

        // A null lastFourDigits leaves the field as the PaymentMethod constructor set it.
        if (lastFourDigits != null) {
            this.lastFourDigits = lastFourDigits
        }
    }
}

/**
 * Only the four brands below map; null or any other PaymentMethodCardType gives null.
 */
fun convertToPaymentCardType(cardType: PaymentMethodCardType?): PaymentCardType? {
    return when (cardType) {
        PaymentMethodCardType.MASTERCARD -> PaymentCardType.MASTERCARD
        PaymentMethodCardType.VISA -> PaymentCardType.VISA
        PaymentMethodCardType.AMERICAN_EXPRESS -> PaymentCardType.AMERICAN_EXPRESS
        PaymentMethodCardType.DISCOVER -> PaymentCardType.DISCOVER
        else -> null
    }
}
