package com.galrotro.android.view.paymentcard.ui

import android.text.InputFilter
import android.text.Spanned
import com.galrotro.android.view.paymentcard.model.PaymentCardType

/**
 * Accepts only digits, and no more of them than the longest verification value of any card type
 * (4, the American Express CID), for while the card type is not known yet.
 */
class VerificationInputFilter : InputFilter {
    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int,
    ): CharSequence? {
        val digits = source.subSequence(start, end).filter { it.isDigit() }
        val room = MAX_LENGTH - (dest.length - (dend - dstart))
        val accepted = if (digits.length > room) digits.take(room.coerceAtLeast(0)) else digits
        // null keeps the source as it is
        return if (accepted.length == end - start) null else accepted
    }

    private companion object {
        val MAX_LENGTH = PaymentCardType.values().maxOf { it.verificationLength }
    }
}
