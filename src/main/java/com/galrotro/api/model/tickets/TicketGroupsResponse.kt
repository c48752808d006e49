/*
 * Holds a paginated ticket-group response that kotlinx.serialization fills from JSON and that can
 * travel in an Android Parcel. writeToParcel writes each nullable collection as a presence flag,
 * then its size and entries, then hands off to meta. createFromParcel reads in that same order, so
 * the two methods must change together.
 */
package com.galrotro.api.model.tickets

import android.os.Parcel
import android.os.Parcelable
import com.galrotro.api.model.response.GalroTroResponse
import com.galrotro.api.model.response.meta.PaginatedMeta
import com.galrotro.domain.common.model.tickets.TicketGroup
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TicketGroupsResponse(
    @SerialName("pretty_seller_names")
    var sellerNames: Map<String, String>? = null,
    @SerialName("ticket_groups")
    var ticketGroups: List<TicketGroup>? = null,
    override val meta: PaginatedMeta
) : GalroTroResponse<PaginatedMeta> {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading 0 marks null and 1 marks present, so an empty map (flag 1, size 0) stays
        // distinct from null.
        if (sellerNames == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(sellerNames!!.size)
            for ((key, value) in sellerNames!!) {
                parcel.writeString(key)
                parcel.writeString(value)
            }
        }
        if (ticketGroups == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(ticketGroups!!.size)
            // writeParcelable records each group's class so readParcelable can rebuild it with the
            // class loader used in createFromParcel.
            for (i in ticketGroups!!) {
                parcel.writeParcelable(i, flags)
            }
        }
        // Meta goes last because createFromParcel reads it only after both collections.
        meta.writeToParcel(parcel, flags)
    }

    companion object CREATOR : Parcelable.Creator<TicketGroupsResponse> {
        // Entries are read as written, without null checks on the individual values.
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): TicketGroupsResponse {
            // Any nonzero flag counts as present, not just 1.
            val sellerNames: Map<String, String>? = when (parcel.readInt()) {
                0 -> null
                else -> {
                    val size = parcel.readInt()
                    // The map is built with nullable types and cast, because readString is typed
                    // nullable; for {"a"->"A"} the stream reads 1, 1, "a", "A".
                    mutableMapOf<String?, String?>().apply {
                        for (i in 0 until size) {
                            put(parcel.readString(), parcel.readString())
                        }
                    } as Map<String, String>
                }
            }
            val ticketGroups: List<TicketGroup>? = when (parcel.readInt()) {
                0 -> null
                else -> {
                    mutableListOf<TicketGroup?>().apply {
                        repeat(parcel.readInt()) {
                            add(parcel.readParcelable(
                                TicketGroupsResponse::class.java.classLoader
                            ))
                        }
                    } as List<TicketGroup>
                }
            }
            return TicketGroupsResponse(
                sellerNames,
                ticketGroups,
                PaginatedMeta.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<TicketGroupsResponse?> = arrayOfNulls(size)
    }
}
