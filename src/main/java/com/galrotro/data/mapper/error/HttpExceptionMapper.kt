/*
 * Parses an HttpException's error body into an ApiErrorClass. It tries the errors-list format
 * first and falls back to the legacy format when that list is empty. Any decoding failure or
 * rejected body makes the method return null.
 */
package com.galrotro.data.mapper.error

import com.galrotro.android.json.GalroTroJson
import com.galrotro.api.model.error.LegacyApiErrorResponse
import com.galrotro.domain.common.model.error.ApiErrorClass
import com.galrotro.domain.common.model.error.ApiErrorsResponseApiError

import javax.inject.Inject

import kotlinx.serialization.json.Json

import retrofit2.HttpException

public class HttpExceptionMapper @Inject constructor() {

    private val json: Json = GalroTroJson.serializer

    public fun mapHttpExceptionToApiErrorClass(exception: HttpException): ApiErrorClass? =
        try {
            // The error body is read through a peek, so it stays whole for a later reader.
            val responseBody: String? = exception.response()?.errorBody()?.source()?.peek()?.readUtf8()

            // A missing body is replaced by a freshly constructed ApiErrorsResponseApiError rather
            // than left null.
            val jsonObject: ApiErrorsResponseApiError? = responseBody?.let {
                json.decodeFromString(deserializer = ApiErrorsResponseApiError.serializer(), string = it)
            } ?: ApiErrorsResponseApiError()

            // Only an explicitly empty errors list triggers the legacy parse; a null list keeps
            // the first result.
            val apiErrors = if (jsonObject?.errors?.isEmpty() == true) {
                // A legacy body with status 0 is rejected through require, whose exception is
                // caught below so the method returns null.
                responseBody?.let { apiError ->
                    json.decodeFromString(deserializer = LegacyApiErrorResponse.serializer(), string = apiError)
                }?.also { legacyApiErrorResponse ->
                    if (legacyApiErrorResponse.status == 0) require(value = false) {
                        "Response body did not contain any errors"
                    }
                }
            } else {
                jsonObject
            }
            apiErrors
        } catch (exception: Throwable) {
            null
        }
}
