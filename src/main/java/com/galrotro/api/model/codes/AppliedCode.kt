package com.galrotro.api.model.codes

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * A code (access or discount) applied to the user's search; code is null while none is applied.
 */
@Serializable
@Parcelize
data class AppliedCode(
    val code: String? = null,
) : Parcelable
