/*
 * Turns a view-layer PaymentCard into a Card that holds only number, verification, expiry, brand
 * and postal code, and maps view card brands to API brands, the reverse of
 * convertToPaymentCardType.
 */
package com.galrotro.android.payment.utilities

import com.galrotro.android.payment.model.Card
import com.galrotro.android.view.paymentcard.model.PaymentCard
import com.galrotro.android.view.paymentcard.model.PaymentCardType
import com.galrotro.api.model.checkout.PaymentMethodCardType
import com.galrotro.domain.common.constraint.ProtectedString

fun PaymentCard.toCard(): Card {
    // Expiry ints become strings, and the card number is wrapped in ProtectedString only when
    // present, so a null number stays null.
    return Card(
        verification = this.verification,
        expirationYear = this.expirationYear?.toString(),
        expirationMonth = this.expirationMonth?.toString(),
        cardNumber = this.cardNumber?.let { ProtectedString(it) },
        cardType = this.cardType.convertToPaymentMethodCardType(),
        postalCode = this.postalCode,
    )
}

/**
 * This can be called on a null receiver; null or any unlisted brand returns null.
 */
fun PaymentCardType?.convertToPaymentMethodCardType(): PaymentMethodCardType? {
    return when (this) {
        PaymentCardType.VISA -> PaymentMethodCardType.VISA
        PaymentCardType.MASTERCARD -> PaymentMethodCardType.MASTERCARD
        PaymentCardType.AMERICAN_EXPRESS -> PaymentMethodCardType.AMERICAN_EXPRESS
        PaymentCardType.DISCOVER -> PaymentMethodCardType.DISCOVER
        else -> null
    }
}
