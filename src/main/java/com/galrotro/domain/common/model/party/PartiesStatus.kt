package com.galrotro.domain.common.model.party

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * Whether the user can share tickets of an event as a party: not at all, by creating one, or by
 * managing the one that exists.
 */
@Serializable
@JsonClassDiscriminator("status")
sealed class PartiesStatus : Parcelable {

    /**
     * True when the user can create or manage a party; only Disabled is not enabled.
     */
    val isEnabled: Boolean
        get() = this !is Disabled

    @Serializable
    @SerialName("disabled")
    @Parcelize
    data object Disabled : PartiesStatus()

    @Serializable
    @SerialName("creation")
    @Parcelize
    data object Creation : PartiesStatus()

    @Serializable
    @SerialName("manage")
    @Parcelize
    data class Manage(
        val party: PartyResponse,
    ) : PartiesStatus()
}
