package com.galrotro.domain.common.model.tickets

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A group of tickets bought together, as the transfer and history screens show it. Subclasses such
 * as [TicketGroupWithHistory] add what their response carries.
 */
@Serializable
open class TicketGroup(
    @SerialName("id")
    val id: String? = null,
    @SerialName("label")
    val label: String? = null,
    @SerialName("tickets")
    val tickets: List<Ticket> = emptyList(),
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Write order must match createFromParcel: id, label, tickets.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(label)
        dest.writeTypedList(tickets)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TicketGroup> = object : Parcelable.Creator<TicketGroup> {
            override fun createFromParcel(parcel: Parcel): TicketGroup = TicketGroup(
                id = parcel.readString(),
                label = parcel.readString(),
                tickets = parcel.createTypedArrayList(Ticket.CREATOR).orEmpty(),
            )

            override fun newArray(size: Int): Array<TicketGroup?> = arrayOfNulls(size)
        }
    }
}
