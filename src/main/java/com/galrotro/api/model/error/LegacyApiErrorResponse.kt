/*
 * Holds an error response built from mutable status, message and meta fields, serializable with
 * kotlinx.serialization, and exposes it as an ApiErrorClass whose error code is looked up from
 * status while category and parameter are always null.
 */
package com.galrotro.api.model.error

import com.galrotro.domain.common.model.error.ApiErrorCategory
import com.galrotro.domain.common.model.error.ApiErrorClass
import com.galrotro.domain.common.model.error.ApiErrorParameter
import com.galrotro.domain.common.model.error.ErrorCode
import com.galrotro.domain.common.model.response.meta.Meta
import kotlinx.serialization.Serializable

@Serializable
public open class LegacyApiErrorResponse : ApiErrorClass {
    public var status: Int = 0
    public var message: String? = null
    public var meta: Meta? = null

    /**
     * Each read looks up status again; the non-null assertion throws NullPointerException when
     * fromCode returns null, including for the default status 0 if it has no match.
     */
    override val errorCode: ErrorCode
        get() = ErrorCode.fromCode(status)!!

    override val category: ApiErrorCategory?
        get() = null

    override val parameter: ApiErrorParameter?
        get() = null

    public companion object
}
