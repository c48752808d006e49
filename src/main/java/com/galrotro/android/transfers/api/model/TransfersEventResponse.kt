/*
 * Holds a transfers event response that kotlinx.serialization can build from JSON and that can
 * also travel through an Android Parcel. writeToParcel writes meta, header, event and ticket
 * groups in that fixed order. Creator.createFromParcel reads them back in the same order. Any
 * change to one side must be mirrored on the other, or every later field is misread.
 */
package com.galrotro.android.transfers.api.model

import android.os.Parcel
import android.os.Parcelable
import com.galrotro.domain.common.model.event.Event
import com.galrotro.domain.common.model.response.meta.Meta
import com.galrotro.domain.common.model.tickets.TicketGroup
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TransfersEventResponse(
    val meta: Meta?,
    val header: Header?,
    val event: Event?,
    @SerialName("ticket_groups")
    val ticketGroups: List<TicketGroup>?,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TransfersEventResponse> = Creator()
    }

    class Creator : Parcelable.Creator<TransfersEventResponse> {
        override fun createFromParcel(parcel: Parcel): TransfersEventResponse {
            val meta = parcel.readParcelable<Meta?>(TransfersEventResponse::class.java.classLoader)
            // A flag of 0 means the header is null. Otherwise Header.CREATOR reads it directly,
            // because writeToParcel wrote it inline rather than through writeParcelable.
            val header = if (parcel.readInt() == 0) null else Header.CREATOR.createFromParcel(parcel)
            val event = parcel.readParcelable<Event?>(TransfersEventResponse::class.java.classLoader)
            var ticketGroups: ArrayList<TicketGroup?>? = null
            // A flag of 1 is followed by the element count and then each element. For example, two
            // groups are written as 1, 2, group, group.
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                ticketGroups = ArrayList(size)
                for (i in 0 until size) {
                    ticketGroups.add(parcel.readParcelable<TicketGroup?>(TransfersEventResponse::class.java.classLoader))
                }
            }
            // Elements are read as nullable, so narrowing the list to List<TicketGroup> is an
            // unchecked cast.
            @Suppress("UNCHECKED_CAST")
            return TransfersEventResponse(meta, header, event, ticketGroups as List<TicketGroup>?)
        }

        override fun newArray(size: Int): Array<TransfersEventResponse?> {
            return arrayOfNulls(size)
        }
    }

    @Serializable
    data class Header(
        val primary: String?,
        val secondary: String?,
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
            writeString(primary)
            writeString(secondary)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Header> = Creator()
        }

        class Creator : Parcelable.Creator<Header> {
            override fun createFromParcel(parcel: Parcel): Header {
                // These two reads must keep the order of the two writes in writeToParcel: primary
                // first, then secondary.
                return Header(parcel.readString(), parcel.readString())
            }

            override fun newArray(size: Int): Array<Header?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        writeParcelable(meta, flags)
        // Nullable header and list are preceded by a 0/1 presence flag
        val header = header
        if (header == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // No class name is written here, which matches the direct CREATOR read in
            // createFromParcel.
            header.writeToParcel(this, flags)
        }
        writeParcelable(event, flags)
        val ticketGroups = ticketGroups
        if (ticketGroups == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(ticketGroups.size)
            ticketGroups.forEach { writeParcelable(it, flags) }
        }
    }
}
