/*
 * Holds a single integer for a seat view in venue configuration. It is marked for kotlinx
 * serialization and hand-written as a Parcelable so it can pass between Android components.
 */
package com.galrotro.domain.common.model.venue.config

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class ViewFromSeat(
    var ignored: Int = 0,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(ignored)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ViewFromSeat> = object : Parcelable.Creator<ViewFromSeat> {
            override fun createFromParcel(parcel: Parcel): ViewFromSeat {
                // Reads back the one int that writeToParcel wrote, so any new field must be
                // written and read in the same order on both sides.
                return ViewFromSeat(
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<ViewFromSeat?> {
                return arrayOfNulls(size)
            }
        }
    }
}
