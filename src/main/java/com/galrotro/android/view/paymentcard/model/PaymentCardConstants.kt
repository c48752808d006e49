package com.galrotro.android.view.paymentcard.model

/**
 * Where the card number input puts its separating spaces: after the 4th, 8th and 12th digit
 * ("4242 4242 4242 4242"), or after the 4th and 10th for American Express ("3782 822463 10005").
 */
object PaymentCardConstants {
    @JvmField
    val SPACE_INDICES_OTHER = intArrayOf(4, 8, 12)

    @JvmField
    val SPACE_INDICES_AMERICAN_EXPRESS = intArrayOf(4, 10)
}
