/*
 * A ticket package that passes between screens as a hand-written Parcelable. Its price type is a
 * sealed class: the known types are objects, and an unknown type keeps its raw value. Parcelize
 * makes each of them Parcelable.
 */
package com.galrotro.android.api.listings.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * A package of tickets sold together under its own price type (Prime, VIP, bundles...).
 */
@Serializable
data class ListingsPackage(
    val priceTypeLabel: String,
    val priceTypeDescription: String?,
    val packagePriceType: PackagePriceType,
) : Parcelable {

    /**
     * Sealed, so a when over the price type can cover every case, with Unmapped catching values
     * the app does not know.
     */
    @Serializable
    sealed class PackagePriceType : Parcelable {
        @Parcelize
        @Serializable
        data object Prime : PackagePriceType()

        @Parcelize
        @Serializable
        data object Bundle : PackagePriceType()

        @Parcelize
        @Serializable
        data object Vip : PackagePriceType()

        @Parcelize
        @Serializable
        data object VipNonSgo : PackagePriceType()

        /** A package type this version does not know, kept by its API value. */
        @Parcelize
        @Serializable
        data class Unmapped(val rawValue: String) : PackagePriceType()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(priceTypeLabel)
        parcel.writeString(priceTypeDescription)
        // The subclass is written as a Parcelable along with its class name, so reading it back
        // restores the same object or Unmapped value.
        parcel.writeParcelable(packagePriceType, flags)
    }

    companion object CREATOR : Parcelable.Creator<ListingsPackage> {
        override fun createFromParcel(parcel: Parcel): ListingsPackage = ListingsPackage(
            priceTypeLabel = parcel.readString()!!,
            priceTypeDescription = parcel.readString(),
            packagePriceType = parcel.readParcelable(ListingsPackage::class.java.classLoader)!!,
        )

        override fun newArray(size: Int): Array<ListingsPackage?> = arrayOfNulls(size)
    }
}
