/*
 * Wraps a list of tickets for serialization and parcelling; the parcel form is the ticket count
 * followed by each ticket's own encoding, and reading rebuilds the list by calling the ticket
 * CREATOR that many times.
 */
package com.galrotro.domain.common.model.party

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class PartyClaimTicketsRequest(
    val tickets: List<PartyClaimTicket>,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PartyClaimTicketsRequest> {
            override fun createFromParcel(parcel: Parcel): PartyClaimTicketsRequest {
                return PartyClaimTicketsRequest(
                    tickets = ArrayList<PartyClaimTicket>().also { list ->
                        (0 until parcel.readInt()).forEach { _ ->
                            list.add(PartyClaimTicket.CREATOR.createFromParcel(parcel))
                        }
                    },
                )
            }

            override fun newArray(size: Int): Array<PartyClaimTicketsRequest?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(tickets.size)
        tickets.forEach {
            it.writeToParcel(parcel, flags)
        }
    }
}
