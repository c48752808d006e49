/*
 * Recognises Spreedly failures in an Rx subscription and forwards them as payment ApiErrors to
 * onSpreedlyApiErrors, while never claiming completion or items.
 */
package com.galrotro.android.payment

import com.galrotro.android.contract.Logger
import com.galrotro.android.payment.utilities.SpreedlyUtils
import com.galrotro.android.rx.modular2.base.SubscriberModule
import com.galrotro.domain.common.model.error.ApiError
import com.galrotro.domain.common.model.error.ApiErrorCategory

class SpreedlyApiErrorModule(
    val logger: Logger,
    val onSpreedlyApiErrors: (List<ApiError>) -> Unit
) : SubscriberModule<Any> {
    override fun onCompleted(): Boolean = false

    override fun onNext(t: Any): Boolean = false

    /**
     * If unwrap finds no Spreedly error, this returns false and leaves the error unhandled.
     * Otherwise it converts the response errors, passes them to the callback and returns true.
     */
    override fun onError(e: Throwable): Boolean {
        return SpreedlyUtils.unwrap(e)?.let { unwrapped ->
            val errors = SpreedlyUtils.convertSpreedlyErrorsToApiErrors(
                spreedlyResponse = unwrapped.spreedlyResponse,
                errorCategory = ApiErrorCategory.PAYMENT,
                logger = logger
            )
            onSpreedlyApiErrors.invoke(errors)
            true
        } ?: false
    }
}
