/*
 * The marketplace model as the API sends it. SerialName maps the JSON names to Kotlin names. A
 * hand-written Parcelable writes the strings and the id directly, and writes the nested logos,
 * status, customer service and characteristics models as Parcelables.
 */
package com.galrotro.android.api.listings.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A marketplace as the listings response sends it.
 */
@Serializable
data class ApiMarket(
    val name: String,
    val logos: ApiLogos,
    @SerialName("status")
    val marketStatus: ApiMarketStatus,
    @SerialName("display_name")
    val displayName: String,
    val id: Long,
    @SerialName("customer_service")
    val customerServiceInfo: ApiCustomerServiceInfo,
    @SerialName("characteristics")
    val marketCharacteristics: ApiMarketCharacteristics,
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * The order of writes is the contract with createFromParcel: moving a field here without
     * moving it there makes every later read get the wrong value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeParcelable(logos, flags)
        parcel.writeParcelable(marketStatus, flags)
        parcel.writeString(displayName)
        parcel.writeLong(id)
        parcel.writeParcelable(customerServiceInfo, flags)
        parcel.writeParcelable(marketCharacteristics, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ApiMarket> = object : Parcelable.Creator<ApiMarket> {
            override fun createFromParcel(parcel: Parcel): ApiMarket {
                // This class's loader finds the nested Parcelable types; every read is forced
                // non-null, so a parcel that lacks one of them fails.
                val loader = ApiMarket::class.java.classLoader
                return ApiMarket(
                    name = parcel.readString()!!,
                    logos = parcel.readParcelable(loader)!!,
                    marketStatus = parcel.readParcelable(loader)!!,
                    displayName = parcel.readString()!!,
                    id = parcel.readLong(),
                    customerServiceInfo = parcel.readParcelable(loader)!!,
                    marketCharacteristics = parcel.readParcelable(loader)!!,
                )
            }

            override fun newArray(size: Int): Array<ApiMarket?> = arrayOfNulls(size)
        }
    }
}
