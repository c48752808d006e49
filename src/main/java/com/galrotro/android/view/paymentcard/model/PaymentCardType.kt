package com.galrotro.android.view.paymentcard.model

import androidx.annotation.StringRes
import com.galrotro.android.view.paymentcard.R
import java.util.regex.Pattern

enum class PaymentCardType(
    /** Fully accurate pattern of this card type. */
    val strongPattern: Pattern,
    /** Pattern which matches potential cards, used to find the correct card as well as recognize possible viable types. */
    val weakPattern: Pattern,
    /**
     * All acceptable lengths of this type of card.
     */
    val acceptableLengths: IntArray,
    /**
     * Indices of numbers at which a separating space is to be ordered.
     * This does not apply to the verification value (CVC/CID/CVV) or to the postal code.
     */
    val orderedSpaceIndices: IntArray,
    /**
     * Length of the verification value on the back of the card.
     */
    val verificationLength: Int,
    /**
     * Name of the verification value on the back of the card.
     */
    @StringRes val verificationNameResource: Int
) {
    VISA(
        Pattern.compile("^4[0-9]{12}(?:[0-9]{3})?$"),
        Pattern.compile("^4[0-9]"),
        intArrayOf(13, 16),
        PaymentCardConstants.SPACE_INDICES_OTHER,
        3,
        R.string.pcv__verification_name_cvv
    ),
    MASTERCARD(
        Pattern.compile("^5[1-5][0-9]{14}$"),
        Pattern.compile("^5[1-5]"),
        intArrayOf(16),
        PaymentCardConstants.SPACE_INDICES_OTHER,
        3,
        R.string.pcv__verification_name_cvc
    ),
    MASTERCARD_SERIES_2(
        Pattern.compile("^2[2-7][0-9]{14}$"),
        Pattern.compile("^2[2-7]"),
        intArrayOf(16),
        PaymentCardConstants.SPACE_INDICES_OTHER,
        3,
        R.string.pcv__verification_name_cvc
    ),
    AMERICAN_EXPRESS(
        Pattern.compile("^3[47][0-9]{13}$"),
        Pattern.compile("^3[47]"),
        intArrayOf(15),
        PaymentCardConstants.SPACE_INDICES_AMERICAN_EXPRESS,
        4,
        R.string.pcv__verification_name_cid
    ),
    /**
     * The weak pattern needs four digits, "6011" or "65" plus two more, before Discover can be
     * detected.
     */
    DISCOVER(
        Pattern.compile("^6(?:011|5[0-9]{2})[0-9]{12}$"),
        Pattern.compile("^6(?:011|5[0-9]{2})"),
        intArrayOf(16),
        PaymentCardConstants.SPACE_INDICES_OTHER,
        3,
        R.string.pcv__verification_name_cid
    );

    /**
     * Longest of the acceptable lengths, e.g. 16 for VISA from 13 and 16; falls back to 0 only if
     * the array were empty.
     */
    val maxAcceptableLength: Int = acceptableLengths.maxOrNull() ?: 0

    /**
     * Used to determine whether the entered card number can be included in these card brands
     */
    fun canBeOf(inputCardNumber: String): Boolean {
        val match = weakPattern.matcher(inputCardNumber)
        // lookingAt anchors at the start but lets the input run past the pattern, so a partly or
        // fully typed number can match the short weak prefix.
        return match.lookingAt()
    }

    companion object {
        const val MAXIMUM_DETECTION_CHAR_COUNT = 4

        /**
         * Returns the single type whose weak pattern matches the start of the input, or null when
         * the input is empty, matches nothing, or is still ambiguous between several types.
         */
        fun getBasicCardType(inputCardNumber: String): PaymentCardType? {
            if (inputCardNumber.isEmpty()) return null

            var matchCount = 0
            var match: PaymentCardType? = null
            for (type in values()) {
                if (type.canBeOf(inputCardNumber)) {
                    matchCount++
                    match = type
                }
            }
            // More than one match means too few digits have been typed to tell brands apart, so no
            // type is chosen yet.
            return if (matchCount == 1) match else null
        }
    }
}
