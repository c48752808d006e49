/*
 * Calls onUnauthorized with the first HttpException found by walking the cause chain, if
 * ApiUtils.containsInvalidAccessToken accepts the error body's non-null errors; any other case
 * returns false.
 */
package com.galrotro.android.rx.modular2

import com.galrotro.api.util.ApiUtils
import com.galrotro.domain.common.model.error.ApiErrorProvider
import retrofit2.HttpException

/**
 * Handles HttpExceptions whose error body contains an invalid access token error
 *
 *
 * The onUnauthorized action is called for those exceptions.
 */
class UnauthorizedModule<T, ErrorBody: ApiErrorProvider>(
        errorBodyDelegate: () -> ErrorBody?,
        private var onUnauthorized: (
                httpThrowable: HttpException
        ) -> Boolean
) : ErrorBodyConsumingModule<T, ErrorBody>(errorBodyDelegate) {
    override fun onError(e: Throwable): Boolean {
        // Null with no error body or error list.
        val apiErrors = errorBodyDelegate()?.errors?.filterNotNull()


        fun handleHttpException(e: Throwable): Boolean {
            if (e is HttpException) {
                // The first HttpException decides alone: a false here ends the search rather than
                // trying deeper causes.
                return if (ApiUtils.containsInvalidAccessToken(apiErrors)) {
                    onUnauthorized(e)
                } else {
                    false
                }
            }

            return e.cause?.let { handleHttpException(it) } ?: false
        }

        return handleHttpException(e)
    }
}
