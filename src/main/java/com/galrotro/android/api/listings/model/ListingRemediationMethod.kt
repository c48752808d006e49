/*
 * Models how a listing can be remediated. The access code is a singleton, and any other API string
 * is kept verbatim in Default. parse turns a raw string into one of these, and serializedName
 * gives the string back. Each subclass has its own CREATOR, so the reader must already know which
 * subclass it is unparcelling.
 */
package com.galrotro.android.api.listings.model

import android.os.Parcel
import android.os.Parcelable

sealed class ListingRemediationMethod(val serializedName: String) : Parcelable {
    object AccessCode : ListingRemediationMethod("access-code") {
        @Suppress("MissingCreatorMethod")
        @JvmField val CREATOR = object : Parcelable.Creator<AccessCode?> {
            // The int is read only to step past the marker written by writeToParcel, which keeps
            // the parcel position aligned. The shared singleton is returned instead of a new
            // instance.
            override fun createFromParcel(parcel: Parcel) = AccessCode.also {
                parcel.readInt()
            }

            override fun newArray(size: Int) = arrayOfNulls<AccessCode>(size)
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }
    }

    data class Default(
        val apiValue: String,
    ) : ListingRemediationMethod(apiValue) {
        companion object {
            @Suppress("MissingCreatorMethod")
            @JvmField val CREATOR = object : Parcelable.Creator<Default?> {
                override fun createFromParcel(parcel: Parcel): Default {
                    return Default(parcel.readString()!!)
                }

                override fun newArray(size: Int) = arrayOfNulls<Default>(size)
            }
        }

        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(apiValue)
        }
    }

    companion object {
        fun parse(raw: String): ListingRemediationMethod {
            // For example, "access-code" gives AccessCode, while "sms" gives Default("sms"), whose
            // serializedName is again "sms", so the raw text round-trips.
            return when (raw) {
                AccessCode.serializedName -> AccessCode
                else -> Default(apiValue = raw)
            }
        }
    }
}
