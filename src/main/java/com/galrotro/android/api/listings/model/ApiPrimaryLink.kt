package com.galrotro.android.api.listings.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

/**
 * The link to the event on its primary market; the app reads none of its fields.
 */
@Serializable
class ApiPrimaryLink : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = Unit

    override fun equals(other: Any?): Boolean = other is ApiPrimaryLink

    override fun hashCode(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ApiPrimaryLink> = object : Parcelable.Creator<ApiPrimaryLink> {
            override fun createFromParcel(source: Parcel): ApiPrimaryLink = ApiPrimaryLink()

            override fun newArray(size: Int): Array<ApiPrimaryLink?> = arrayOfNulls(size)
        }
    }
}
