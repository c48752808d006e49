/*
 * PartyUserResponse is decoded from JSON and parcelled by hand. writeToParcel writes every field
 * in declaration order, and createFromParcel reads them back in that same order.
 * PartyClaimResponse writes a user inline through writeToParcel and reads it back through CREATOR
 * directly. That means this layout is also read in the middle of another parcel, with no
 * class-name header in front of it.
 */
package com.galrotro.domain.common.model.party

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A member of a party (host or guest). The gradient colours paint the avatar drawn when the user
 * has no profile image.
 */
@Serializable
data class PartyUserResponse(
    val id: Long,
    @SerialName("first_name")
    val firstName: String? = null,
    @SerialName("last_name")
    val lastName: String? = null,
    val email: String? = null,
    @SerialName("profile_image_url")
    val profileImageUrl: String? = null,
    val initials: String? = null,
    @SerialName("gradient_top_color")
    val gradientTopColor: String = "",
    @SerialName("gradient_bottom_color")
    val gradientBottomColor: String = "",
    @SerialName("calculated_name")
    val calculatedName: String = "",
) : Parcelable {

    /**
     * No file descriptors are written, so the content flags are 0.
     */
    override fun describeContents(): Int = 0

    /**
     * Write order must match createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // id is a non-null Long, so it is written as a plain long with no presence marker.
        parcel.writeLong(id)
        // writeString accepts null, and readString gives the null back, so the five nullable
        // strings need no marker.
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(email)
        parcel.writeString(profileImageUrl)
        parcel.writeString(initials)
        // These three fields default to "" when missing from JSON, so they are never null. That is
        // why the reader can assert them with !!. Making them nullable would require removing
        // those assertions.
        parcel.writeString(gradientTopColor)
        parcel.writeString(gradientBottomColor)
        parcel.writeString(calculatedName)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PartyUserResponse> = object : Parcelable.Creator<PartyUserResponse> {
            override fun createFromParcel(parcel: Parcel): PartyUserResponse = PartyUserResponse(
                id = parcel.readLong(),
                firstName = parcel.readString(),
                lastName = parcel.readString(),
                email = parcel.readString(),
                profileImageUrl = parcel.readString(),
                initials = parcel.readString(),
                gradientTopColor = parcel.readString()!!,
                gradientBottomColor = parcel.readString()!!,
                calculatedName = parcel.readString()!!,
            )

            // Gives a typed array of the requested size, filled with nulls.
            override fun newArray(size: Int): Array<PartyUserResponse?> = arrayOfNulls(size)
        }
    }
}
