/*
 * Holds a recommended price with an optional min–max range, decoded from JSON by
 * kotlinx.serialization and passed between Android components as a Parcelable. Each BigDecimal
 * field is @Contextual, so a serializer for it must be registered at runtime. Any of the three
 * values may be null.
 */
package com.galrotro.domain.common.model.sales

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BulkPriceRecommendation(
    @Contextual
    @SerialName("range_min")
    val rangeMin: BigDecimal?,
    @Contextual
    @SerialName("range_max")
    val rangeMax: BigDecimal?,
    @Contextual
    @SerialName("price")
    val price: BigDecimal?,
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Writes the three values in a fixed order that createFromParcel reads back by position;
     * reordering either side silently swaps fields.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        @Suppress("DEPRECATION")
        out.writeSerializable(rangeMin)

        @Suppress("DEPRECATION")
        out.writeSerializable(rangeMax)

        @Suppress("DEPRECATION")
        out.writeSerializable(price)
    }

    class Creator : Parcelable.Creator<BulkPriceRecommendation> {
        @Suppress("DEPRECATION")
        override fun createFromParcel(parcel: Parcel): BulkPriceRecommendation = BulkPriceRecommendation(
            parcel.readSerializable() as BigDecimal?,
            parcel.readSerializable() as BigDecimal?,
            parcel.readSerializable() as BigDecimal?,
        )

        override fun newArray(size: Int): Array<BulkPriceRecommendation?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BulkPriceRecommendation> = Creator()
    }
}
