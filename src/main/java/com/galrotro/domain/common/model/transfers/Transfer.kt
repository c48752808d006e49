/*
 * Describes a ticket transfer between users. It is decoded from JSON, where id is required, and
 * parcelled by hand: writeToParcel writes the id, the nested Parcelables and the quantity, and
 * CREATOR reads them back in exactly that order.
 */
package com.galrotro.domain.common.model.transfers

import android.os.Parcel
import android.os.Parcelable
import com.galrotro.domain.common.model.SgUser
import com.galrotro.domain.common.model.event.Event
import com.galrotro.domain.common.model.tickets.TicketGroup
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A transfer of tickets from one user to another.
 */
@Serializable
data class Transfer(
    val id: Long,
    val sender: SgUser? = null,
    val recipient: TransferRecipient? = null,
    val quantity: Int = 0,
    val status: TransferStatus? = null,
    val event: Event? = null,
    @SerialName("ticket_group")
    val ticketGroup: TicketGroup? = null,
) : Parcelable {

    /**
     * No file descriptors are written, so the flags are 0.
     */
    override fun describeContents(): Int = 0

    /**
     * Write order must match createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        // writeParcelable accepts null and writes a marker for it, so a null nested value reads
        // back as null.
        parcel.writeParcelable(sender, flags)
        parcel.writeParcelable(recipient, flags)
        parcel.writeInt(quantity)
        parcel.writeParcelable(status, flags)
        parcel.writeParcelable(event, flags)
        parcel.writeParcelable(ticketGroup, flags)
    }

    /**
     * The companion object itself, named CREATOR, acts as the Parcelable.Creator.
     */
    companion object CREATOR : Parcelable.Creator<Transfer> {
        override fun createFromParcel(parcel: Parcel): Transfer {
            // Transfer's class loader serves every nested readParcelable, so the nested classes
            // must be loadable through it.
            val loader = Transfer::class.java.classLoader
            return Transfer(
                id = parcel.readLong(),
                sender = parcel.readParcelable(loader),
                recipient = parcel.readParcelable(loader),
                quantity = parcel.readInt(),
                status = parcel.readParcelable(loader),
                event = parcel.readParcelable(loader),
                ticketGroup = parcel.readParcelable(loader),
            )
        }

        override fun newArray(size: Int): Array<Transfer?> = arrayOfNulls(size)
    }
}
