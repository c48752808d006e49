/*
 * Turns a Throwable from an API call into a GalroTroApiFailureDomain.Failure. Timeout, connection
 * and unknown-host errors become NetworkTimeout. An HttpException is parsed by HttpExceptionMapper
 * into an error class, and that class picks the failure shape. Anything else goes through
 * UnknownDomain.Mapper.
 */
package com.galrotro.data.mapper.error

import com.galrotro.api.model.error.LegacyApiErrorResponse
import com.galrotro.domain.common.failure.domain.GalroTroApiFailureDomain
import com.galrotro.domain.common.failure.domain.UnknownDomain
import com.galrotro.domain.common.model.error.ApiError
import com.galrotro.domain.common.model.error.ApiErrorProvider
import com.galrotro.domain.common.model.error.CodedApiError

import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import javax.inject.Inject

import retrofit2.HttpException

public class GalroTroApiFailureMapper @Inject constructor(
    private val httpExceptionMapper: HttpExceptionMapper,
    private val unknownMapper: UnknownDomain.Mapper
) {

    public fun mapFromThrowable(throwable: Throwable): GalroTroApiFailureDomain.Failure =
        when (throwable) {
            is SocketTimeoutException,
            is ConnectException,
            is UnknownHostException -> GalroTroApiFailureDomain.Failure.NetworkTimeout
            is HttpException -> {
                val apiErrorClass = httpExceptionMapper.mapHttpExceptionToApiErrorClass(exception = throwable)

                // Branch order matters: a value matching ApiErrorProvider is never checked against
                // the later types, and a null result from the parser, such as for an unparseable
                // body, falls to the else branch.
                when (apiErrorClass) {
                    is ApiErrorProvider -> {
                        // A null error list, or one holding only null entries, yields an
                        // ApiDrivenErrorMessage with an empty list.
                        GalroTroApiFailureDomain.Failure.ApiDrivenErrorMessage(errors = apiErrorClass.errors?.filterNotNull() ?: emptyList())
                    }
                    is CodedApiError -> {
                        GalroTroApiFailureDomain.Failure.ApiDrivenErrorMessage(errors = listOf(ApiError(code = apiErrorClass.code)))
                    }
                    is LegacyApiErrorResponse -> {
                        // Reads the raw error body as text, which still works because
                        // HttpExceptionMapper only peeked at it.
                        GalroTroApiFailureDomain.Failure.HttpErrorCode(
                            code = apiErrorClass.status,
                            message = apiErrorClass.message,
                            body = throwable.response()?.errorBody()?.string()
                        )
                    }
                    else -> {
                        // Falls back to the response's HTTP status and the exception's own
                        // message, for example code 503 with a null body.
                        GalroTroApiFailureDomain.Failure.HttpErrorCode(
                            code = throwable.code(),
                            message = throwable.message,
                            body = null
                        )
                    }
                }
            }
            else -> GalroTroApiFailureDomain.Failure.Unknown(
                failure = unknownMapper.fromThrowable(throwable = throwable)
            )
        }
}
