/*
 * Holds a latitude and longitude pair read from the JSON keys "lat" and "lon" and passed between
 * Android components as a Parcelable. Neither value is nullable, so parcelling needs no null
 * handling.
 */
package com.galrotro.domain.common.model.notification

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CoordinateResponse(
    @SerialName("lat")
    val latitude: Double,
    @SerialName("lon")
    val longitude: Double
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeDouble(this.latitude)
        out.writeDouble(this.longitude)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CoordinateResponse> = Creator()
    }

    class Creator : Parcelable.Creator<CoordinateResponse> {
        override fun createFromParcel(parcel: Parcel): CoordinateResponse {
            // The reads must follow writeToParcel's order, latitude then longitude. Both values
            // are doubles, so swapping the order would transpose the coordinates without any
            // error.
            return CoordinateResponse(parcel.readDouble(), parcel.readDouble())
        }

        override fun newArray(size: Int): Array<CoordinateResponse?> {
            return arrayOfNulls(size)
        }
    }
}
