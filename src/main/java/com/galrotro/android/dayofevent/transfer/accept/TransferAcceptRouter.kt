/*
 * Declares the intents the transfer-accept flow needs. One adds a payment method given API errors,
 * and one verifies a card by type, last four digits and message.
 */
package com.galrotro.android.dayofevent.transfer.accept

import android.content.Intent
import com.galrotro.api.model.checkout.PaymentMethodCardType
import com.galrotro.domain.common.model.error.ApiError

internal interface TransferAcceptRouter {

    fun paymentMethodsAddIntent(apiErrors: List<ApiError>): Intent

    fun verifyCard(
        cardType: PaymentMethodCardType,
        lastFour: String,
        message: String
    ): Intent
}
