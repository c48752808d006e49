package com.galrotro.domain.common.model.pass

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A season or venue pass that search and the performer and venue screens can show.
 */
@Parcelize
@Serializable
data class Pass(
    val id: Long? = null,
    val name: String? = null,
    @SerialName("pass_type")
    val passType: String? = null,
) : Parcelable
