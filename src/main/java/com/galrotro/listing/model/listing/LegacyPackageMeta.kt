/*
 * Holds one package price type with its label, description and an enabled flag, and carries it
 * through an Android Parcel; createFromParcel reads the fields in the exact order writeToParcel
 * writes them.
 */
package com.galrotro.listing.model.listing

import android.os.Parcel
import android.os.Parcelable

data class LegacyPackageMeta(
    val priceTypeLabel: String,
    val priceTypeDescription: String,
    val packagePriceType: LegacyListing.LegacyPackagePriceType,
    val enabled: Boolean
) : Parcelable {
    /**
     * Matches on label, description and price type only, so entries that differ just in enabled
     * count as the same; null gives false.
     */
    fun isSameAs(other: LegacyPackageMeta?): Boolean {
        if (other == null) return false

        return priceTypeLabel == other.priceTypeLabel &&
            priceTypeDescription == other.priceTypeDescription &&
            packagePriceType == other.packagePriceType
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(priceTypeLabel)
        dest.writeString(priceTypeDescription)
        // The enum is stored by its name and rebuilt with valueOf when read.
        dest.writeString(packagePriceType.name)
        // True is written as 1, and any nonzero int reads back as true.
        dest.writeInt(if (enabled) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<LegacyPackageMeta> {
        override fun createFromParcel(parcel: Parcel): LegacyPackageMeta {
            return LegacyPackageMeta(
                priceTypeLabel = parcel.readString()!!,
                priceTypeDescription = parcel.readString()!!,
                packagePriceType = LegacyListing.LegacyPackagePriceType.valueOf(parcel.readString()!!),
                enabled = parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<LegacyPackageMeta?> {
            return arrayOfNulls(size)
        }
    }
}
