/*
 * EventTicketLayout wraps an ordered list of display-info layouts and picks the primary one to
 * use. It is decoded through EventTicketLayoutSerializer and written to a Parcel as a count
 * followed by one constant name per entry. createFromParcel reads them back in the same order.
 */
package com.galrotro.domain.common.model.tickets

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable(with = EventTicketLayoutSerializer::class)
data class EventTicketLayout(
    val list: List<EventTicketDisplayInfoLayout>,
) : Parcelable {
    /**
     * The first entry that is not UNKNOWN wins. For [UNKNOWN, X], primary is X. An empty or
     * all-UNKNOWN list yields NO_IMAGE.
     */
    val primary get() = list.firstOrNull { it != EventTicketDisplayInfoLayout.UNKNOWN } ?: EventTicketDisplayInfoLayout.NO_IMAGE

    /**
     * Parcelable support
     */
    override fun describeContents() = 0

    override fun writeToParcel(
        out: Parcel,
        flags: Int,
    ) {
        // The list is non-null, so only a size prefix is needed and there is no null flag.
        out.writeInt(list.size)
        list.forEach { out.writeString(it.name) }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EventTicketLayout> =
            object : Parcelable.Creator<EventTicketLayout> {
                override fun createFromParcel(source: Parcel): EventTicketLayout {
                    val sourceList: List<EventTicketDisplayInfoLayout> =
                        ArrayList<EventTicketDisplayInfoLayout>().let { listEventTicketDisplayInfoLayouts ->
                            val size = source.readInt()
                            repeat(size) {
                                // Names are restored with valueOf, so an unrecognised name throws
                                // while the parcel is being read.
                                listEventTicketDisplayInfoLayouts.add(EventTicketDisplayInfoLayout.valueOf(source.readString()!!))
                            }
                            listEventTicketDisplayInfoLayouts
                        }

                    return EventTicketLayout(sourceList)
                }

                override fun newArray(size: Int) = arrayOfNulls<EventTicketLayout?>(size)
            }
    }
}
