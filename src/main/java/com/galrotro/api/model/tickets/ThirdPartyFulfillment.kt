/*
 * Models tickets a third-party market delivers, decoded from JSON with its creation time parsed by
 * a UTC ISO 8601 serializer. Parceling is written by hand: writeToParcel emits a presence flag and
 * the ticket groups, then market, status and the time, and CREATOR reads them back in that order.
 */
package com.galrotro.api.model.tickets

import android.os.Parcel
import android.os.Parcelable
import com.galrotro.domain.common.date.UtcIso8601DateSerializer
import java.util.Date
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Tickets that a third-party market delivers to the user (history entry "third_party_fulfillment").
 */
@Serializable
data class ThirdPartyFulfillment(
    @SerialName("ticket_groups")
    val ticketGroups: List<TicketGroup>? = null,
    val market: ThirdPartyMarket? = null,
    val status: ThirdPartyStatus? = null,
    @SerialName("created_at")
    @Serializable(with = UtcIso8601DateSerializer::class)
    val createdAt: Date,
) : Parcelable {

    /**
     * Each group is parceled by Parcelize and written as a list element; a missing total_quantity
     * decodes as 0.
     */
    @Parcelize
    @Serializable
    data class TicketGroup(
        @SerialName("total_quantity")
        val totalQuantity: Long = 0,
    ) : Parcelable

    override fun describeContents(): Int = 0

    // Write order must match createFromParcel.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // 0 means null groups; 1 means a list follows, so an empty list comes back empty.
        parcel.writeInt(if (ticketGroups == null) 0 else 1)
        ticketGroups?.let { parcel.writeList(it) }
        parcel.writeParcelable(market, flags)
        parcel.writeParcelable(status, flags)
        // Stored as epoch milliseconds; Date(long) rebuilds the same instant, and createdAt cannot
        // be null.
        parcel.writeLong(createdAt.time)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ThirdPartyFulfillment> = object : Parcelable.Creator<ThirdPartyFulfillment> {
            override fun createFromParcel(parcel: Parcel): ThirdPartyFulfillment {
                // This class's loader lets nested Parcelables and list elements resolve to app
                // classes.
                val loader = ThirdPartyFulfillment::class.java.classLoader
                return ThirdPartyFulfillment(
                    ticketGroups = if (parcel.readInt() == 0) null else {
                        ArrayList<TicketGroup>().also { parcel.readList(it, loader) }
                    },
                    market = parcel.readParcelable(loader),
                    status = parcel.readParcelable(loader),
                    createdAt = Date(parcel.readLong()),
                )
            }

            override fun newArray(size: Int): Array<ThirdPartyFulfillment?> = arrayOfNulls(size)
        }
    }
}
