/*
 * Wraps a MarketplaceListing as the TicketGroupHistory variant tagged "listing" in kotlinx
 * serialization, and also makes it Parcelable. writeToParcel writes only the wrapped listing, and
 * CREATOR reads it back in the same order, so any new field must be added to both.
 */
package com.galrotro.api.model.tickets

import android.os.Parcel
import android.os.Parcelable
import com.galrotro.domain.common.model.listing.MarketplaceListing
import com.galrotro.domain.common.model.tickets.TicketGroupHistory
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@SerialName("listing")
@Serializable
data class TicketGroupHistoryListing(
    @JvmField val data: MarketplaceListing,
) : TicketGroupHistory() {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(data, flags)
    }

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<TicketGroupHistoryListing> {

            override fun createFromParcel(source: Parcel): TicketGroupHistoryListing {
                // The !! throws if the parcel held null; writeToParcel always writes the non-null
                // data field.
                return TicketGroupHistoryListing(
                    data = source.readParcelable<MarketplaceListing>(TicketGroupHistoryListing::class.java.classLoader)!!,
                )
            }

            override fun newArray(size: Int): Array<TicketGroupHistoryListing?> {
                return arrayOfNulls(size)
            }
        }
    }
}
