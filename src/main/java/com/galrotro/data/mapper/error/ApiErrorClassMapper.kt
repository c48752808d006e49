/*
 * Turns any ApiErrorClass into an ApiError, passing through values that already are one and
 * otherwise rebuilding one from the code, category and parameter.
 */
package com.galrotro.data.mapper.error

import com.galrotro.domain.common.model.error.ApiError
import com.galrotro.domain.common.model.error.ApiErrorClass

import javax.inject.Inject

public class ApiErrorClassMapper @Inject constructor() {
    public fun mapToApiError(error: ApiErrorClass): ApiError {
        return if (error is ApiError) {
            error
        } else {
            // A missing error code becomes 0 and the message is always null; category and
            // parameter are set only when they are present.
            var builder = ApiError.Builder(code = error.errorCode?.code ?: 0, message = null)
            val category = error.category
            if (category != null) {
                builder = builder.setCategory(category)
            }
            val parameter = error.parameter
            if (parameter != null) {
                builder = builder.setParameter(parameter)
            }
            builder.build()
        }
    }
}
