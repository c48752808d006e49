/*
 * Holds the identity fields that oauth errors carry, mapped from snake_case JSON keys by
 * kotlinx.serialization, and lets them pass between Android components through a Parcel. The outer
 * writer puts five strings, the id, then an image flag and, if the flag is set, the nested image's
 * string. The creator must read them back in exactly that order, because a Parcel stores values
 * without field names.
 */
package com.galrotro.api.model.error.auth

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Identity info that is returned by oauth errors.
 */
@Serializable
data class UserInfo(
    @SerialName("username") @JvmField var userName: String?,
    @SerialName("first_name") @JvmField var firstName: String?,
    @SerialName("last_name") @JvmField var lastName: String?,
    @SerialName("short_full_name") @JvmField var shortFullName: String?,
    @SerialName("full_name") @JvmField var fullName: String?,
    @JvmField var id: Int,
    @JvmField var images: UserInfoImage?
) : Parcelable {
    /**
     * The image associated with a user.
     */
    @Serializable
    data class UserInfoImage(
        @JvmField var defaultImage: String?
    ) : Parcelable {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Only this one string is written, so createFromParcel reads just one string back.
            parcel.writeString(defaultImage)
        }

        /**
         * Zero means the parcel holds no file descriptors.
         */
        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<UserInfoImage> {
                override fun createFromParcel(parcel: Parcel): UserInfoImage {
                    return UserInfoImage(parcel.readString())
                }

                override fun newArray(size: Int): Array<UserInfoImage?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(userName)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(shortFullName)
        parcel.writeString(fullName)
        parcel.writeInt(id)
        // A leading flag marks whether the optional image follows.
        images?.let { img ->
            parcel.writeInt(1)
            // The nested writer is called directly rather than through writeParcelable, so no
            // class name is written, and the reader must call UserInfoImage.CREATOR itself.
            img.writeToParcel(parcel, flags)
        } ?: run {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<UserInfo> {
            override fun createFromParcel(parcel: Parcel): UserInfo {
                // Kotlin evaluates arguments left to right, so the reads follow the writer's
                // order; a 0 flag gives null images and reads nothing more.
                return UserInfo(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                    if (parcel.readInt() == 0) null else UserInfoImage.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<UserInfo?> {
                // Slots start null and are filled by the caller.
                return arrayOfNulls(size)
            }
        }
    }
}
