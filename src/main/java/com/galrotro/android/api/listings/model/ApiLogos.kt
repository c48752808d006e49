/*
 * Holds four logo strings that kotlinx.serialization maps from the "android", "retina",
 * "retina_sm" and "web" keys, and carries them between Android components as a Parcelable.
 */
package com.galrotro.android.api.listings.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Suppress("MemberVisibilityCanBePrivate")
@Serializable
data class ApiLogos(
    @SerialName("android")
    val android: String,
    @SerialName("retina")
    val retina: String,
    @SerialName("retina_sm")
    val retinaSm: String,
    @SerialName("web")
    val web: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order android, retina, retinaSm, web must match the read order in
     * createFromParcel, because a Parcel has no field names and values come back by position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(android)
        parcel.writeString(retina)
        parcel.writeString(retinaSm)
        parcel.writeString(web)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ApiLogos> = object : Parcelable.Creator<ApiLogos> {
            override fun createFromParcel(parcel: Parcel): ApiLogos {
                // Each !! throws if the parcel yields null, so every field must have been written
                // as a non-null string.
                return ApiLogos(
                    android = parcel.readString()!!,
                    retina = parcel.readString()!!,
                    retinaSm = parcel.readString()!!,
                    web = parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<ApiLogos?> {
                return arrayOfNulls(size)
            }
        }
    }
}
