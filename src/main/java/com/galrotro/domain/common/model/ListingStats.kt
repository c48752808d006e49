/*
 * Holds summary price figures for a set of listings; kotlinx.serialization reads them from JSON,
 * and they pass between Android components as a Parcelable. The parcel layout is hand-written, so
 * writeToParcel and Creator.createFromParcel must keep the same field order. Lowest prices equal
 * to zero are turned into null before being exposed as a pricing option.
 */
package com.galrotro.domain.common.model

import android.os.Parcel
import android.os.Parcelable
import com.galrotro.domain.common.model.pricing.PricingOptionEntityWithValue
import java.math.BigDecimal
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ListingStats(
    @JvmField @SerialName("listing_count") val listingCount: Int? = 0,
    @JvmField @SerialName("average_price") @Contextual val averagePrice: BigDecimal? = null,
    @JvmField @SerialName("lowest_price") @Contextual val lowestAllInPrice: BigDecimal? = null,
    @SerialName("lowest_sg_base_price") @Contextual val lowestBasePrice: BigDecimal? = null,
    @JvmField @SerialName("highest_price") @Contextual val highestPrice: BigDecimal? = null
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ListingStats> = Creator()
    }

    class Creator : Parcelable.Creator<ListingStats> {
        /**
         * Reads a presence flag first: 0 means listingCount was null, otherwise the next int is
         * the count. The four prices follow in the order writeToParcel wrote them.
         */
        override fun createFromParcel(parcel: Parcel) = ListingStats(
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readSerializable() as BigDecimal?, // averagePrice
            parcel.readSerializable() as BigDecimal?, // lowestAllInPrice
            parcel.readSerializable() as BigDecimal?, // lowestBasePrice
            parcel.readSerializable() as BigDecimal?, // highestPrice
        )

        override fun newArray(size: Int): Array<ListingStats?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The flag int keeps a null count distinct from a real count of 0.
        if (listingCount == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(listingCount)
        }
        out.writeSerializable(averagePrice)
        out.writeSerializable(lowestAllInPrice)
        out.writeSerializable(lowestBasePrice)
        out.writeSerializable(highestPrice)
    }

    /**
     * signum() treats 0 and 0.00 alike, so a stored 0.00 also yields null.
     */
    val lowestAllInPriceOrNullIfZero: BigDecimal?
        get() = if (lowestAllInPrice == null || lowestAllInPrice.signum() == 0) null else lowestAllInPrice
    val lowestBasePriceOrNullIfZero: BigDecimal?
        get() = if (lowestBasePrice == null || lowestBasePrice.signum() == 0) null else lowestBasePrice

    /**
     * Built once on first access; because every source field is a val, the cached values never go
     * stale.
     */
    val lowestPriceOrNullIfZeroPricingOptionEntity: PricingOptionEntityWithValue by lazy {
        object : PricingOptionEntityWithValue {
            override val allInPrice: BigDecimal? = lowestAllInPriceOrNullIfZero
            override val basePrice: BigDecimal? = lowestBasePriceOrNullIfZero
        }
    }
}
