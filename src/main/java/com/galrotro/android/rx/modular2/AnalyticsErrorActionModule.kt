package com.galrotro.android.rx.modular2

import com.galrotro.domain.common.model.error.ApiErrorProvider
import retrofit2.HttpException

/**
 * This modules handles the case where we've got some `ApiError`s and just want to pull
 * out the error codes and `message`s for inspection
 *
 * If we've successfully parsed some ApiErrors, we'll take those values and we'll call
 * `onErrorAction` for each of them. Otherwise `onErrorAction` is called once with the
 * HTTP error code and message, or with 0 and the exception message. The `onError`
 * method always returns false, meaning that the underlying Exception will still be thrown
 */
class AnalyticsErrorActionModule<T, ErrorBody : ApiErrorProvider>(
    errorBodyDelegate: () -> ErrorBody?,
    private val onErrorAction: (errorCode: Int, message: String?) -> Any
) : ErrorBodyConsumingModule<T, ErrorBody>(errorBodyDelegate) {
    override fun onError(e: Throwable): Boolean {
        val body = errorBodyDelegate()
        val errors = body?.errors
            ?.filterNotNull()

        // Null errors, or a list holding only nulls, both count as unparseable and take the HTTP
        // fallback path.
        if (errors.isNullOrEmpty()) {
            // We know that `errors` are not parseable,
            // so we will try to get the HTTP error code or fall back to whatever message was available
            fun errorCodeAndMsg(throwable: Throwable): Pair<Int, String?> {
                if (throwable is HttpException) {
                    return Pair(throwable.code(), throwable.message())
                }

                // Walks the cause chain looking for an HttpException. When none is found, the
                // message comes from the outer exception e, not from the innermost cause, and the
                // code is 0.
                return throwable.cause?.let { errorCodeAndMsg(it) } ?: Pair(0, e.message)
            }

            val (errorCode, message) = errorCodeAndMsg(e)
            onErrorAction(errorCode, message)
        } else {
            // Each non-null ApiError gives exactly one onErrorAction call, in list order. For
            // example, two errors give two calls.
            val requests = errors
                .map { (errorCode, message) ->
                    Pair(errorCode, message)
                }
            requests
                .forEach { (errorCode, message) ->
                    onErrorAction(errorCode, message)
                }
        }

        // Always returns false, so this module only observes and never marks the error as handled.
        return false
    }
}
