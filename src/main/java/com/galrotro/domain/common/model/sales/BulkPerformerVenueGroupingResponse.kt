/*
 * Holds a list of abbreviated performer-venue groupings and an optional open status, read from
 * JSON by kotlinx.serialization and passed between Android components as a Parcelable.
 * writeToParcel writes a count, each grouping, then a presence flag and the status, and CREATOR
 * reads them back in that exact order, so both must change together.
 */
package com.galrotro.domain.common.model.sales

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BulkPerformerVenueGroupingResponse(
    @SerialName("performer_venue_groupings")
    val performerVenueGroupings: List<BulkPerformerVenueGroupingAbbreviated>,
    @SerialName("open_status")
    val openStatus: BulkOpenStatus? = null,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The count comes first so the reader knows how many groupings follow; for example, 3 is
        // written, then three groupings.
        parcel.writeInt(performerVenueGroupings.size)
        performerVenueGroupings.forEach { it.writeToParcel(parcel, flags) }

        // A flag of 0 marks a null status, and 1 means a status follows.
        if (openStatus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            openStatus.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BulkPerformerVenueGroupingResponse> =
            object : Parcelable.Creator<BulkPerformerVenueGroupingResponse> {
                override fun createFromParcel(parcel: Parcel): BulkPerformerVenueGroupingResponse {
                    // Arguments are evaluated left to right, so the list is read before the flag,
                    // matching the write order.
                    return BulkPerformerVenueGroupingResponse(
                        (0 until parcel.readInt())
                            .map { BulkPerformerVenueGroupingAbbreviated.CREATOR.createFromParcel(parcel) },
                        if (parcel.readInt() == 0) null else BulkOpenStatus.CREATOR.createFromParcel(parcel)
                    )
                }

                override fun newArray(size: Int): Array<BulkPerformerVenueGroupingResponse?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
