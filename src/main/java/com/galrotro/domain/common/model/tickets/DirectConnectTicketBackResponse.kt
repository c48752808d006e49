/*
 * Wraps the JSON field ticket_back; with no default, kotlinx.serialization rejects payloads that
 * lack it.
 */
package com.galrotro.domain.common.model.tickets

import android.os.Parcelable

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class DirectConnectTicketBackResponse(
    @SerialName("ticket_back")
    val ticketBack: String,
) : Parcelable
