package com.galrotro.domain.common.model.tickets

import android.os.Parcel
import android.os.Parcelable
import com.galrotro.domain.common.model.event.Event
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
    /** Settable: the history screens put the transaction's event on the group before binding it. */
    @SerialName("event")
    @JvmField
    var event: Event? = null,
    @SerialName("ownership_quantity")
    @JvmField
    val ownershipQuantity: Int = 0,
    @SerialName("display_method")
    @JvmField
    val displayMethod: DisplayMethod? = null,
    @SerialName("is_electronic")
    @JvmField
    val isElectronic: Boolean = false,
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Write order must match createFromParcel: id, label, tickets, event, ownershipQuantity,
     * displayMethod (by name, null written as null), isElectronic (as an int).
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(label)
        dest.writeTypedList(tickets)
        dest.writeParcelable(event, flags)
        dest.writeInt(ownershipQuantity)
        dest.writeString(displayMethod?.name)
        dest.writeInt(if (isElectronic) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TicketGroup> = object : Parcelable.Creator<TicketGroup> {
            override fun createFromParcel(parcel: Parcel): TicketGroup = TicketGroup(
                id = parcel.readString(),
                label = parcel.readString(),
                tickets = parcel.createTypedArrayList(Ticket.CREATOR).orEmpty(),
                event = parcel.readParcelable(Event::class.java.classLoader),
                ownershipQuantity = parcel.readInt(),
                displayMethod = parcel.readString()?.let { DisplayMethod.valueOf(it) },
                isElectronic = parcel.readInt() != 0,
            )

            override fun newArray(size: Int): Array<TicketGroup?> = arrayOfNulls(size)
        }
    }
}
