/*
 * Rebuilds a Card from a stored PaymentMethod, copying its name, address, expiry and brand,
 * carrying its token as the vault token, and optionally adding a verification code.
 */
package com.galrotro.android.payment.utilities

import com.galrotro.android.payment.model.Card
import com.galrotro.api.model.checkout.PaymentMethod

import kotlin.jvm.JvmStatic

object CardUtil {
    @JvmStatic
    fun toCardWithVerificationCode(
        method: PaymentMethod,
        verificationCode: String? = null,
    ): Card {
        return Card().also {
            it.firstName = method.firstName
            it.lastName = method.lastName
            it.city = method.city
            it.state = method.state
            it.country = method.country
            it.postalCode = method.postalCode
            it.address1 = method.address1
            it.address2 = method.address2
            it.sandbox = method.sandbox
            // Expiry ints become strings, so a month of 7 becomes "7", not "07"; null stays null.
            it.expirationMonth = method.expirationMonth?.toString()
            it.expirationYear = method.expirationYear?.toString()
            it.cardType = method.cardType
            it.lastFourDigits = method.lastFourDigits
            it.vaultToken = method.token

            // A null or empty code leaves verification at whatever Card() gives it.
            if (!verificationCode.isNullOrEmpty()) {
                it.verification = verificationCode
            }
        }
    }

    @JvmStatic
    fun toCardWithVerificationCode(method: PaymentMethod): Card {
        return toCardWithVerificationCode(method, verificationCode = null)
    }
}
