/*
 * Holds a ticket group response decoded from JSON by kotlinx.serialization and lets it travel
 * between Android components as a Parcelable. The seller name map is read from the
 * "pretty_seller_names" key and the group from "ticket_group". writeToParcel and
 * Creator.createFromParcel must handle the fields in the same order: seller names, then meta, then
 * ticket group.
 */
package com.galrotro.api.model.response

import android.os.Parcel
import android.os.Parcelable
import com.galrotro.api.model.response.meta.PaginatedMeta
import com.galrotro.domain.common.model.tickets.TicketGroupWithHistory
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TicketGroupResponse(
    @SerialName("pretty_seller_names")
    var sellerNames: Map<String, String>? = hashMapOf(),
    var meta: PaginatedMeta? = null,
    @SerialName("ticket_group")
    var ticketGroup: TicketGroupWithHistory? = null
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TicketGroupResponse> = Creator()
    }

    class Creator : Parcelable.Creator<TicketGroupResponse> {
        override fun createFromParcel(parcel: Parcel): TicketGroupResponse {
            // A leading 0 marks a null map. Otherwise a size follows, then that many key and value
            // string pairs, e.g. 1, 2, k1, v1, k2, v2.
            val sellerNames = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                LinkedHashMap<String, String>(size).apply {
                    repeat(size) {
                        // The !! holds only for parcels written by writeToParcel, which writes
                        // keys and values from a map of non-null strings.
                        put(parcel.readString()!!, parcel.readString()!!)
                    }
                }
            }
            val meta = if (parcel.readInt() == 0) {
                null
            } else {
                // Meta is read inline with no type header, to match meta!!.writeToParcel below.
                PaginatedMeta.CREATOR.createFromParcel(parcel)
            }
            // writeParcelable stores the class name, so a class loader is needed to rebuild the
            // group; a null group reads back as null.
            val ticketGroup: TicketGroupWithHistory? = parcel.readParcelable(TicketGroupResponse::class.java.classLoader)
            return TicketGroupResponse(sellerNames, meta, ticketGroup)
        }

        override fun newArray(size: Int): Array<TicketGroupResponse?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The 0 or 1 flag lets the reader tell a null map from an empty one.
        if (sellerNames == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(sellerNames!!.size)
            sellerNames!!.forEach { (key, value) ->
                parcel.writeString(key)
                parcel.writeString(value)
            }
        }
        if (meta == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            meta!!.writeToParcel(parcel, flags)
        }
        // Any change to the order of these writes needs the same change in createFromParcel.
        parcel.writeParcelable(ticketGroup, flags)
    }
}
