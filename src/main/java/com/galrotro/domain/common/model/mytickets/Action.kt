/*
 * Describes an action with text, url, type and icon, each nullable, readable from JSON and
 * passable as a Parcelable.
 */
package com.galrotro.domain.common.model.mytickets

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class Action(
    val text: String?,
    val url: String?,
    val type: Type?,
    val icon: String?,
) : Parcelable {

    @Serializable
    enum class Type {
        /**
         * Read from and written as the JSON string on_affirmative.
         */
        @SerialName("on_affirmative")
        AFFIRMATIVE,

        @SerialName("on_dismiss")
        DISMISS
    }
}
