/*
 * Holds one zone bucket and round-trips it through an Android Parcel. The writer emits three
 * strings, the price, the bucket, a listing count and then each listing. The reader consumes them
 * in the same order. Here zoneKey and price are non-null properties, so the reader asserts them
 * rather than accepting null.
 */
package com.galrotro.listing.model.util

import android.os.Parcel
import android.os.Parcelable
import com.galrotro.listing.model.listing.LegacyListing
import java.math.BigDecimal

data class LegacyZoneBucket(
    val mapKeyString: String?,
    val zoneKey: String,
    var mapKey: String? = "",
    var price: BigDecimal = BigDecimal.valueOf(0),
    var bucket: Int = 0,
    var listings: List<LegacyListing> = ArrayList<LegacyListing>()
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        writeString(mapKeyString)
        writeString(zoneKey)
        writeString(mapKey)
        writeSerializable(price)
        writeInt(bucket)
        writeInt(listings.size)
        listings.forEach { it.writeToParcel(dest, flags) }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LegacyZoneBucket> = object : Parcelable.Creator<LegacyZoneBucket> {
            override fun createFromParcel(source: Parcel): LegacyZoneBucket = source.run {
                LegacyZoneBucket(
                    mapKeyString = readString(),
                    zoneKey = readString()!!,
                    mapKey = readString(),
                    price = readSerializable() as BigDecimal,
                    bucket = readInt(),
                    listings = readInt().let { count ->
                        ArrayList<LegacyListing>(count).apply {
                            // Each listing reads from the same parcel position, so LegacyListing
                            // must read exactly what it wrote or later fields shift.
                            repeat(count) { add(LegacyListing.CREATOR.createFromParcel(source)) }
                        }
                    }
                )
            }

            override fun newArray(size: Int): Array<LegacyZoneBucket?> = arrayOfNulls(size)
        }
    }
}
