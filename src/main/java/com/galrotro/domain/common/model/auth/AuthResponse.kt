package com.galrotro.domain.common.model.auth

import android.os.Parcel
import android.os.Parcelable
import com.galrotro.domain.common.model.response.meta.Meta
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A model representing the response from the authentication endpoint.
 *
 * @property meta Metadata about the authentication response.
 * @property userId The ID of the authenticated user. Default is 0.
 * @property accessToken The access token for the authenticated user. Can be null if not available.
 */
@Serializable
public data class AuthResponse(
    @JvmField
    var meta: Meta? = null,
    @SerialName("user_id")
    @JvmField
    var userId: Int = 0,
    @SerialName("access_token")
    @JvmField
    var accessToken: AccessToken? = null,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        // Fields are read back by CREATOR in this exact order: meta, userId, presence flag, then
        // token. Reordering either side corrupts the read.
        parcel.writeParcelable(meta, flags)
        parcel.writeInt(userId)
        val accessToken = this.accessToken
        // AccessToken writes no null marker, so a 0/1 flag precedes it; 0 means absent and nothing
        // else is written.
        if (accessToken == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            accessToken.writeToParcel(parcel, flags)
        }
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<AuthResponse> =
            object : Parcelable.Creator<AuthResponse> {
                // Argument evaluation order matches the write order above, so keep these named
                // arguments in this sequence.
                override fun createFromParcel(parcel: Parcel): AuthResponse =
                    AuthResponse(
                        meta = parcel.readParcelable(AuthResponse::class.java.classLoader),
                        userId = parcel.readInt(),
                        accessToken =
                            if (parcel.readInt() == 0) {
                                null
                            } else {
                                AccessToken.CREATOR.createFromParcel(parcel)
                            },
                    )

                override fun newArray(size: Int): Array<AuthResponse?> = arrayOfNulls(size)
            }
    }
}
