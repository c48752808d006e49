package com.belravel.wallet.payment

import com.belravel.wallet.core.data.context.PaymentGatewayContext
import com.belravel.wallet.core.data.result.APIError

/**
 * Hands the result of a gateway context request to onSuccess when it is the context and to
 * onError when the request failed; any other result reaches neither.
 */
internal inline fun Any.onResult(onSuccess: (PaymentGatewayContext) -> Unit, onError: (APIError) -> Unit) {
    when (this) {
        is PaymentGatewayContext -> onSuccess(this)
        is APIError -> onError(this)
    }
}
