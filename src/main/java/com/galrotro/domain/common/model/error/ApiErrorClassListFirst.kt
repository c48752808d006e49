/*
 * Implements ApiErrorClass by reading only the first error in the list, so a null or empty list
 * makes every property null.
 */
package com.galrotro.domain.common.model.error

class ApiErrorClassListFirst(val errors: List<ApiError>?) : ApiErrorClass {
    override val errorCode: ErrorCode?
        get() = errors?.firstOrNull()?.code?.let { ErrorCode.fromCode(it) }
    override val parameter: ApiErrorParameter?
        get() = errors?.firstOrNull()?.parameter
    override val category: ApiErrorCategory?
        get() = errors?.firstOrNull()?.category
}
