package com.galrotro.domain.common.model.error

import kotlinx.serialization.Serializable

/**
 * An error of a legacy API response that names its cause by a numeric code.
 */
@Serializable
data class CodedApiError(
    val code: Int,
    val message: String? = null,
) : ApiErrorClass {
    /**
     * Null for a code that no [ErrorCode] names.
     */
    override val errorCode: ErrorCode?
        get() = ErrorCode.fromCode(code)

    /** A coded error names neither a category nor a parameter. */
    override val category: ApiErrorCategory?
        get() = null

    override val parameter: ApiErrorParameter?
        get() = null
}
