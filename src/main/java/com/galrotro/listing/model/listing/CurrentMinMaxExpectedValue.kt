/*
 * Optional inclusive lower and upper bounds on an expected value, with a range check and
 * Parcelable support. A missing bound leaves that side open, and both bounds missing accepts
 * everything.
 */
package com.galrotro.listing.model.listing

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

data class CurrentMinMaxExpectedValue(
    val min: BigDecimal? = null,
    val max: BigDecimal? = null
) : Parcelable {

    fun withinMinMax(expectedValue: BigDecimal): Boolean {
        return when {
            // Comparisons use BigDecimal compareTo, so with min 10 and max 20, both 10 and 20.00
            // pass and 20.01 fails.
            min != null && max != null -> expectedValue in min..max
            max != null -> expectedValue <= max
            min != null -> expectedValue >= min
            else -> true
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Min is written before max, and createFromParcel reads them in the same order, so nulls
        // survive the round trip.
        out.writeSerializable(min)
        out.writeSerializable(max)
    }

    class Creator : Parcelable.Creator<CurrentMinMaxExpectedValue> {
        /**
         * Reading in this order restores min and max unchanged.
         */
        override fun createFromParcel(parcel: Parcel) = CurrentMinMaxExpectedValue(
            parcel.readSerializable() as BigDecimal?,
            parcel.readSerializable() as BigDecimal?
        )

        override fun newArray(size: Int) = arrayOfNulls<CurrentMinMaxExpectedValue>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CurrentMinMaxExpectedValue> = Creator()
    }
}
