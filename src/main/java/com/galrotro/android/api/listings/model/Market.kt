/*
 * The marketplace a listing carries, parcelled by hand. Strings and the id are written directly,
 * and the nested logos, status, characteristics and customer service models are written as
 * Parcelables.
 */
package com.galrotro.android.api.listings.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

/**
 * The marketplace a listing is sold on.
 */
@Serializable
data class Market(
    val logos: ApiLogos,
    val marketStatus: ApiMarketStatus,
    val displayName: String,
    val name: String,
    val id: Long,
    val characteristics: ApiMarketCharacteristics,
    val customerService: ApiCustomerServiceInfo,
    val prettySellerName: String?,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(logos, flags)
        parcel.writeParcelable(marketStatus, flags)
        parcel.writeString(displayName)
        parcel.writeString(name)
        parcel.writeLong(id)
        parcel.writeParcelable(characteristics, flags)
        parcel.writeParcelable(customerService, flags)
        // Only prettySellerName is optional; writeString accepts null and readString returns it as
        // null.
        parcel.writeString(prettySellerName)
    }

    companion object CREATOR : Parcelable.Creator<Market> {
        override fun createFromParcel(parcel: Parcel): Market {
            // Reads follow writeToParcel's order, which differs from ApiMarket's because logos
            // come first here, so parcels of the two types cannot be read as each other.
            val loader = Market::class.java.classLoader
            return Market(
                logos = parcel.readParcelable(loader)!!,
                marketStatus = parcel.readParcelable(loader)!!,
                displayName = parcel.readString()!!,
                name = parcel.readString()!!,
                id = parcel.readLong(),
                characteristics = parcel.readParcelable(loader)!!,
                customerService = parcel.readParcelable(loader)!!,
                prettySellerName = parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<Market?> = arrayOfNulls(size)
    }
}
