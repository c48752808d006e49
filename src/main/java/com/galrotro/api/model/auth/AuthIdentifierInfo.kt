/*
 * Carries device, operating system, app version and session details as nullable strings and makes
 * them Parcelable so they can travel in an Android Parcel. Writing and reading both walk the seven
 * fields in one fixed order, so the two lists must change together.
 */
package com.galrotro.api.model.auth

import android.os.Parcel
import android.os.Parcelable

data class AuthIdentifierInfo(
    val appDeviceManufacturer: String?,
    val appDeviceModel: String?,
    val appDeviceUnique: String?,
    val appOs: String?,
    val appOsVersion: String?,
    val appVersion: String?,
    val sessionId: String?,
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * writeString accepts null directly, so no presence flag is needed; the field order here must
     * match the read order in CREATOR.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(appDeviceManufacturer)
        out.writeString(appDeviceModel)
        out.writeString(appDeviceUnique)
        out.writeString(appOs)
        out.writeString(appOsVersion)
        out.writeString(appVersion)
        out.writeString(sessionId)
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<AuthIdentifierInfo> = object : Parcelable.Creator<AuthIdentifierInfo> {
            override fun createFromParcel(parcel: Parcel): AuthIdentifierInfo =
                AuthIdentifierInfo(
                    appDeviceManufacturer = parcel.readString(),
                    appDeviceModel = parcel.readString(),
                    appDeviceUnique = parcel.readString(),
                    appOs = parcel.readString(),
                    appOsVersion = parcel.readString(),
                    appVersion = parcel.readString(),
                    sessionId = parcel.readString(),
                )

            // Returns an array of nulls of the requested size, as Parcelable.Creator requires for
            // typed array unmarshalling.
            override fun newArray(size: Int): Array<AuthIdentifierInfo?> = arrayOfNulls(size)
        }
    }
}
