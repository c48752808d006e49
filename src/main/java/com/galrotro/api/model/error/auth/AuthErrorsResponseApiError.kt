/*
 * Models an auth API error response that is read with kotlinx.serialization and passed between
 * Android components as a Parcelable. At construction, two helpers are built from the raw "errors"
 * list, and the interface properties read through them.
 */
package com.galrotro.api.model.error.auth

import android.os.Parcel
import android.os.Parcelable
import com.galrotro.domain.common.model.error.ApiError
import com.galrotro.domain.common.model.error.ApiErrorCategory
import com.galrotro.domain.common.model.error.ApiErrorClass
import com.galrotro.domain.common.model.error.ApiErrorClassListFirst
import com.galrotro.domain.common.model.error.ApiErrorListApiErrorProvider
import com.galrotro.domain.common.model.error.ApiErrorParameter
import com.galrotro.domain.common.model.error.ApiErrorProvider
import com.galrotro.domain.common.model.error.ErrorCode
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * Error response from the auth API: optional error data plus a list of API errors.
 * Error class details (category, code, parameter) come from the first error in the list.
 */
@Serializable
@Parcelize
public data class AuthErrorsResponseApiError(
    val data: AuthApiErrorData?,
    @SerialName(value = "errors") private val rawErrors: List<ApiError>?
) : ApiErrorProvider, ApiErrorClass, Parcelable {
    /**
     * Transient and ignored on parcel, so it is rebuilt from rawErrors each time the object is
     * deserialized or unparcelled. A null list becomes empty here.
     */
    @Transient
    @IgnoredOnParcel
    private val errorProvider: ApiErrorProvider = ApiErrorListApiErrorProvider(rawErrors.orEmpty())

    /**
     * Unlike errorProvider, this helper gets rawErrors unchanged, null included.
     */
    @Transient
    @IgnoredOnParcel
    private val errorClassProvider: ApiErrorClass = ApiErrorClassListFirst(rawErrors)

    /**
     * Category, errorCode and parameter all come from the same errorClassProvider, so together
     * they describe one error.
     */
    override val category: ApiErrorCategory?
        get() = errorClassProvider.category

    override val errorCode: ErrorCode?
        get() = errorClassProvider.errorCode

    override val errors: List<ApiError>
        get() = errorProvider.errors

    override val parameter: ApiErrorParameter?
        get() = errorClassProvider.parameter

    /**
     * Labels rawErrors as "errors" to match its serialized name.
     */
    override fun toString(): String = "AuthErrorsResponseApiError(data=$data, errors=$rawErrors)"
}
