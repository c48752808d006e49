package com.galrotro.android.payment.utilities

import com.galrotro.android.contract.Logger
import com.galrotro.android.payment.vault.PaymentVaultException
import com.galrotro.domain.common.model.error.ApiError
import com.galrotro.domain.common.model.error.ApiErrorCategory
import com.galrotro.domain.common.model.error.ApiErrorParameter
import com.galrotro.domain.common.model.error.ErrorCode
import com.galrotro.spreedly.model.SpreedlyTransactionResponse
import com.galrotro.spreedly.model.SpreedlyVaultError

import java.io.IOException

import kotlin.jvm.JvmStatic

object SpreedlyUtils {

    /**
     * Delegate for implementations to simplify error handling from an exception thrown by
     * vault
     */
    interface VaultExceptionDelegate {
        /**
         * Called when the exception is caused by a Spreedly error. This typically represents
         * a user error, so the [spreedlyTransactionResponse] should be parsed to show interactive
         * items to the user, such as stating the incorrect fields.
         */
        fun onSpreedlyError(spreedlyTransactionResponse: SpreedlyTransactionResponse)

        /**
         * Called when the error is likely caused by some sort of network-related error. These errors
         * are typically not caused by user-error but could also represent an error that occurred
         * on their device and it should not be communicated directly to the user.
         *
         * It's possible for this method to be called without an associated [exception], or possibly
         * without a wrapped [IOException] within it. In this case, the caller should assume an error
         * occurred in something related to the connection.
         */
        fun onNetworkError(exception: IOException?)
    }

    /**
     * Open so subclasses can override just the callback they need.
     */
    open class NoopVaultExceptionDelegate : VaultExceptionDelegate {
        override fun onSpreedlyError(spreedlyTransactionResponse: SpreedlyTransactionResponse) {
            // no-op
        }

        override fun onNetworkError(exception: IOException?) {
            // no-op
        }
    }

    /**
     * Converts the top-level and payment method [SpreedlyVaultError]s, which are returned on a
     * [SpreedlyTransactionResponse], into [ApiError]
     */
    fun convertSpreedlyErrorsToApiErrors(
        spreedlyResponse: SpreedlyTransactionResponse?,
        errorCategory: ApiErrorCategory,
        logger: Logger,
    ): List<ApiError> {
        // A null response yields an empty list, never null.
        return if (spreedlyResponse != null) {
            val topLevelErrors = spreedlyResponse.errors ?: emptyList()
            val paymentMethodErrors = spreedlyResponse.transaction?.paymentMethod?.errors ?: emptyList()

            // Top-level errors come first, followed by payment method errors, and the output keeps
            // that order one-to-one.
            val allErrors = topLevelErrors + paymentMethodErrors
            allErrors.map { spreedlyError ->
                spreedlyErrorToApiError(spreedlyError, errorCategory, logger)
            }
        } else {
            emptyList()
        }
    }

    private fun spreedlyErrorToApiError(
        spreedlyVaultError: SpreedlyVaultError,
        apiErrorCategory: ApiErrorCategory,
        logger: Logger,
    ): ApiError {
        val apiErrorParameter = parameterFromError(spreedlyVaultError, logger)

        // Every Spreedly error is reported as 422, since these describe rejected input rather than
        // a transport failure. The message falls back to the raw message when errorMessage is
        // null.
        return ApiError.Builder(
            errorCode = ErrorCode.HTTP_422_UNPROCESSABLE_ENTITY,
            message = spreedlyVaultError.errorMessage ?: spreedlyVaultError.message,
        ).setCategory(apiErrorCategory)
            .setParameter(apiErrorParameter?.apiValue)
            .build()
    }

    /**
     * Returns null and logs when the field is absent or not one of the listed Spreedly field
     * names, so the ApiError then carries no parameter.
     */
    private fun parameterFromError(spreedlyVaultError: SpreedlyVaultError?, logger: Logger): ApiErrorParameter? {
        return spreedlyVaultError?.errorField?.let { field ->
            when (field) {
                "number" -> ApiErrorParameter.PAYMENT_CARD_NUMBER
                "verification_value" -> ApiErrorParameter.PAYMENT_VERIFICATION_CODE
                "first_name" -> ApiErrorParameter.FIRST_NAME
                "year" -> ApiErrorParameter.PAYMENT_EXPIRATION_YEAR
                "month" -> ApiErrorParameter.PAYMENT_EXPIRATION_MONTH
                "routing_number" -> ApiErrorParameter.BANK_ROUTING_NUMBER
                "account_number" -> ApiErrorParameter.BANK_ACCOUNT_NUMBER
                "last_name" -> ApiErrorParameter.LAST_NAME
                else -> null
            }
        } ?: run {
            // Reached both for a null errorField and for an unmapped name.
            logger.e("SpreedlyUtils", "Unknown erorr field: ${spreedlyVaultError?.errorField}")
            null
        }
    }

    /**
     * Errors returned from Vault will be wrapped in a [PaymentVaultException]. If it carries a
     * [SpreedlyTransactionResponse], [VaultExceptionDelegate.onSpreedlyError] is called. Otherwise
     * [VaultExceptionDelegate.onNetworkError] is called with the wrapped [IOException], or with `null`
     * if there is none or [throwable] is `null`
     */
    @JvmStatic
    fun parsePaymentVaultException(
        throwable: PaymentVaultException?,
        vaultExceptionDelegate: VaultExceptionDelegate,
    ) {
        // A Spreedly response takes priority over the cause, so a vault exception carrying both is
        // reported as a Spreedly error.
        if (throwable != null) {
            val spreedlyErrorResponse = throwable.spreedlyResponse
            if (spreedlyErrorResponse != null) {
                vaultExceptionDelegate.onSpreedlyError(spreedlyErrorResponse)
            } else if (throwable.cause is IOException) {
                // Only an IOException cause is forwarded; any other cause is reduced to a null
                // network error.
                vaultExceptionDelegate.onNetworkError(throwable.cause as IOException)
            } else {
                vaultExceptionDelegate.onNetworkError(null)
            }
        } else {
            vaultExceptionDelegate.onNetworkError(null)
        }
    }

    /**
     * Walks the cause chain recursively and returns the first PaymentVaultException found, or null
     * when the chain ends without one.
     */
    @JvmStatic
    fun unwrap(t: Throwable): PaymentVaultException? {
        return if (t is PaymentVaultException) {
            t
        } else {
            t.cause?.let { unwrap(it) }
        }
    }
}
