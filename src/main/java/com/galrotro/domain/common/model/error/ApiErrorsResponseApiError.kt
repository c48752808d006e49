/*
 * Models an error response body whose "errors" array feeds two delegates: the full list, with null
 * replaced by empty, and the first error's category, code and parameter.
 */
package com.galrotro.domain.common.model.error

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * An API error response that contains a list of APIError
 */
@Serializable
@Parcelize
data class ApiErrorsResponseApiError(
    @SerialName("errors")
    private val errorList: List<ApiError>? = null
) : ApiErrorProvider by ApiErrorListApiErrorProvider(errorList.orEmpty()),
    ApiErrorClass by ApiErrorClassListFirst(errorList),
    Parcelable {

    /**
     * Prints the raw list, so a missing array shows as null.
     */
    override fun toString(): String = "ApiErrorsResponseApiError(errors=$errorList)"
}
