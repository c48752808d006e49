/*
 * Holds a payment card's details as a mutable Parcelable model. It can be built from an API
 * GalroTroCard, and its card type can be mapped to the matching Spreedly card type. The sandbox
 * flag is left out of parcelling.
 */
package com.galrotro.android.payment.model

import android.os.Parcelable
import com.galrotro.api.model.checkout.PaymentMethodCardType
import com.galrotro.api.model.checkout.GalroTroCard
import com.galrotro.domain.common.constraint.ProtectedString
import com.galrotro.spreedly.model.SpreedlyCardType
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class Card(
    var vaultToken: String? = null,
    var firstName: String? = null,
    var lastName: String? = null,
    var cardNumber: ProtectedString? = null,
    var lastFourDigits: String? = null,
    var expirationMonth: String? = null,
    var expirationYear: String? = null,
    var verification: String? = null,
    var address1: String? = null,
    var address2: String? = null,
    var city: String? = null,
    var state: String? = null,
    var postalCode: String? = null,
    var country: String? = null,
    var cardType: PaymentMethodCardType? = null
) : Parcelable {

    /**
     * Not written to the Parcel, so a Card restored from a Parcel has sandbox false again,
     * whatever it was before.
     */
    @IgnoredOnParcel
    @Transient
    var sandbox: Boolean = false

    companion object {
        /**
         * Expiration month and year are turned into strings with toString, and null stays null.
         * cardNumber and verification are never set here, so they stay null.
         */
        fun from(card: GalroTroCard) = Card(
            vaultToken = card.token,
            firstName = card.first_name,
            lastName = card.last_name,
            lastFourDigits = card.lastFourDigits,
            expirationMonth = card.expiration_month?.toString(),
            expirationYear = card.expiration_year?.toString(),
            address1 = card.address1,
            address2 = card.address2,
            city = card.city,
            state = card.stateAbbrev,
            postalCode = card.postalCode,
            country = card.countryAbbrev,
            cardType = card.card_type
        )

        /**
         * A null type gives null. AMERICAN_EXPRESS maps to AMEX, and every other type maps to the
         * Spreedly value of the same name.
         */
        fun getSpreedlyCardType(cardType: PaymentMethodCardType?) = when (cardType) {
            null -> null
            PaymentMethodCardType.MASTERCARD -> SpreedlyCardType.MASTERCARD
            PaymentMethodCardType.VISA -> SpreedlyCardType.VISA
            PaymentMethodCardType.AMERICAN_EXPRESS -> SpreedlyCardType.AMEX
            PaymentMethodCardType.DISCOVER -> SpreedlyCardType.DISCOVER
        }
    }
}
