/*
 * Holds a performer, a venue, a grouping key, a list of abbreviated seat-set groupings and an
 * optional domain id, and can be serialized or passed in a Parcel. writeToParcel writes the nested
 * performer and venue first, then the key, a count-prefixed list and the nullable id. Creator must
 * read them back in that exact order.
 */
package com.galrotro.domain.common.model.sales

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.parcelize.parcelableCreator

@Serializable
data class BulkPerformerVenueGroupingAbbreviated(
    @SerialName("primary_performer")
    val primaryPerformer: BulkPerformer,
    @SerialName("venue")
    val venue: BulkVenue,
    @SerialName("performer_venue_grouping_key")
    val performerVenueGroupingKey: String,
    @SerialName("seat_set_groupings")
    val seatSetGroupings: List<BulkSeatSetGroupingAbbreviated>,
    @SerialName("domain_id")
    val domainId: String?
) : Parcelable{

    /**
     * Zero means the parcel contents carry no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            primaryPerformer.writeToParcel(parcel, flags)
            venue.writeToParcel(parcel, flags)
            writeString(performerVenueGroupingKey)
            // The count tells the reader how many groupings follow, since the parcel itself marks
            // no list boundary.
            writeInt(seatSetGroupings.size)
            seatSetGroupings.forEach { it.writeToParcel(parcel, flags) }
            writeString(domainId)
        }
    }

    class Creator : Parcelable.Creator<BulkPerformerVenueGroupingAbbreviated> {
        // Reads the fields in the same order writeToParcel writes them.
        override fun createFromParcel(parcel: Parcel): BulkPerformerVenueGroupingAbbreviated {
            with(parcel) {
                return BulkPerformerVenueGroupingAbbreviated(
                    primaryPerformer = parcelableCreator<BulkPerformer>().createFromParcel(parcel),
                    venue = BulkVenue.CREATOR.createFromParcel(parcel),
                    performerVenueGroupingKey = readString()!!,
                    seatSetGroupings = (1..readInt()).map { parcelableCreator<BulkSeatSetGroupingAbbreviated>().createFromParcel(parcel) },
                    domainId = readString()
                )
            }
        }

        override fun newArray(size: Int): Array<BulkPerformerVenueGroupingAbbreviated?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BulkPerformerVenueGroupingAbbreviated> = Creator()
    }
}
