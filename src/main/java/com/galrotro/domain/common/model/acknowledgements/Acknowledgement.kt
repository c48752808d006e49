package com.galrotro.domain.common.model.acknowledgements

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * A statement the user accepts before a transfer goes through: explicitly, by ticking it, or
 * implicitly, by going on. A "type" this version does not know decodes as [Unknown].
 */
@Serializable
@JsonClassDiscriminator("type")
sealed class Acknowledgement : Parcelable {

    @Serializable
    enum class Type {
        @SerialName("explicit")
        EXPLICIT,

        @SerialName("implicit")
        IMPLICIT,
        UNKNOWN,
    }

    @Serializable
    @SerialName("explicit")
    @Parcelize
    data class Explicit(
        val id: String,
        @SerialName("rich_text")
        val richText: String = "",
        val required: Boolean = false,
        @SerialName("is_acknowledged")
        val isAcknowledged: Boolean = false,
    ) : Acknowledgement()

    @Serializable
    @SerialName("implicit")
    @Parcelize
    data class Implicit(
        val id: String,
        @SerialName("rich_text")
        val richText: String = "",
    ) : Acknowledgement()

    @Serializable
    @Parcelize
    data object Unknown : Acknowledgement()
}
