package com.galrotro.domain.common.model.tickets

import android.os.Parcelable
import com.galrotro.domain.common.model.party.PartyResponse
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * The parties made from this event's tickets.
 */
@Serializable
@Parcelize
data class EventTicketsParties(
    val data: List<PartyResponse>? = null,
) : Parcelable
