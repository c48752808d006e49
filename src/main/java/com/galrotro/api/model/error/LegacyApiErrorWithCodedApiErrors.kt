/*
 * Adds a serializable list of coded errors to the legacy error response.
 */
package com.galrotro.api.model.error

import com.galrotro.domain.common.model.error.CodedApiError
import kotlinx.serialization.Serializable

@Serializable
public class LegacyApiErrorWithCodedApiErrors : LegacyApiErrorResponse() {
    /**
     * Starts as an empty list; Java callers reach it as a plain field.
     */
    @JvmField
    public var errors: List<CodedApiError> = ArrayList()

    /**
     * Prints only the errors list.
     */
    override fun toString(): String = "LegacyApiErrorWithErrors{errors=$errors}"

    public companion object
}
