package com.galrotro.android.view.paymentcard.model

/**
 * The card details entered in the payment card view; a field stays null until it has been
 * entered and validated.
 */
class PaymentCard {
    var cardType: PaymentCardType? = null
    var cardNumber: String? = null
    var expirationMonth: Int? = null
    var expirationYear: Int? = null
    var verification: String? = null
    var postalCode: String? = null
}
