/*
 * Optional inclusive price bounds, kept as private nullable fields and exposed as Option values.
 * The class checks whether a price falls within the bounds and parcels the raw nullable bounds.
 */
package com.galrotro.listing.model.listing

import android.os.Parcel
import android.os.Parcelable
import arrow.core.Option
import arrow.core.toOption
import java.math.BigDecimal

data class CurrentMinMaxPrice(
    private val _min: BigDecimal? = null,
    private val _max: BigDecimal? = null
) : Parcelable {

    /**
     * Both Option views come from the private constructor values when the object is built.
     */
    val min: Option<BigDecimal> = _min.toOption()
    val max: Option<BigDecimal> = _max.toOption()

    fun withinMinMax(price: BigDecimal): Boolean {
        return when {
            _min != null && _max != null -> price in _min.._max
            _max != null -> price <= _max
            // This branch is reached only when _max is null. Here min is defined exactly when _min
            // is non-null, so !! cannot throw. For example, with min 5, a price of 4 fails and 5
            // passes.
            min.isDefined() -> price >= _min!!
            else -> true
        }
    }

    /**
     * This is false only when both bounds are absent.
     */
    fun hasMinOrMax() = _min != null || _max != null

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeSerializable(_min)
        out.writeSerializable(_max)
    }

    class Creator : Parcelable.Creator<CurrentMinMaxPrice> {
        /**
         * The read order must match the min-then-max order used in writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel) = CurrentMinMaxPrice(
            parcel.readSerializable() as BigDecimal?,
            parcel.readSerializable() as BigDecimal?
        )

        override fun newArray(size: Int) = arrayOfNulls<CurrentMinMaxPrice>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CurrentMinMaxPrice> = Creator()
    }
}
