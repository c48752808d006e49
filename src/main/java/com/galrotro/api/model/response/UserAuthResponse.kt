/*
 * Holds a user's authentication result, decoded by kotlinx.serialization (snake_case keys for
 * user_id and access_token, a custom serializer for the token) and passed between Android
 * components as a Parcelable. writeToParcel and CREATOR must handle fields in the same order:
 * meta, userId, accessToken, email, username, sguuid.
 */
package com.galrotro.api.model.response

import android.os.Parcel
import android.os.Parcelable
import com.galrotro.domain.common.model.auth.AccessToken
import com.galrotro.domain.common.model.auth.AccessTokenSerializer
import com.galrotro.domain.common.model.response.meta.Meta
import com.galrotro.domain.common.profiling.PleaseNotNull
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlin.jvm.JvmField

@Serializable
public data class UserAuthResponse(
    @JvmField
    public var meta: Meta? = null,
    @JvmField
    @SerialName("user_id")
    public var userId: Int = 0,
    @JvmField
    @SerialName("access_token")
    @Serializable(with = AccessTokenSerializer::class)
    public var accessToken: AccessToken? = null,
    @JvmField
    public var email: @PleaseNotNull String? = null,
    @JvmField
    public var username: String? = null,
    @JvmField
    public var sguuid: String? = null
) : Parcelable {

    /**
     * Zero means no file descriptors are among the written contents.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Meta and AccessToken are written as Parcelables, so either may be null.
        parcel.writeParcelable(meta, flags)
        parcel.writeInt(userId)
        parcel.writeParcelable(accessToken, flags)
        parcel.writeString(email)
        parcel.writeString(username)
        parcel.writeString(sguuid)
    }

    public companion object {

        @JvmField
        public val CREATOR: Parcelable.Creator<UserAuthResponse> = object : Parcelable.Creator<UserAuthResponse> {

            override fun createFromParcel(parcel: Parcel): UserAuthResponse {
                // Reads fields back in exactly the write order, using this class's loader to
                // locate the Meta and AccessToken classes.
                return UserAuthResponse(
                    parcel.readParcelable(UserAuthResponse::class.java.classLoader),
                    parcel.readInt(),
                    parcel.readParcelable(UserAuthResponse::class.java.classLoader),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<UserAuthResponse?> {
                // Gives a null-filled array of the requested size for Parcel array reads.
                return arrayOfNulls(size)
            }
        }
    }
}
