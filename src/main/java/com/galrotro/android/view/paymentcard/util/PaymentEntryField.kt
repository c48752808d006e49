package com.galrotro.android.view.paymentcard.util

/**
 * The fields of the payment card view that an entry error can name.
 */
enum class PaymentEntryField {
    CARD_NUMBER,
    EXPIRATION_DATE,
    VERIFICATION_CODE,
    POSTAL_CODE,
}
