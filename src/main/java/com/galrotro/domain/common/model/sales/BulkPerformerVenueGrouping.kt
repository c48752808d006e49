/*
 * Holds one performer-and-venue grouping with its key, seat set groupings and optional domain id,
 * readable from JSON by snake_case names and passable through Android parcels. writeToParcel
 * writes the fields in a fixed order and Creator reads them back in that same order, so the two
 * must change together.
 */
package com.galrotro.domain.common.model.sales

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.parcelize.parcelableCreator

@Serializable
public data class BulkPerformerVenueGrouping(
    @SerialName("primary_performer")
    val primaryPerformer: BulkPerformer,
    @SerialName("venue")
    val venue: BulkVenue,
    @SerialName("performer_venue_grouping_key")
    val performerVenueGroupingKey: String,
    @SerialName("seat_set_groupings")
    val seatSetGroupings: List<BulkSeatSetGrouping>,
    @SerialName("domain_id")
    val domainId: String?,
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Nested objects are written inline with no type marker, so the reader must call matching
     * concrete creators at the same positions.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        primaryPerformer.writeToParcel(out, flags)
        venue.writeToParcel(out, flags)
        out.writeString(performerVenueGroupingKey)
        // The count prefix tells the reader how many groupings follow; writing 3 means exactly
        // three nested reads.
        out.writeInt(seatSetGroupings.size)
        for (seatSetGrouping in seatSetGroupings) {
            seatSetGrouping.writeToParcel(out, flags)
        }
        out.writeString(domainId)
    }

    public class Creator : Parcelable.Creator<BulkPerformerVenueGrouping> {
        override fun createFromParcel(parcel: Parcel): BulkPerformerVenueGrouping {
            return BulkPerformerVenueGrouping(
                primaryPerformer = parcelableCreator<BulkPerformer>().createFromParcel(parcel),
                venue = BulkVenue.CREATOR.createFromParcel(parcel),
                performerVenueGroupingKey = parcel.readString()!!,
                seatSetGroupings = List(parcel.readInt()) {
                    parcelableCreator<BulkSeatSetGrouping>().createFromParcel(parcel)
                },
                domainId = parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<BulkPerformerVenueGrouping?> {
            return arrayOfNulls(size)
        }
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<BulkPerformerVenueGrouping> = Creator()
    }
}
