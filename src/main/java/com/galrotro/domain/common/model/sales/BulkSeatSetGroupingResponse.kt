/*
 * Carries one performer-venue grouping. kotlinx.serialization decodes it from the
 * performer_venue_grouping key, and it passes between Android components as a Parcelable, with all
 * parceling handed to the nested grouping.
 */
package com.galrotro.domain.common.model.sales

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BulkSeatSetGroupingResponse(
    @SerialName("performer_venue_grouping")
    val performerVenueGrouping: BulkPerformerVenueGrouping,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes no fields of its own, so the parcel holds only the grouping's data, which
        // createFromParcel reads back through the grouping's CREATOR.
        performerVenueGrouping.writeToParcel(parcel, flags)
    }

    class Creator : Parcelable.Creator<BulkSeatSetGroupingResponse> {
        override fun createFromParcel(parcel: Parcel): BulkSeatSetGroupingResponse {
            return BulkSeatSetGroupingResponse(
                BulkPerformerVenueGrouping.CREATOR.createFromParcel(parcel),
            )
        }

        override fun newArray(size: Int): Array<BulkSeatSetGroupingResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BulkSeatSetGroupingResponse> = Creator()
    }
}
