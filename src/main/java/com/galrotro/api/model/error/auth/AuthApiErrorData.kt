package com.galrotro.api.model.error.auth

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Extra data of an auth API error: the account the error is about.
 */
@Serializable
@Parcelize
public data class AuthApiErrorData(
    val email: String? = null,
) : Parcelable
