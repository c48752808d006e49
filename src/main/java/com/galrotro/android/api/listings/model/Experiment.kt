package com.galrotro.android.api.listings.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * An experiment the listings are served under, and the experience it gives the user.
 */
@Serializable
data class Experiment(
    val experience: Experience,
    val experimentKey: String,
) : Parcelable {

    @Serializable
    sealed class Experience : Parcelable {
        @Parcelize
        @Serializable
        data object Swaps : Experience()

        /** An experience this version does not know, kept by its API key. */
        @Parcelize
        @Serializable
        data class Unmapped(val rawValue: String) : Experience()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(experience, flags)
        parcel.writeString(experimentKey)
    }

    companion object CREATOR : Parcelable.Creator<Experiment> {
        override fun createFromParcel(parcel: Parcel): Experiment = Experiment(
            experience = parcel.readParcelable(Experiment::class.java.classLoader)!!,
            experimentKey = parcel.readString()!!,
        )

        override fun newArray(size: Int): Array<Experiment?> = arrayOfNulls(size)
    }
}
