/*
 * Walks a throwable's cause chain to the first retrofit HttpException, decodes its error body into
 * an ApiErrorProvider and sorts the failure into a category. isUnauthorized answers only whether
 * an invalid access token error is present. delegateException routes the failure to exactly one
 * ApiErrorDelegate callback. getErrorBody just returns the decoded body. Each of the three stops
 * at the first HttpException found, so a deeper HttpException nested further down the chain is
 * never examined.
 */
package com.galrotro.android.json

import com.galrotro.api.util.ApiUtils
import com.galrotro.domain.common.model.error.ApiError
import com.galrotro.domain.common.model.error.ApiErrorProvider
import retrofit2.HttpException

@Deprecated(
    message = "Legacy code.",
    replaceWith = ReplaceWith(
        expression = "GalroTroApiFailureMapper",
        imports = [
            "com.galrotro.data.mapper.error.GalroTroApiFailureMapper"
        ]
    )
)
object GalroTroApiUtils {
    /**
     * The when branch returns only for an HttpException, so any other throwable just advances to
     * its cause; a chain without one yields false.
     */
    inline fun <reified ErrorBodyT : ApiErrorProvider> isUnauthorized(throwable: Throwable): Boolean {
        var cur: Throwable? = throwable
        while (cur != null) {
            when (cur) {
                is HttpException -> {
                    // The result is null when decoding fails and an empty list when the body has
                    // no errors.
                    val apiErrors = try {
                        cur.getBodyAs<ErrorBodyT>()
                            ?.let { it.errors?.filterNotNull() ?: emptyList() }
                    } catch (_: Exception) {
                        null
                    }

                    return ApiUtils.containsInvalidAccessToken(apiErrors)
                }
            }

            cur = cur.cause
        }

        return false
    }

    /**
     * Delegates a Throwable into a [ApiErrorDelegate] so the caller of the observable that throws
     * this error can categorize the type of error and handle it properly
     */
    @JvmStatic
    fun <ErrorBodyT : ApiErrorProvider> delegateException(
        e: Throwable,
        clazz: Class<out ErrorBodyT>?,
        delegate: ApiErrorDelegate<ErrorBodyT, ApiError>,
    ) {
        var cur: Throwable? = e
        while (cur != null) {
            when (cur) {
                is HttpException -> {
                    // A null clazz skips decoding, so the failure always ends in onHttpError.
                    val errorBody: ErrorBodyT? = try {
                        clazz?.let { cur.getBodyAs(it) }
                    } catch (_: Exception) {
                        null
                    }

                    val errors: List<ApiError>? = try {
                        errorBody?.errors?.filterNotNull()
                            ?: emptyList()
                    } catch (_: Exception) {
                        null
                    }

                    // A decoded body with an empty errors list, such as {"errors":[]}, is still
                    // reported as a plain HTTP error carrying the exception's message.
                    if (errorBody == null || errors.isNullOrEmpty()) {
                        delegate.onHttpError(cur, cur.message(), "")
                    } else {
                        // The token check comes before onApiErrors, so a response mixing an
                        // invalid token error with other errors goes only to onUnauthorized.
                        if (ApiUtils.containsInvalidAccessToken(errors)) {
                            delegate.onUnauthorized(cur, errors)
                        } else {
                            delegate.onApiErrors(errorBody, errors)
                        }
                    }

                    return
                }

                else -> {
                    cur = cur.cause
                }
            }
        }

        // Reached only when no throwable in the chain is an HttpException.
        delegate.onUnknownError(e)
    }

    /**
     * Returns null both when the chain has no HttpException and when the body is empty or cannot
     * be decoded.
     */
    fun <ErrorBody : ApiErrorProvider> getErrorBody(e: Throwable, clazz: Class<out ErrorBody>): ErrorBody? {
        var cur: Throwable? = e
        while (cur != null) {
            when (cur) {
                is HttpException -> {
                    return try {
                        cur.getBodyAs(clazz)
                    } catch (e: Throwable) {
                        // getting error body threw an exception
                        null
                    }
                }

                else -> {
                    cur = cur.cause
                }
            }
        }

        return null
    }
}
